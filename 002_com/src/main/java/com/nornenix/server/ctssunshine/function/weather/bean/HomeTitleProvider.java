package com.nornenix.server.ctssunshine.function.weather.bean;

import android.os.Parcelable;


/**
 * @Description:   天气头部标题提供器
 */
public interface HomeTitleProvider extends Parcelable {
    /**
     * 获取需要显示的名称
     */
    String name();

    /**
     * 是否为当前定位的城市
     */
    boolean isLocated();
}
