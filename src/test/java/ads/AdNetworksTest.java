package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.nornenix.server.ctssunshine.function.ads.QkFullScreenAdActivity;
import com.nornenix.server.ctssunshine.function.cleanup.PrivacyPolicyManager;
import com.nornenix.server.ctssunshine.function.home.QkMainActivity;
import com.kwad.sdk.api.KsContentPage;
import com.zenralix.uniads.sigmob.SigmobFullScreenVideoAdsImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import start.StartApp;

/** The placements the default configuration gives to the other networks, each through its provider. */
@RunWith(RobolectricTestRunner.class)
public class AdNetworksTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sigmobServesTheWifiChannelReturnAdAndHearsItsClose() {
        Intent intent = new Intent(app, QkFullScreenAdActivity.class).putExtra("placement", "wifi_channel_return_standalone");
        QkFullScreenAdActivity page = Robolectric.buildActivity(QkFullScreenAdActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(StartApp.allTexts(ad.getWindow().getDecorView()).contains("广告 wifi_channel_return_standalone"));
        assertTrue(SigmobFullScreenVideoAdsImpl.showing.containsKey("wifi_channel_return_standalone"));
        assertFalse(page.isFinishing());
        ad.dismiss();
        ShadowLooper.idleMainLooper();
        assertFalse(SigmobFullScreenVideoAdsImpl.showing.containsKey("wifi_channel_return_standalone"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theNewsTabShowsKuaishousContentPage() throws Exception {
        PrivacyPolicyManager.INSTANCE.agree(app);
        prefs.PreferenceStore.getInstance(app).getPrefs().edit().putBoolean("key_is_verify", false).commit();
        QkMainActivity main = Robolectric.buildActivity(QkMainActivity.class).setup().get();
        main.viewPager.setCurrentItem(1, false);
        StartApp.settle();
        androidx.fragment.app.Fragment tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.tabs.AdTabFragment).findFirst().get();
        androidx.fragment.app.Fragment content = tab.getChildFragmentManager()
                .findFragmentById(com.nornenix.server.ctssunshine.R.id.ad_fragment_container);
        assertTrue(String.valueOf(content), content instanceof KsContentPage.PageFragment);
        assertTrue(StartApp.allTexts(content.getView()).contains("快手内容 1"));
    }
}
