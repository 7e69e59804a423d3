/*
 * Defines the common contract for a loaded ad from any provider. It covers identity (placement,
 * unit, uuid), timing (load, create and expire times and an expiry check), bidding comparison,
 * exposure, callbacks and recycling. The nested enums give each ad type a numeric code, an API
 * style and a scope, and give each provider a numeric code. Each enum's toString returns its name
 * field rather than the constant name.
 */
package com.zenralix.uniads;

import android.content.Context;

import androidx.annotation.Nullable;

import com.zenralix.uniads.rtb.BiddingSupport;

import java.util.UUID;

import ads.bridge.UniAdsListener;

public interface UniAds {
    Context getContext();

    AdsType getAdsType();

    String getPlacementId();

    String getUnitId();

    void setCallback(UniAdsListener listener);

    AdsProvider getProvider();

    int getPriority();

    long getLoadTime();

    boolean isExpired();

    void onExposed();

    boolean isBidWinner(BiddingSupport.BiddingResult biddingResult, @Nullable UniAds uniAds);

    UUID getUuid();

    long getCreateTime();

    long getExpireTime();

    void recycle();

    /** Sets who hears what happens to the shown ad. */
    default void setAdEventListener(ads.bridge.AdEventListener listener) {
        // Delegates to setCallback, so an implementation receives this listener through
        // setCallback alone.
        setCallback(listener);
    }

    /**
     * The value field is the numeric code, 0 to 10 in declaration order, and name is the lowercase
     * key that toString returns. The built-in valueOf(String) expects the constant name, so
     * toString output such as "reward_video" does not parse back through it.
     */
    enum AdsType {
        SPLASH(0, AdsApiStyle.EXPRESS_ADS, AdsScope.APPLICATION, "splash"),
        REWARD_VIDEO(1, AdsApiStyle.STANDALONE_ADS, AdsScope.APPLICATION, "reward_video"),
        FULLSCREEN_VIDEO(2, AdsApiStyle.STANDALONE_ADS, AdsScope.APPLICATION, "fullscreen_video"),
        NATIVE_EXPRESS(3, AdsApiStyle.EXPRESS_ADS, AdsScope.APPLICATION, "native_express"),
        DRAW_EXPRESS(4, AdsApiStyle.EXPRESS_ADS, AdsScope.APPLICATION, "draw_express"),
        /**
         * This is the only type scoped to an activity rather than to the application.
         */
        INTERSTITIAL_EXPRESS(5, AdsApiStyle.STANDALONE_ADS, AdsScope.ACTIVITY, "interstitial_express"),
        EXT_INTERSTITIAL_EXPRESS(6, AdsApiStyle.STANDALONE_ADS, AdsScope.APPLICATION, "ext_interstitial_express"),
        BANNER_EXPRESS(7, AdsApiStyle.EXPRESS_ADS, AdsScope.APPLICATION, "banner_express"),
        NATIVE(8, AdsApiStyle.NATIVE_ADS, AdsScope.APPLICATION, "native"),
        CONTENT_EXPRESS(9, AdsApiStyle.EXPRESS_ADS, AdsScope.APPLICATION, "content_express"),
        PUSH_NOTIFICATION(10, AdsApiStyle.EXPRESS_ADS, AdsScope.APPLICATION, "push_notification"),
        ;

        public final int value;
        public final AdsApiStyle apiStyle;
        public final AdsScope scope;
        public final String name;

        AdsType(int value, AdsApiStyle apiStyle, AdsScope scope, String name) {
            this.value = value;
            this.apiStyle = apiStyle;
            this.scope = scope;
            this.name = name;
        }

        /**
         * Searches the constants in order. Unknown codes such as 11 or -1 return null, so callers
         * must check the result before using it.
         */
        public static AdsType valueOf(int value) {
            for (AdsType type : AdsType.values()) {
                if (type.value == value) {
                    return type;
                }
            }

            return null;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    enum AdsScope {
        APPLICATION("application"),
        ACTIVITY("activity"),
        ;


        public final String name;

        AdsScope(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    enum AdsApiStyle {
        STANDALONE_ADS("standalone"), // 独立接口
        EXPRESS_ADS("express"),
        NATIVE_ADS("native"),
        ;

        public final String name;

        AdsApiStyle(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * The value field is the provider's code in this enum. AdEventReporter sends its own
     * numbering, in which DP and KS are swapped.
     */
    enum AdsProvider {
        TT(0, "TT"), // 穿山甲
        GDT(1, "GDT"),// 广点通
        BAIDU(2, "BAIDU"),// 百度
        MOBRAIN(3, "MOBRAIN"),
        DP(4, "DP"),
        KS(5, "KS"), // 快手
        SIGMOB(6, "SIGMOB"), // sigmob

        KS_CONTENT(7, "KS_CONTENT"), // 快手内容联盟
        KLEVIN(8, "KLEVIN"),
        MTG(9, "MTG"),
        RTB(10, "RTB"), // Rtb广告
        UMENG(11, "UMENG"),
        JD(12, "JD"),
        ;


        public final int value;
        public final String name;

        AdsProvider(int value, String name) {
            this.value = value;
            this.name = name;
        }

        /**
         * Returns null for any code outside 0 to 12.
         */
        @Nullable
        public static AdsProvider valueOf(int value) {
            for (AdsProvider provider : AdsProvider.values()) {
                if (provider.value == value) {
                    return provider;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
