/*
 * Rebuilds a CameraPosition from a Parcel. It reads one field per header until dataPosition
 * reaches the value held in end, then passes the collected target, zoom, tilt and bearing to the
 * CameraPosition constructor. Fields absent from the parcel keep their defaults: a null LatLng and
 * 0.0f for each of the three floats.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.M(parcel);
        LatLng latLng = null;
        float zoom = 0.0f;
        float tilt = 0.0f;
        float bearing = 0.0f;
        // Read each field by its id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Ids map as 2 to latLng, 3 to zoom, 4 to tilt and 5 to bearing; any other id goes to
            // L with its header. For example, a parcel carrying only ids 2 and 3 yields a
            // CameraPosition whose tilt and bearing are both 0.0f.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            SafeParcelReader.L(parcel, header);
                        } else {
                            bearing = SafeParcelReader.A(parcel, header);
                        }
                    } else {
                        tilt = SafeParcelReader.A(parcel, header);
                    }
                } else {
                    zoom = SafeParcelReader.A(parcel, header);
                }
            } else {
                latLng = (LatLng) SafeParcelReader.n(parcel, header, LatLng.CREATOR);
            }
        }
        // This runs once, after the loop, with the same end value the loop compared against.
        SafeParcelReader.t(parcel, end);
        return new CameraPosition(latLng, zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int size) {
        // newArray returns a CameraPosition array of the requested size with every slot null, as
        // Parcelable.Creator requires.
        return new CameraPosition[size];
    }
}
