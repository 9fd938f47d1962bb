/*
 * Rebuilds a VisibleRegion from a Parcel. It reads one field per header until dataPosition reaches
 * the value in end, then passes the four corner points and the bounds to the VisibleRegion
 * constructor. Any field the parcel lacks keeps its null default and is passed to that constructor
 * as null.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class VisibleRegionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.M(parcel);
        LatLng nearLeft = null;
        LatLng nearRight = null;
        LatLng farLeft = null;
        LatLng farRight = null;
        LatLngBounds latLngBounds = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            // Ids 2 to 5 are the corners in the order nearLeft, nearRight, farLeft, farRight, each
            // read with LatLng.CREATOR. Id 6 is the LatLngBounds, read with LatLngBounds.CREATOR,
            // and other ids go to L. For example, a parcel with only ids 2 and 6 yields nearLeft
            // and latLngBounds set and the other three corners null.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    nearLeft = (LatLng) SafeParcelReader.n(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    nearRight = (LatLng) SafeParcelReader.n(parcel, header, LatLng.CREATOR);
                    break;
                case 4:
                    farLeft = (LatLng) SafeParcelReader.n(parcel, header, LatLng.CREATOR);
                    break;
                case 5:
                    farRight = (LatLng) SafeParcelReader.n(parcel, header, LatLng.CREATOR);
                    break;
                case 6:
                    latLngBounds = (LatLngBounds) SafeParcelReader.n(parcel, header, LatLngBounds.CREATOR);
                    break;
                default:
                    SafeParcelReader.L(parcel, header);
                    break;
            }
        }
        SafeParcelReader.t(parcel, end);
        // The argument order must match the constructor: the four corners first, then the bounds.
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, latLngBounds);
    }

    @Override
    public final Object[] newArray(int size) {
        // newArray returns a VisibleRegion array of the requested size with all slots null.
        return new VisibleRegion[size];
    }
}
