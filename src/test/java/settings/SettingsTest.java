/*
 * Exercises the rows of the main screen's settings tab. settingsTab stores the privacy agreement,
 * builds QkMainActivity and switches to page 2. open clicks a row, consumes the start it caused,
 * checks the target class and builds that screen from the same intent, so the screen sees the
 * row's extras. The tests cover the policy web pages and their titles, the feedback form with its
 * empty check and its upload to a local ReplacementServer, the personalised-ads switch kept across
 * openings, the permission status texts, and logout withdrawing the agreement.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.cleanup.PrivacyPolicyManager;
import com.nornenix.server.ctssunshine.function.home.QkMainActivity;
import com.nornenix.server.ctssunshine.function.outside.QkNewsWebActivity;
import com.nornenix.server.ctssunshine.function.settings.QkAdSetupActivity;
import com.nornenix.server.ctssunshine.function.settings.QkFeedbackActivity;
import com.nornenix.server.ctssunshine.function.settings.QkPermissionsSettingActivity;
import com.zenralix.matrix.ServerSettings;
import com.zenralix.uniads.AdsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferenceStore;
import replacement.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the main screen on its settings tab. */
    private QkMainActivity settingsTab() {
        // The agreement is stored first so that the logout test can see it being withdrawn.
        PrivacyPolicyManager.INSTANCE.agree(app);
        QkMainActivity main = Robolectric.buildActivity(QkMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Clicks a row and opens the screen it started. */
    private <T extends Activity> T open(Activity tab, int row, Class<T> screen) {
        tab.findViewById(row).performClick();
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void policyRowsOpenTheirTitledPages() {
        QkMainActivity tab = settingsTab();
        // Each pair is a row view id and a string resource whose text must equal the URL that
        // row's page loads.
        int[][] rows = {{R.id.tag_service_policy_setting, 2114846931}, {R.id.tag_privacy_setting, 2114846889},
                {R.id.tag_app_authority_setting, 2114846747}, {R.id.tag_collect_info_setting, 2114846872},
                {R.id.tag_third_service_setting, 2114846934}};
        // Titles match the rows by index.
        String[] titles = {"用户服务协议", "隐私政策", "应用权限", "收集个人信息说明", "第三方服务列表"};
        for (int i = 0; i < rows.length; i++) {
            QkNewsWebActivity page = open(tab, rows[i][0], QkNewsWebActivity.class);
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            WebView web = page.findViewById(R.id.web_view);
            // getLastLoadedUrl shows which URL the page's WebView loaded.
            assertEquals(app.getString(rows[i][1]), Shadows.shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void feedbackIsRefusedWhenEmptyAndSentToTheServerOtherwise() throws Exception {
        // The server is stopped in finally, so a failed assertion cannot leave it running.
        ReplacementServer server = new ReplacementServer(0);
        try {
            PreferenceStore.getInstance(app).getSection(ServerSettings.SECTION).edit()
                    .putString(ServerSettings.KEY_OVERRIDE, server.baseUrl()).commit();
            QkFeedbackActivity form = open(settingsTab(), R.id.tag_feedback_setting, QkFeedbackActivity.class);
            form.binding.btnSubmit.performClick();
            // An empty content field is refused with a toast, and the form stays open.
            assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
            assertFalse(form.isFinishing());

            form.binding.etContent.setText("清理后还是很卡");
            form.binding.etContact.setText("qq 12345");
            form.binding.btnSubmit.performClick();
            assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
            // Valid input shows the thanks toast and closes the form before the upload is
            // confirmed.
            assertTrue(form.isFinishing());
            java.util.function.BooleanSupplier received = () -> server.events().stream()
                    .anyMatch(e -> e.contains("event_feedback") && e.contains("清理后还是很卡"));
            // Same polling as elsewhere: up to 200 rounds of 25 ms, idling the main looper between
            // sleeps.
            for (int i = 0; i < 200 && !received.getAsBoolean(); i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(server.events().toString(), received.getAsBoolean());
        } finally {
            server.stop();
        }
    }

    @Test
    public void personalisedAdsSwitchIsKeptAndReadByTheAdsLayer() {
        QkMainActivity tab = settingsTab();
        QkAdSetupActivity setup = open(tab, R.id.ad_setup_entry, QkAdSetupActivity.class);
        androidx.appcompat.widget.SwitchCompat personalised = setup.findViewById(R.id.switch_item);
        // Personalised ads are on by default.
        assertTrue(personalised.isChecked());
        personalised.performClick();
        // One click turns the setting off, and the ads layer reads the same value.
        assertFalse(AdsManager.getInstance().host.isPersonalized());

        // A freshly opened page must show the switch off, so the value is stored, not just held by
        // the first page.
        setup = open(tab, R.id.ad_setup_entry, QkAdSetupActivity.class);
        assertFalse(((androidx.appcompat.widget.SwitchCompat) setup.findViewById(R.id.switch_item)).isChecked());
    }

    @Test
    public void permissionRowsTellWhatIsGranted() {
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        QkPermissionsSettingActivity page = open(settingsTab(), R.id.tag_privacy_set_setting, QkPermissionsSettingActivity.class);
        // Granted phone state shows one status string; denied storage and location share another.
        assertEquals(app.getString(2114846863), page.phoneStateStatusText.getText().toString());
        assertEquals(app.getString(2114846862), page.storageStatusText.getText().toString());
        assertEquals(app.getString(2114846862), page.locationStatusText.getText().toString());
        page.storageRow.performClick();
        // Tapping the storage row opens the system's app details settings.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Shadows.shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void logoutWithdrawsTheAgreementAndLeaves() {
        QkMainActivity tab = settingsTab();
        tab.findViewById(R.id.tag_logout_setting).performClick();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Confirming the dialog withdraws the agreement and finishes the main screen.
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertFalse(PrivacyPolicyManager.INSTANCE.isAgreed(app));
        assertTrue(tab.isFinishing());
    }
}
