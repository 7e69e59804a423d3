/*
 * Builds the default preference storage the ads SDK starts from: one preference holding a
 * serialized AdsConfiguration. defaultAdsConfiguration turns PLACEMENTS into one page per name,
 * each with a single placement whose provider comes from NETWORK_PLACEMENTS or falls back to GDT.
 * It also lists GDT plus every provider the map names. Some providers change the placement id, app
 * id or ad type the page gets, and getStorage wraps the result and only chooses the storage
 * version.
 */
package com.nornenix.server.ctssunshine.function.ads

import com.google.protobuf.nano.MessageNano
import com.zenralix.mpsp.nano.PreferenceProto
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.proto.nano.UniAdsProto

/**
 * The preference-store layout the app declares: version 2 is the new storage, 1 the old one. Both
 * start with the default ads configuration, which the remote policy may replace.
 */
object AdsPreferenceProvider {
    /** Every placement the screens ask for; the ads type follows from the name (AdHost.parseAdsType). */
    val PLACEMENTS = listOf(
        "splash_express", "stay_home_standalone", "switch_tab_standalone", "tabs_news_content", "finish_news_content",
        "deep_clean_enter_reward", "file_manager_banner_express", "file_return_standalone", "app_exit_standalone",
        "game_testing_bellow_native_express", "game_report_bellow_native_express",
        "weather_details_page_native_express", "weather_details_page2_native_express",
        "antivirus_feed_native_express", "antivirus_finish_standalone", "antivirus_return_standalone",
        "battery_opt_feed_native_express", "battery_opt_finish_standalone", "battery_opt_return_standalone",
        "clean_douying_feed_native_express", "clean_douyin_finish_standalone", "clean_douyin_return_standalone",
        "clean_dust_feed_native_express", "clean_dust_finish_standalone", "clean_dust_return_standalone",
        "clean_garbage_feed_native_express", "clean_garbage_finish_standalone", "clean_garbage_return_standalone",
        "clean_kuaishou_feed_native_express", "clean_kuaishou_finish_standalone", "clean_kuaishou_return_standalone",
        "clean_notification_feed_native_express", "clean_notification_finish_standalone", "clean_notification_return_standalone",
        "clean_video_feed_native_express", "clean_video_finish_standalone", "clean_video_return_standalone",
        "clean_water_feed_native_express", "clean_water_finish_standalone", "clean_water_return_standalone",
        "clean_wechat_feed_native_express", "clean_wechat_finish_standalone", "clean_wechat_return_standalone",
        "cool_temperature_feed_native_express", "cool_temperature_finish_standalone", "cool_temperature_return_standalone",
        "deep_clean_feed_native_express", "deep_clean_finish_standalone", "deep_clean_return_standalone",
        "network_monitor_native_express", "network_monitor_finish_standalone", "network_monitor_return_standalone",
        "onekey_boost_feed_native_express", "onekey_boost_finish_standalone", "onekey_boost_return_standalone",
        "phone_detection_feed_native_express", "phone_detection_finish_standalone", "phone_detection_return_standalone",
        "phone_guardian_native_express", "phone_guardian_finish_standalone", "phone_guardian_return_standalone",
        "phone_security_native_express", "phone_security_finish_standalone", "phone_security_return_standalone",
        "powerful_acceleration_native_express", "powerful_acceleration_finish_standalone", "powerful_acceleration_return_standalone",
        "wifi_boost_feed_native_express", "wifi_boost_finish_standalone", "wifi_boost_return_standalone",
        "wifi_channel_feed_native_express", "wifi_channel_finish_standalone", "wifi_channel_return_standalone"
    )

    /**
     * The default configuration is built fresh on every call, so edits to the lists take effect
     * without any cached copy.
     */
    fun getStorage(useNew: Boolean): PreferenceProto.PreferenceStorage {
        val storage = PreferenceProto.PreferenceStorage()
        // useNew only picks the version number; the default entries are identical for both.
        storage.version = if (useNew) 2 else 1
        val ads = PreferenceProto.Preference()
        ads.section = "page_ads_configuration"
        ads.key = "key_ads_configuration"
        // The configuration is stored as protobuf bytes, so whoever reads it back must parse it as
        // UniAdsProto.AdsConfiguration.
        ads.value = MessageNano.toByteArray(defaultAdsConfiguration())
        // The only default entry, so nothing but the ads configuration is preset.
        storage.defaults = arrayOf(ads)
        return storage
    }

