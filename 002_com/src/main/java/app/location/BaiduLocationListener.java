package app.location;

import com.baidu.location.BDLocation;

public abstract class BaiduLocationListener extends com.baidu.location.BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation bDLocation);

    /**
     * Optional hooks. Only onReceiveLocation must be overridden.
     */
    public void onCodeEvent(int i, int i2, String str) {
    }

    public void onStringEvent(String str, int i) {
    }
}
