/*
 * Names extension keys as strings and maps some of them to the class expected for their value. It
 * also declares the callback interfaces those extensions use. Only the scrollable-view listener
 * key and the content theme key get classes at class load; other keys have none until
 * registerExtension adds one.
 */
package com.zenralix.uniads;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class UniAdsExtensions {
    /**
     * The key fields are public and non-final. Reassigning one does not change the key the static
     * block already stored in EXTENSION_CLASSES.
     */
    public static String DISLIKE_DIALOG = "dislike_dialog";
    public static String SKIP_VIDEO = "skip_video";
    public static String TT_EXPRESS_VIDEO_LISTENER = "tt_express_video_listener";
    public static String SCROLLABLE_VIEW_LISTENER = "scrollable_view_listener";
    public static final Map<String, Class<?>> EXTENSION_CLASSES = new HashMap<>();
    public static String CONTENT_THEME = "content_theme";
    public static String GDT_SPLASH_ZOOM = "gdt_splash_zoom";
    // 百度信息流listener
    public static String BAIDU_FEED_AD_LISTENER = "baidu_feed_ad_listener";
    //激励视频校验返回结果回调接口
    public static String REWARD_VERIFY = "reward_verify";

    static {
        EXTENSION_CLASSES.put(SCROLLABLE_VIEW_LISTENER, ScrollableViewListener.class);
        EXTENSION_CLASSES.put(CONTENT_THEME, ContentThemeType.class);
    }

    /**
     * Returns null for a key that has no registered class.
     */
    public static Class<?> getExtensionClass(String key) {
        return EXTENSION_CLASSES.get(key);
    }

    /**
     * Replaces any class already registered under the same key.
     */
    public static void registerExtension(String key, Class<?> clazz) {
        EXTENSION_CLASSES.put(key, clazz);
    }

    public interface ActivityHost {
        Activity getActivity();

        void setPageName(String pageName);
    }

    public interface VideoDownloadListener {
        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface TriggerListener {
        void onTriggered();
    }


    public interface VideoAdListener {
        void onVideoLoad();

        void onVideoAdStartPlay();

        void onVideoAdContinuePlay();

        void onVideoAdPaused();

        void onVideoAdComplete();

        void onVideoError(int errorCode, int extraCode);

        void onClickRetry();

        void onProgressUpdate(long current, long duration);
    }

    public interface ZoomOutListener {
        void onZoomOut();
    }

    public interface ScrollableViewListener {
        void onScrollableView(View view);
    }

    public enum ContentThemeType {
        LIGHT,
        DARK
    }

    public interface RewardVerifyListener {
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);
    }

}
