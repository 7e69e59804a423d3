// Stand-in for Baidu's location SDK (com.baidu.location), which no registry here serves: a client
// that, once started, reports the device's last known position from Android's LocationManager
// (with its address from the Geocoder where one is available) to its listeners.
package com.baidu.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final LocationClientOption option;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context, LocationClientOption option) {
        this.context = context;
        this.option = option;
    }

    public void registerListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    /**
     * Unlike Baidu's LocationClient, whose start begins positioning and reports results later,
     * this stub reports exactly one result to every listener before start returns. The result is
     * built from the newest last known position that Android holds.
     */
    public void start() {
        BDLocation result = locate();
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(result);
        }
    }

    public void stop() {
        listeners.clear();
    }

    @SuppressLint("MissingPermission")
    BDLocation locate() {
        BDLocation result = new BDLocation();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                if (!option.openGps && LocationManager.GPS_PROVIDER.equals(provider)) continue;
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            }
        } catch (SecurityException e) {
            result.locTypeDescription = "no location permission";
            return result;
        }
        if (best == null) {
            result.locTypeDescription = "no location fix";
            return result;
        }
        result.locType = LocationManager.GPS_PROVIDER.equals(best.getProvider()) ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        result.longitude = best.getLongitude();
        result.latitude = best.getLatitude();
        if (option.needAddress && Geocoder.isPresent()) {
            try {
                List<android.location.Address> found = new Geocoder(context).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    android.location.Address a = found.get(0);
                    result.address.province = a.getAdminArea() == null ? "" : a.getAdminArea();
                    result.address.city = a.getLocality() == null ? "" : a.getLocality();
                    result.address.district = a.getSubLocality() == null ? "" : a.getSubLocality();
                    result.address.street = a.getThoroughfare() == null ? "" : a.getThoroughfare();
                    result.describe = a.getFeatureName() == null ? "" : a.getFeatureName();
                }
            } catch (Exception ignored) {
            }
        }
        return result;
    }
}
