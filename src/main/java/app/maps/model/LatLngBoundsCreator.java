/*
 * Rebuilds a LatLngBounds from a Parcel by reading fields until dataPosition reaches end, then
 * passes southwest and northeast to the LatLngBounds constructor in that order.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.M(parcel);
        LatLng southwest = null;
        LatLng northeast = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Id 2 becomes southwest and id 3 becomes northeast, both read with LatLng.CREATOR;
            // any other id goes to L. If a corner's id never appears, that corner reaches the
            // constructor as null.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.L(parcel, header);
                } else {
                    northeast = (LatLng) SafeParcelReader.n(parcel, header, LatLng.CREATOR);
                }
            } else {
                southwest = (LatLng) SafeParcelReader.n(parcel, header, LatLng.CREATOR);
            }
        }
        SafeParcelReader.t(parcel, end);
        // This code does no checks of its own on the two corners; they are passed through exactly
        // as read.
        return new LatLngBounds(southwest, northeast);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLngBounds[size];
    }
}
