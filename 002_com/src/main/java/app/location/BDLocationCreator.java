/*
 * Rebuilds BDLocation objects from a Parcel by passing the whole parcel, plus null, to a
 * BDLocation constructor, and allocates typed arrays.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.location.BDLocation;

public final class BDLocationCreator implements Parcelable.Creator<BDLocation> {
    @Override
    public final BDLocation createFromParcel(Parcel parcel) {
        return new BDLocation(parcel, null);
    }

    @Override
    public final BDLocation[] newArray(int i) {
        return new BDLocation[i];
    }
}
