/*
 * Drives the completion page QkNewRecommandActivity shown after a tool finishes. Each test calls
 * one of its static start methods on the application, then openStarted takes the intent
 * Robolectric recorded and builds the activity from it, so the page sees exactly the extras that
 * start call wrote. The tests cover the result texts, a grid of three recommended tools that
 * leaves out the finished tool, card taps opening tools, the detail link, the return ad on back
 * press and what follows it, and the storage gate that replays a tapped card once the permission
 * is granted. getNextStartedActivity consumes intents from one shared queue, so every start must
 * be read once and in order.
 */
package finish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.accelerate.QkAccelerateActivity;
import com.nornenix.server.ctssunshine.function.ads.QkFullScreenAdActivity;
import com.nornenix.server.ctssunshine.function.antivirus.QkAntiVirusActivity;
import com.nornenix.server.ctssunshine.function.ash.QkAshCleanActivity;
import com.nornenix.server.ctssunshine.function.cleanup.rubbish.QkGarbageCleanActivity;
import com.nornenix.server.ctssunshine.function.common.CompleteOutRecommendType;
import com.nornenix.server.ctssunshine.function.detect.QkPhoneDetectActivity;
import com.nornenix.server.ctssunshine.function.home.QkMainActivity;
import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity;
import com.nornenix.server.ctssunshine.function.common.RecommendAdapter;
import com.nornenix.server.ctssunshine.function.detect.QkDetectResultActivity;