    /** The other networks' placements: each served by that network's unit of the same name. */
    val NETWORK_PLACEMENTS = mapOf(
        "wifi_channel_return_standalone" to UniAds.AdsProvider.SIGMOB,
        "tabs_news_content" to UniAds.AdsProvider.KS_CONTENT,
        "clean_water_feed_native_express" to UniAds.AdsProvider.BAIDU,
        "clean_dust_return_standalone" to UniAds.AdsProvider.BAIDU,
        "clean_dust_feed_native_express" to UniAds.AdsProvider.UMENG,
        "onekey_boost_feed_native_express" to UniAds.AdsProvider.KS,
        "finish_news_content" to UniAds.AdsProvider.BAIDU
    )

    /** Kuaishou's units: numeric position ids; the content one shows its content page (type 3). */
    const val KS_CONTENT_POS_ID = "1001"
    /**
     * Used in place of the name for every page the map gives to KS, which then gets the
     * draw-express type; here that is onekey_boost_feed_native_express alone.
     */
    const val KS_DRAW_POS_ID = "1002"

    /**
     * Each placement served by one unit of the same name: GDT's, or the network NETWORK_PLACEMENTS
     * names (Kuaishou's content by its position id).
     */
    fun defaultAdsConfiguration(): UniAdsProto.AdsConfiguration {
        val config = UniAdsProto.AdsConfiguration()
        config.version = 1
        // distinct drops Baidu's repeats, and the map keeps insertion order, so the list is GDT,
        // SIGMOB, KS_CONTENT, BAIDU, UMENG, KS: six providers, each with app id "ctssunshine".
        config.providers = (listOf(UniAds.AdsProvider.GDT) + NETWORK_PLACEMENTS.values.distinct()).map { provider ->
            val params = UniAdsProto.AdsProviderParams()
            params.provider = provider.value
            params.appId = "ctssunshine"
            // Sigmob alone also gets an app key, set to the same string.
            if (provider == UniAds.AdsProvider.SIGMOB) params.sigmobParams.appKey = "ctssunshine"
            params
        }.toTypedArray()
        // One page per name, in PLACEMENTS order, each with exactly one placement; a map key
        // missing from PLACEMENTS would add its provider but no page.
        config.pages = PLACEMENTS.map { name ->
            val placement = UniAdsProto.AdsPlacement()
            // Names absent from the map go to GDT with the name itself as placement id, for
            // example "splash_express", and their page keeps the proto's default ad type.
            val provider = NETWORK_PLACEMENTS[name] ?: UniAds.AdsProvider.GDT
            placement.base.provider = provider.value
            placement.base.placementId = name
            val page = UniAdsProto.AdsPage()
            page.name = name
            // Only tabs_news_content reaches this branch: its id becomes "1001" and its page
            // becomes content-express.
            if (provider == UniAds.AdsProvider.KS_CONTENT) {
                placement.base.placementId = KS_CONTENT_POS_ID
                placement.contentExpressParams = UniAdsProto.ContentExpressParams()
                placement.contentExpressParams.ksParams.contentType = 3
                page.adsType = UniAds.AdsType.CONTENT_EXPRESS.value
            }
            // The suffix test keeps Baidu's feed and return placements unchanged; of its three
            // names only finish_news_content gets the app id and the content-express type.
            if (provider == UniAds.AdsProvider.BAIDU && name.endsWith("_content")) {
                placement.base.appId = "ctssunshine"
                page.adsType = UniAds.AdsType.CONTENT_EXPRESS.value
            }
            if (provider == UniAds.AdsProvider.KS) {
                placement.base.placementId = KS_DRAW_POS_ID
                page.adsType = UniAds.AdsType.DRAW_EXPRESS.value
            }
            // UMeng's banners are push-notification style.
            if (provider == UniAds.AdsProvider.UMENG) page.adsType = UniAds.AdsType.PUSH_NOTIFICATION.value
            page.placements = arrayOf(placement)
            page
        }.toTypedArray()
        return config
    }
}
