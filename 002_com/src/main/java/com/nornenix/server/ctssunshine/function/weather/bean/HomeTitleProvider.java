package com.nornenix.server.ctssunshine.function.weather.bean;

import android.os.Parcelable;

import kotlin.u751f;

/**
 * @Description:   天气头部标题提供器
 */
@u751f
public interface HomeTitleProvider extends Parcelable {
    /**
     * 获取需要显示的名称
     */
    String name();

    /**
     * 是否为当前定位的城市
     */
    boolean isCurrent();
}
