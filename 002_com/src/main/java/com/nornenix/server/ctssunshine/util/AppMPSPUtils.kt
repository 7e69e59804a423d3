/*
 * A single shared instance that hands out the preference store's default preferences for
 * Analytics.appContext.
 */
package com.nornenix.server.ctssunshine.util

import android.content.SharedPreferences
import prefs.PreferenceStore

/**
 * The app's own settings in the preference store (its default section).
 */
class AppMPSPUtils private constructor() {
    /**
     * Looked up on each call, so Analytics.init must have run before first use.
     */
    fun getPreferences(): SharedPreferences = PreferenceStore.getInstance(Analytics.appContext).getPreferences()

    companion object {
        private val instance = AppMPSPUtils()

        fun getInstance(): AppMPSPUtils = instance
    }
}
