/*
 * Keeps the application and the build values that init sets once at start-up. It also acts as a
 * ContextWrapper over the application, so it can be passed wherever a Context is needed.
 */
package com.nornenix.server.ctssunshine.util

import android.app.Application
import android.content.Context
import android.content.ContextWrapper

/**
 * The app's build facts and global context, itself a Context on the application.
 */
object Analytics : ContextWrapper(null) {
    /**
     * Reading app or appContext before init throws, as unset lateinit properties do.
     */
    lateinit var app: Application

    lateinit var appContext: Context

    var versionName: String = ""
    var channel: String = ""
    var versionCode: Int = 0
    var appId: String = ""

    @JvmStatic
    fun init(ctx: Context, trackEnabled: Boolean, crashEnabled: Boolean, adsEnabled: Boolean,
             versionName: String, channel: String, versionCode: Int, appId: String) {
        // The cast throws ClassCastException unless ctx is the Application itself.
        app = ctx as Application
        appContext = ctx
        // ContextWrapper accepts a base context only once, so a repeated init keeps the first one.
        if (baseContext == null) attachBaseContext(ctx)
        this.versionName = versionName
        this.channel = channel
        this.versionCode = versionCode
        this.appId = appId
    }
}
