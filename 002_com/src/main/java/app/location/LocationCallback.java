package app.location;

import com.baidu.location.BDLocation;

/**
 * 定位回调接口
 */
public interface LocationCallback {
    /**
     * 接收定位结果
     */
    void onReceiveLocation(BDLocation location);
}
