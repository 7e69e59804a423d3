package com.nornenix.server.ctssunshine.function.ads

import com.zenralix.mpsp.nano.PreferenceProto

/**
 * The preference-store layout the app declares: version 2 is the new storage, 1 the old one.
 */
object AdsPreferenceProvider {
    fun getStorage(useNew: Boolean): PreferenceProto.PreferenceStorage {
        val storage = PreferenceProto.PreferenceStorage()
        storage.version = if (useNew) 2 else 1
        return storage
    }
}
