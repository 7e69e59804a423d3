/*
 * Robolectric tests that load the real screens under the default ad configuration and check which
 * provider class ends up filling each placement. Each test builds an activity and idles the main
 * looper so the asynchronous loads finish. It then inspects the page's fields, its view texts read
 * through StartApp.allTexts, the latest dialog, or static fields on the provider classes.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.nornenix.server.ctssunshine.function.ads.QkFullScreenAdActivity;
import com.nornenix.server.ctssunshine.function.cleanup.PrivacyPolicyManager;
import com.nornenix.server.ctssunshine.function.home.QkMainActivity;
import com.kwad.sdk.api.KsContentPage;
import com.google.protobuf.nano.MessageNano;
import com.nornenix.server.ctssunshine.function.ads.AdsPreferenceProvider;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.zenralix.uniads.AdsManager;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.AdHolder;
import com.zenralix.uniads.UniAdsSdk;

import android.view.ViewGroup;

import com.nornenix.server.ctssunshine.function.common.CompleteOutRecommendType;
import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity;
import com.zenralix.uniads.baidu.BaiduContentExpressAd;
import com.zenralix.uniads.baidu.BaiduNativeExpressAd;
import com.zenralix.uniads.umeng.UMengNotificationAd;
import com.zenralix.uniads.ks.KsDrawAds;
import org.robolectric.Shadows;

import ads.bridge.AdLoadCallback;
import ads.bridge.NativeAd;
import com.zenralix.uniads.sigmob.SigmobFullScreenVideoAdsImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import start.StartApp;

/** The placements the default configuration gives to the other networks, each through its provider. */
@RunWith(RobolectricTestRunner.class)
public class AdNetworksTest {
    /**
     * The per-test application Robolectric provides, used to start pages and to read the intents
     * they start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sigmobServesTheWifiChannelReturnAdAndHearsItsClose() {
        // The placement extra names which ad the full-screen page shows.
        Intent intent = new Intent(app, QkFullScreenAdActivity.class).putExtra("placement", "wifi_channel_return_standalone");
        QkFullScreenAdActivity page = Robolectric.buildActivity(QkFullScreenAdActivity.class, intent).setup().get();
        // Running queued main-thread work lets the ad load and appear as a dialog before the
        // checks.
        ShadowLooper.idleMainLooper();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(StartApp.allTexts(ad.getWindow().getDecorView()).contains("广告 wifi_channel_return_standalone"));
        assertTrue(SigmobFullScreenVideoAdsImpl.showing.containsKey("wifi_channel_return_standalone"));
        // The host page must stay open while its ad is on screen and finish only once the ad is
        // dismissed.
        assertFalse(page.isFinishing());
        ad.dismiss();
        ShadowLooper.idleMainLooper();
        // Dismissal must also clear the provider's showing record for this placement.
        assertFalse(SigmobFullScreenVideoAdsImpl.showing.containsKey("wifi_channel_return_standalone"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theNewsTabShowsKuaishousContentPage() throws Exception {
        // The home screen is built only after the privacy agreement is recorded and key_is_verify
        // is set to false in preferences.
        PrivacyPolicyManager.INSTANCE.agree(app);
        prefs.PreferenceStore.getInstance(app).getPrefs().edit().putBoolean("key_is_verify", false).commit();
        QkMainActivity main = Robolectric.buildActivity(QkMainActivity.class).setup().get();
        // Selects the second page without animation, so no scroll has to run before settling.
        main.viewPager.setCurrentItem(1, false);
        StartApp.settle();
        // findFirst().get() throws if no AdTabFragment is attached, which fails the test with that
        // exception.
        androidx.fragment.app.Fragment tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.tabs.AdTabFragment).findFirst().get();
        androidx.fragment.app.Fragment content = tab.getChildFragmentManager()
                .findFragmentById(com.nornenix.server.ctssunshine.R.id.ad_fragment_container);
        // The message argument prints whatever fragment was found when it is not a
        // KsContentPage.PageFragment.
        assertTrue(String.valueOf(content), content instanceof KsContentPage.PageFragment);
        assertTrue(StartApp.allTexts(content.getView()).contains("快手内容 1"));
    }

    /**
     * Builds a GDT native express placement with only its unit id and bidding flag set.
     */
    private static UniAdsProto.AdsPlacement biddingUnit(String unitId) {
        UniAdsProto.AdsPlacement unit = new UniAdsProto.AdsPlacement();
        unit.base.provider = UniAds.AdsProvider.GDT.value;
        unit.base.placementId = unitId;
        unit.nativeExpressParams = new UniAdsProto.NativeExpressParams();
        unit.nativeExpressParams.bidding = true;
        return unit;
    }

