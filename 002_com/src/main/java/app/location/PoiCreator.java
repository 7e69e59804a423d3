/*
 * Rebuilds Poi objects from a Parcel for Android's Parcelable mechanism.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.location.Poi;

public final class PoiCreator implements Parcelable.Creator<Poi> {
    @Override
    public final Poi createFromParcel(Parcel parcel) {
        // Parcel reads are positional, so the parcel must hold two strings, a double, then two
        // strings, in that order.
        return new Poi(parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Poi[] newArray(int i) {
        return new Poi[i];
    }
}
