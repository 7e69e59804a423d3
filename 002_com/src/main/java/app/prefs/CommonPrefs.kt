package app.prefs

import android.content.SharedPreferences
import prefs.PreferenceStore
import com.jalritec.module_base.BaseApp

class CommonPrefs {
    
    companion object {
        /**
         * Resolved once, when the companion first loads, so BaseApp.getSharedApplication() must already return
         * the app by then.
         */
        private val prefs: SharedPreferences = PreferenceStore.get(BaseApp.getSharedApplication()).getSection("common")

        fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)
        fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

        /**
         * apply() writes to disk in the background, but reads through prefs see the new value at
         * once.
         */
        fun putLong(key: String, value: Long){
            prefs.edit().putLong(key, value).apply()
        }

        fun putBoolean(key: String, value: Boolean){
            prefs.edit().putBoolean(key, value).apply()
        }

    }


}
