/*
 * Rebuilds a StyleSpan from a Parcel by reading headers until dataPosition reaches end, then calls
 * the StyleSpan constructor with strokeStyle and segments in that order.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;

public final class StyleSpanCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.M(parcel);
        double segments = 0.0d;
        StrokeStyle strokeStyle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Id 2 becomes strokeStyle through StrokeStyle.CREATOR and id 3 becomes the double
            // segments; other ids go to L. A parcel without id 3 leaves segments at 0.0d, and one
            // without id 2 leaves strokeStyle null.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.L(parcel, header);
                } else {
                    segments = SafeParcelReader.y(parcel, header);
                }
            } else {
                strokeStyle = (StrokeStyle) SafeParcelReader.n(parcel, header, StrokeStyle.CREATOR);
            }
        }
        SafeParcelReader.t(parcel, end);
        return new StyleSpan(strokeStyle, segments);
    }

    @Override
    public final Object[] newArray(int size) {
        // newArray returns an empty StyleSpan array of the requested size, with every slot null.
        return new StyleSpan[size];
    }
}