import recommend.RecommendItem;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class FinishPageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the page the way the tool's own call started it. */
    private QkNewRecommandActivity openStarted() {
        // Takes the oldest unread started intent; if anything else was started first, the
        // class-name check fails here.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(QkNewRecommandActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the full create, start and resume sequence; idling the main looper
        // afterwards runs posted work such as filling the grid.
        QkNewRecommandActivity page = Robolectric.buildActivity(QkNewRecommandActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    private static RecommendAdapter grid(QkNewRecommandActivity page) {
        // The grid is looked up by a literal view id and cast to RecommendAdapter, so the layout
        // and the adapter type must both stay as they are.
        return (RecommendAdapter) ((RecyclerView) page.findViewById(2114519348)).getAdapter();
    }

    @Test
    public void toolFinishShowsItsResultAndAGridWithoutThatTool() {
        QkNewRecommandActivity.startWithoutSplash(app, "垃圾清理", "本次清理", "120MB", CompleteOutRecommendType.GARBAGE_CLEAN, null, "garbage_clean", null);
        QkNewRecommandActivity page = openStarted();
        List<String> texts = StartApp.visibleTexts(page.getWindow().getDecorView());
        // Passing the list as the message prints every visible text when the check fails.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("垃圾清理", "本次清理", "120MB")));
        List<RecommendItem> items = grid(page).items;
        assertEquals(3, items.size());
        // three of the tools are picked at random: over several pages the tool just finished never shows
        for (int i = 0; i < 10; i++) {
            QkNewRecommandActivity.startWithoutSplash(app, "一键加速", "已加速", "", CompleteOutRecommendType.ONE_KEY_BOOST, null, "boost", null);
            for (RecommendItem item : grid(openStarted()).items) {
                assertFalse(item.type == CompleteOutRecommendType.ONE_KEY_BOOST);
            }
        }
    }

    @Test
    public void tappingACardOpensItsTool() {
        // Granting storage read access lets a storage-gated card open its tool directly instead of
        // asking first.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        QkNewRecommandActivity.startWithoutSplash(app, "垃圾清理", "本次清理", "120MB", CompleteOutRecommendType.GARBAGE_CLEAN, null, "garbage_clean", null);
        QkNewRecommandActivity page = openStarted();
        RecyclerView grid = page.findViewById(2114519348);
        // Without measure and layout the RecyclerView creates no child views, and getChildAt would
        // return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        // GARBAGE_CLEAN has no entry because it is the finished tool, so the grid never offers it
        // here.
        java.util.Map<CompleteOutRecommendType, Class<?>> tools = new java.util.HashMap<>();
        tools.put(CompleteOutRecommendType.ONE_KEY_BOOST, QkAccelerateActivity.class);
        tools.put(CompleteOutRecommendType.ANTIVIRUS, QkAntiVirusActivity.class);
        tools.put(CompleteOutRecommendType.ASH_REMOVE, QkAshCleanActivity.class);
        tools.put(CompleteOutRecommendType.PHONE_DETECT, QkPhoneDetectActivity.class);
        // without Wi-Fi the channel card only shows a toast, so another card is tapped
        int index = grid(page).items.get(0).type == CompleteOutRecommendType.NETWORK_OPTIMIZE ? 1 : 0;
        CompleteOutRecommendType type = grid(page).items.get(index).type;
        grid.getChildAt(index).performClick();
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        // A missing start becomes null instead of throwing, so the failure message names the card
        // type that opened nothing.
        assertEquals(type.name(), tools.get(type).getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void phoneDetectDetailsOpenTheDetectResult() {
        QkNewRecommandActivity.startWithFragment(app, "手机检测", "您的手机检测已完成", "", "查看详情",
                CompleteOutRecommendType.PHONE_DETECT, null, "phone_detecion", null, true);
        QkNewRecommandActivity page = openStarted();
        // The detail link is clickable because this start method was given the extra link text and
        // the trailing true.
        page.findViewById(R.id.tv_detail).performClick();
        assertEquals(QkDetectResultActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Runs the return ad the back press started, closes it, and names what opens next. */
    private String closeReturnAd() {
        // The back press must have started QkFullScreenAdActivity; its ad appears as a Dialog, and
        // dismissing that dialog triggers whatever the page opens next.
        Intent ad = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(QkFullScreenAdActivity.class.getName(), ad.getComponent().getClassName());
        Robolectric.buildActivity(QkFullScreenAdActivity.class, ad).setup();
        ShadowLooper.idleMainLooper();
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        shown.dismiss();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        // Returns null when the dismissal started nothing.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void backShowsTheReturnAdThenTheMainScreenOnlyWhenLaunchedWithSplash() {
        // The trailing true marks a launch with splash, so closing the return ad must open
        // QkMainActivity.
        QkNewRecommandActivity.start(app, "垃圾清理", "本次清理", "120MB", CompleteOutRecommendType.GARBAGE_CLEAN, null, "garbage_clean", null, true);
        QkNewRecommandActivity page = openStarted();
        page.onBackPressed();
        assertEquals(QkMainActivity.class.getName(), closeReturnAd());

        // With false, the same flow must finish the page at once and start nothing after the ad.
        QkNewRecommandActivity.start(app, "垃圾清理", "本次清理", "120MB", CompleteOutRecommendType.GARBAGE_CLEAN, null, "garbage_clean", null, false);
        page = openStarted();
        page.onBackPressed();
        assertTrue(page.isFinishing());
        assertEquals(null, closeReturnAd());
    }

    @Test
    public void storageGatedCardAsksFirstAndOpensItsToolAfterTheGrant() {
        QkNewRecommandActivity.startWithoutSplash(app, "一键加速", "已加速", "", CompleteOutRecommendType.ONE_KEY_BOOST, null, "boost", null);
        QkNewRecommandActivity page = openStarted();
        // all-files access refused, as on a phone before the user allows it
        Shadows.shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(
                android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ERRORED);
        // Calling handleRecommendClick directly fixes the card type, so the random grid cannot
        // pick a different card.
        page.handleRecommendClick(page, CompleteOutRecommendType.GARBAGE_CLEAN);
        // Nothing starts yet: the tap stops at a confirmation dialog.
        assertEquals(null, Shadows.shadowOf(app).getNextStartedActivity());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_confirm).performClick();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = Shadows.shadowOf(page).getLastRequestedPermission();
        // The request code is the card type's ordinal, which lets the permission result map back
        // to the tapped card.
        assertEquals(CompleteOutRecommendType.GARBAGE_CLEAN.ordinal(), request.requestCode);

        // the result replays the tapped card, which now opens its tool
        Shadows.shadowOf(app).grantPermissions(request.requestedPermissions);
        // new int[n] is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so this reports
        // every requested permission as granted.
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        assertEquals(QkGarbageCleanActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
