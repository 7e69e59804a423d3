/*
 * Robolectric tests for how the app's screens drive ads: the splash ad and its skip, and the timed
 * and tab-switch ads on home. They also cover the failure path when a placement cannot be served,
 * recycling a native slot with its lifecycle, reporting each ad event once, and the reward video's
 * result. Tests observe started intents, shown dialogs and visible texts. They idle the main
 * looper first, advancing time where a timer is involved, so that queued loads and callbacks have
 * run.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.protobuf.nano.MessageNano;
import com.nornenix.server.ctssunshine.function.ads.AdConfig;
import com.nornenix.server.ctssunshine.function.ads.AdsPreferenceProvider;
import com.nornenix.server.ctssunshine.function.ads.QkAwardVideoActivity;
import com.nornenix.server.ctssunshine.function.cleanup.PrivacyPolicyManager;
import com.nornenix.server.ctssunshine.function.home.QkMainActivity;
import com.nornenix.server.ctssunshine.function.splash.QkSplashActivity;
import com.nornenix.server.ctssunshine.function.weather.ads.AdNativeLifeLoader;
import com.zenralix.uniads.AdsManager;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.gdt.GdtNativeExpressAd;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.AdHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import adloader.AdLoadPolicy;
import adloader.AdLoaderCallback;
import ads.bridge.AdEventListener;
import ads.bridge.NativeAd;
import start.StartApp;

/**
 * Runs on Robolectric, so activities, dialogs and the main looper are simulated in the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The per-test application; its shadow records the activities started from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call consumes one started intent, so two calls in a row see successive starts; returns
     * null when none is left.
     */
    private String nextStarted() {
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Depth-first search for the first TextView with exactly this text; returns null when none
     * matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void splashShowsItsAdAndClosingItGoesOnToMain() {
        PrivacyPolicyManager.INSTANCE.agree(app);
        QkSplashActivity splash = Robolectric.buildActivity(QkSplashActivity.class).setup().get();
        // Advancing one second runs the splash's delayed work so its ad is on screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View screen = splash.getWindow().getDecorView();
        assertTrue(StartApp.visibleTexts(screen).toString(), StartApp.visibleTexts(screen).contains("广告 splash_express"));
        // No activity may start while the splash ad is showing.
        assertNull(nextStarted());

        // Clicking the "跳过" view must be what starts QkMainActivity.
        withText(screen, "跳过").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(QkMainActivity.class.getName(), nextStarted());
    }

    /**
     * Looks through every dialog shown so far, but counts only those still showing a text view
     * that reads exactly "广告 " plus the placement.
     */
    private static boolean adPageShown(String placement) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && withText(dialog.getWindow().getDecorView(), "广告 " + placement) != null) return true;
        }
        return false;
    }

    @Test
    public void homeShowsTheStayAdThenTheTabSwitchAd() {
        PrivacyPolicyManager.INSTANCE.agree(app);
        prefs.PreferenceStore.getInstance(app).getPrefs().edit().putBoolean("key_is_verify", false).commit();
        QkMainActivity main = Robolectric.buildActivity(QkMainActivity.class).setup().get();
        // Each idle advances the clock by its own amount: no stay ad after 29 seconds, but one by
        // 91 seconds in all, so its timer fires between the two.
        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
        assertFalse(adPageShown("stay_home_standalone"));
        ShadowLooper.idleMainLooper(62, TimeUnit.SECONDS);
        assertTrue(adPageShown("stay_home_standalone"));
        // Switching tabs with the default smooth scroll must open the switch-tab ad.
        main.viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertTrue(adPageShown("switch_tab_standalone"));
    }

    @Test
    public void aPlacementWithoutAServingProviderGivesTheCallerItsFailure() {
        UniAdsProto.AdsConfiguration config = AdsPreferenceProvider.INSTANCE.defaultAdsConfiguration();
        for (UniAdsProto.AdsPage page : config.pages) {
            // a provider this build has no SDK for, and a GDT unit without an id, which the SDK refuses
            if (page.name.equals("stay_home_standalone")) page.placements[0].base.provider = UniAds.AdsProvider.JD.value;
            if (page.name.equals("switch_tab_standalone")) page.placements[0].base.placementId = "";
        }
        ShadowLooper.idleMainLooper(); // the start's own load of the stored configuration comes first
        AdsManager.getInstance().loadConfig(MessageNano.toByteArray(config));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Neither broken placement may open a dialog, yet each must still run the caller's
        // callback so the screen can go on.
        for (String placement : new String[]{"stay_home_standalone", "switch_tab_standalone"}) {
            boolean[] done = {false};
            // The shown-dialog count is taken before the call and compared after it, so any new ad
            // page fails the check.
            int dialogs = ShadowDialog.getShownDialogs().size();
            AdConfig.showAd(activity, placement, () -> done[0] = true);
            ShadowLooper.idleMainLooper();
            assertTrue(placement, done[0]);
            assertEquals(placement, dialogs, ShadowDialog.getShownDialogs().size());
        }
        boolean[] done = {false};
        // A placement left untouched serves as a control: its callback runs and its ad dialog
        // shows, so the failures above do not come from ads being unable to show at all.
        AdConfig.showAd(activity, "antivirus_finish_standalone", () -> done[0] = true);
        ShadowLooper.idleMainLooper();
        assertTrue(done[0]);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // a slot the configuration does not name tells its screen so
        String[] failure = {null};
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new AdNativeLifeLoader("unknown_native_express", screen, new AdLoaderCallback() {
            @Override
            public void onAdLoaded(AdHolder<NativeAd> holder) {
            }

            @Override
            public void onAdFailed(String error) {
                failure[0] = error;
            }
        }, true, AdLoadPolicy.fromCode(0)).loadAd();
        // The error passed to onAdFailed must be exactly "disabled".
        assertEquals("disabled", failure[0]);
        assertFalse(AdConfig.isEnabled("unknown_native_express"));
    }

    @Test
    public void nativeSlotFillsOnceAndRecyclesItsAdOnDestroy() {
        // The controller is kept so the test can later drive the activity through pause, stop and
        // destroy.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        List<AdHolder<NativeAd>> loaded = new ArrayList<>();
        AdNativeLifeLoader loader = new AdNativeLifeLoader("weather_details_page_native_express", activity, new AdLoaderCallback() {
            @Override
            public void onAdLoaded(AdHolder<NativeAd> holder) {
                loaded.add(holder);
                // Showing the ad view makes the activity's visible texts include the ad's text.
                activity.setContentView(holder.get().getAdView());
            }
        }, true, AdLoadPolicy.fromCode(0));
        // The loader observes the activity's lifecycle, which is how destruction reaches it.
        activity.getLifecycle().addObserver(loader);
        loader.loadAd();
        // Five seconds of looper time lets the load finish, and exactly one ad must arrive.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, loaded.size());
        GdtNativeExpressAd ad = (GdtNativeExpressAd) loaded.get(0).get();
        assertTrue(StartApp.visibleTexts(activity.getWindow().getDecorView()).contains("广告 weather_details_page_native_express"));
        assertFalse(ad.recycled);

        controller.pause().stop().destroy();
        // By the end of destroy, the observer must have recycled the ad.
        assertTrue(ad.recycled);
    }

    @Test
    public void shownClickedAndClosedReachTheirListenerMethodsOnceEach() {
        List<AdHolder<NativeAd>> loaded = new ArrayList<>();
        // A loader fetched straight from the SDK by placement and loaded without an activity.
        ads.bridge.AdLoader loader = com.zenralix.uniads.UniAdsSdk.getInstance().getExpressLoader("antivirus_feed_native_express");
        loader.setListener(new ads.bridge.AdLoadCallback<NativeAd>() {
            @Override
            public void onAdLoaded(AdHolder<NativeAd> holder) {
                loaded.add(holder);
            }
        });
        loader.load();
        ShadowLooper.idleMainLooper();
        GdtNativeExpressAd ad = (GdtNativeExpressAd) loaded.get(0).get();
        List<String> heard = new ArrayList<>();
        ad.setAdEventListener(new AdEventListener() {
            @Override
            public void onAdShown(UniAds ads) {
                heard.add("shown");
            }

            @Override
            public void onAdClicked(UniAds ads) {
                heard.add("clicked");
            }

            @Override
            public void onAdDismissed(UniAds ads) {
                heard.add("closed");
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(ad.getAdView());
        // Two clicks and the two SDK closes below must still produce one clicked and one closed
        // event, in that order after shown.
        ad.getAdView().performClick();
        ad.getAdView().performClick();
        // the SDK reports the user's close of the ad
        ad.adListener.onADClosed(ad.nativeAdView);
        ad.adListener.onADClosed(ad.nativeAdView);
        assertEquals(java.util.Arrays.asList("shown", "clicked", "closed"), heard);
        // The close also recycles the ad.
        assertTrue(ad.recycled);
    }

    @Test
    public void rewardVideoReturnsItsResultWhenClosed() {
        // createIntent carries the page name that the result must echo back.
        Intent intent = QkAwardVideoActivity.createIntent(app, "deep_clean_enter_reward");
        QkAwardVideoActivity page = Robolectric.buildActivity(QkAwardVideoActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        // The page waits while the video dialog is up.
        assertFalse(page.isFinishing());

        video.dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
        // Closing the video finishes the page with RESULT_OK and a page_name extra that matches
        // the requested one.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(page).getResultCode());
        assertEquals("deep_clean_enter_reward", Shadows.shadowOf(page).getResultIntent().getStringExtra("page_name"));
    }
}
