/*
 * Rebuilds a Tile from a Parcel by reading headers until dataPosition reaches end, then calls new
 * Tile(width, height, data).
 */
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.Tile;

public final class TileCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.M(parcel);
        int width = 0;
        int height = 0;
        byte[] data = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Id 2 is width, id 3 is height and id 4 is the byte array data; any other id goes to
            // L. A parcel holding only id 4 yields a Tile of width 0 and height 0 with that array.
            // A parcel without id 4 yields null data.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.L(parcel, header);
                    } else {
                        data = SafeParcelReader.g(parcel, header);
                    }
                } else {
                    height = SafeParcelReader.E(parcel, header);
                }
            } else {
                width = SafeParcelReader.E(parcel, header);
            }
        }
        SafeParcelReader.t(parcel, end);
        return new Tile(width, height, data);
    }

    @Override
    public final Object[] newArray(int size) {
        // newArray returns a Tile array of the given size whose slots are all null.
        return new Tile[size];
    }
}