    @Test
    public void aBiddingRoundDeliversTheHigherBidAndTellsTheLoser() {
        UniAdsProto.AdsConfiguration config = AdsPreferenceProvider.INSTANCE.defaultAdsConfiguration();
        for (UniAdsProto.AdsPage page : config.pages) {
            if (page.name.equals("clean_water_feed_native_express")) {
                // The feed page gets two bidding units, so a single load runs a round between
                // them.
                page.placements = new UniAdsProto.AdsPlacement[]{biddingUnit("water@5000"), biddingUnit("water@12000")};
            }
        }
        QkFullScreenAdActivity activity = Robolectric.buildActivity(QkFullScreenAdActivity.class).setup().get();
        // Idling before loadConfig lets whatever the activity's start queued run first, so the
        // bidding configuration is the one loaded last.
        ShadowLooper.idleMainLooper();
        AdsManager.getInstance().host.loadConfig(MessageNano.toByteArray(config));
        // A one-element array lets the anonymous callback store the delivered ad, since captured
        // locals must be effectively final; a failed load leaves it null.
        NativeAd[] delivered = new NativeAd[1];
        ads.bridge.AdLoader loader = UniAdsSdk.getInstance().getExpressLoader("clean_water_feed_native_express");
        loader.setListener(new AdLoadCallback<NativeAd>() {
            @Override
            public void onAdLoaded(AdHolder<NativeAd> ad) {
                delivered[0] = ad.get();
            }

            @Override
            public void onAdFailed() {
            }
        });
        loader.load(activity);
        ShadowLooper.idleMainLooper();
        // The delivered ad must be water@12000, and the last notice must name 12000 against
        // water@5000.
        assertEquals("water@12000", ((app.ads.BaseAd) delivered[0]).getUnitId());
        assertEquals("loss 12000 GDT by 广告 water@5000", NativeExpressADView.lastNotice);
    }

    @Test
    public void baiduFillsTheWaterRemovalFinishPagesFeedSlotAndItsNewsFeed() {
        QkNewRecommandActivity.start(app, "排水", "本次排水", "完成", CompleteOutRecommendType.WATER_REMOVE, null, "clean_water", null, false);
        // start only issues an intent, so the test takes it from the shadow application and builds
        // the page from it so that the page really runs.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        QkNewRecommandActivity page = Robolectric.buildActivity(QkNewRecommandActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(page.nativeAd), page.nativeAd instanceof BaiduNativeExpressAd);
        ViewGroup slot = page.findViewById(2114519058);
        assertTrue(StartApp.allTexts(slot).contains("广告 clean_water_feed_native_express"));
        // the page's news feed below is Baidu's content feed, whose view the page scrolls
        ShadowLooper.idleMainLooper();
        List<String> news = StartApp.allTexts(page.findViewById(2114519365));
        // Checks entries 1 and 5 of the content feed plus its labels, and prints the whole text
        // list on failure.
        assertTrue(news.toString(), news.containsAll(java.util.Arrays.asList("百度内容 1", "百度内容 5", "百度资讯", "7分钟前")));
        assertTrue(page.adContainerView instanceof android.widget.ScrollView);

        // not interested: the page's dislike host takes the feed ad away
        withText(slot, "不感兴趣").performClick();
        // No children left means the ad view was removed from the slot, not only hidden.
        assertEquals(0, slot.getChildCount());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly;
     * returns null when none matches.
     */
    private static android.view.View withText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.view.View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void umengsPushStyleBannerFillsTheDustRemovalFinishPagesFeedSlot() {
        // Same flow as the water removal test, with the dust removal type and the clean_dust page
        // name.
        QkNewRecommandActivity.start(app, "清灰", "本次清灰", "完成", CompleteOutRecommendType.ASH_REMOVE, null, "clean_dust", null, false);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        QkNewRecommandActivity page = Robolectric.buildActivity(QkNewRecommandActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(page.nativeAd), page.nativeAd instanceof UMengNotificationAd);
        java.util.List<String> texts = StartApp.allTexts(page.findViewById(2114519058));
        // Only the prefix is checked, so any text after it passes.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("推送广告 ")));
    }

    @Test
    public void kuaishousDrawAdFillsTheOneKeyBoostFinishPagesFeedSlot() {
        QkNewRecommandActivity.start(app, "一键加速", "本次加速", "完成", CompleteOutRecommendType.ONE_KEY_BOOST, null, "onekey_boost", null, false);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        QkNewRecommandActivity page = Robolectric.buildActivity(QkNewRecommandActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(page.nativeAd), page.nativeAd instanceof KsDrawAds);
        // Both the provider class and the exact text of the draw ad are checked.
        assertTrue(StartApp.allTexts(page.findViewById(2114519058)).contains("快手视频广告 1002"));
    }
}
