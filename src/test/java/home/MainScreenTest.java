/*
 * Walks the launch flow and the main screen. On first launch the splash opens the privacy page,
 * agreeing returns to the splash, and the splash then opens QkMainActivity. A later launch skips
 * the privacy page, the ViewPager tabs show their own rows, and two back presses leave through the
 * exit ad. Robolectric's main looper is paused, so the splash's delayed steps only run when a test
 * advances the clock with idleMainLooper and a duration. nextStarted consumes the next recorded
 * start and returns null when nothing was started.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.ext.QkAppExitAdActivity;
import com.nornenix.server.ctssunshine.function.home.QkMainActivity;
import com.nornenix.server.ctssunshine.function.cleanup.PrivacyPolicyManager;
import com.nornenix.server.ctssunshine.function.privacy.QkPrivacyPolicyActivity;
import com.nornenix.server.ctssunshine.function.splash.QkSplashActivity;

import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private String nextStarted() {
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchShowsPrivacyAndAgreeLeadsToMain() {
        Robolectric.buildActivity(QkSplashActivity.class).setup();
        // No agreement is stored yet, so the splash sends the user to the privacy page.
        assertEquals(QkPrivacyPolicyActivity.class.getName(), nextStarted());

        QkPrivacyPolicyActivity privacy = Robolectric.buildActivity(QkPrivacyPolicyActivity.class).setup().get();
        privacy.findViewById(R.id.btn_agree).performClick();
        // Agreeing closes the privacy page and starts the splash again.
        assertTrue(privacy.isFinishing());
        assertEquals(QkSplashActivity.class.getName(), nextStarted());

        Robolectric.buildActivity(QkSplashActivity.class).setup();
        // Six seconds of clock time lets the splash's delayed step start the main screen.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(QkMainActivity.class.getName(), nextStarted());
    }

    @Test
    public void laterLaunchGoesFromSplashToTheDeviceCardAndTabsShowTheirRows() {
        // With the agreement already stored, the splash skips the privacy page.
        PrivacyPolicyManager.INSTANCE.agree(app);
        Robolectric.buildActivity(QkSplashActivity.class).setup();
        // the splash stays while its ad shows; the stand-in's ad closes itself after five seconds
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After one second nothing has started; the remaining five seconds bring the total to six,
        // when the main screen starts.
        assertEquals(null, nextStarted());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(QkMainActivity.class.getName(), nextStarted());

        QkMainActivity main = Robolectric.buildActivity(QkMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<String> texts = StartApp.visibleTexts(main.getWindow().getDecorView());
        // The device card must show Build.MODEL next to the tab labels.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("加速", "优化", "设置", "手机信息", Build.MODEL)));
        TextView score = main.findViewById(R.id.score_text);
        // The score must parse as an integer above zero; a non-numeric text fails with an
        // exception.
        assertTrue(Integer.parseInt(score.getText().toString()) > 0);

        ViewPager pages = main.findViewById(R.id.pager);
        assertNotNull(pages);
        // Switching without smooth scroll avoids an animation, and idling lets the new page's
        // views attach before texts are read.
        pages.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        texts = StartApp.visibleTexts(main.getWindow().getDecorView());
        // Requiring the first tab's row to disappear also proves that rows of off-screen pages are
        // not counted as visible.
        assertTrue(texts.toString(), texts.contains("微信清理") && !texts.contains("手机信息"));
        pages.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        texts = StartApp.visibleTexts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), !texts.contains("微信清理") && texts.containsAll(java.util.Arrays.asList("隐私政策", "意见反馈", "应用权限")));
    }

    @Test
    public void backTwiceLeavesTheMainScreenThroughTheExitAd() {
        QkMainActivity main = Robolectric.buildActivity(QkMainActivity.class).setup().get();
        main.onBackPressed();
        // The first back press only shows a toast and keeps the activity open.
        assertEquals("再次点击退出应用", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());

        // The exit ad is started from the activity itself, so its intent is read from the
        // activity's shadow.
        Intent exit = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(QkAppExitAdActivity.class.getName(), exit.getComponent().getClassName());
        QkAppExitAdActivity page = Robolectric.buildActivity(QkAppExitAdActivity.class, exit).setup().get();
        ShadowLooper.idleMainLooper();
        android.app.Dialog ad = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The ad dialog's texts must include the app_exit_standalone label.
        assertTrue(StartApp.allTexts(ad.getWindow().getDecorView()).contains("广告 app_exit_standalone"));
        assertTrue(!page.isFinishing());
        ad.dismiss();
        ShadowLooper.idleMainLooper();
        // The exit page stays until its ad dialog is dismissed, then finishes.
        assertTrue(page.isFinishing());
    }
}
