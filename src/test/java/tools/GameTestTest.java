package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.gametest.GameTestPingFragment;
import com.nornenix.server.ctssunshine.function.gametest.QkRuYiGameTestActivity;
import com.nornenix.server.ctssunshine.function.gametest.QkRuYiGameTestReportFragment;
import com.nornenix.server.ctssunshine.function.gametest.model.RuYiGameTestNetworkState;
import com.zenralix.matrix.ServerSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.gametest.GameTestInfo;
import prefs.PreferenceStore;
import start.StartApp;

/** The game hosts are pinged at 127.0.0.1 through the ping_host_override setting, with the machine's ping. */
@RunWith(RobolectricTestRunner.class)
public class GameTestTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pingThisMachine() {
        // commit writes synchronously, so the host is stored before openFromTheOptimizeTab builds
        // the activity.
        PreferenceStore.getInstance(app).getSection(ServerSettings.SECTION).edit()
                .putString(ServerSettings.KEY_PING_HOST, "127.0.0.1").commit();
    }

    /**
     * Set by openFromTheOptimizeTab and null until then. Only the first test uses it, to destroy
     * the activity.
     */
    private org.robolectric.android.controller.ActivityController<QkRuYiGameTestActivity> controller;

    private QkRuYiGameTestActivity openFromTheOptimizeTab() throws Exception {
        Intent intent = StartApp.tapOptimizeRow(R.id.opt_game_test);
        controller = Robolectric.buildActivity(QkRuYiGameTestActivity.class, intent).setup();
        return controller.get();
    }

    /** Whether a thread still runs the view model's ping loop. */
    private static boolean pingLoopRunning() {
        // startsWith also matches nested and anonymous classes, whose names extend the outer name
        // after a $, so their frames count too.
        return Thread.getAllStackTraces().values().stream().anyMatch(frames -> java.util.Arrays.stream(frames)
                .anyMatch(frame -> frame.getClassName().startsWith(com.nornenix.server.ctssunshine.function.gametest.RuYiGameTestViewModel.class.getName())));
    }

    private Fragment shown(QkRuYiGameTestActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        // Up to 30 settles, about 30 seconds of real time. The final assertion fails the test if
        // the condition never held.
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) StartApp.settle();
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void twoChosenGamesArePingedReportedAndOneIsTestedAgain() throws Exception {
        QkRuYiGameTestActivity host = openFromTheOptimizeTab();
        RecyclerView grid = host.findViewById(R.id.recycler_view);
        // The grid offers 20 games, and positions 0 and 1 are picked.
        assertEquals(20, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        host.findViewById(R.id.tv_action_but).performClick();
        ShadowLooper.idleMainLooper();
        // Right after the click, before any result is in, the ping fragment must be showing.
        assertTrue(shown(host) instanceof GameTestPingFragment);

        waitFor(() -> shown(host) instanceof QkRuYiGameTestReportFragment);
        List<GameTestInfo> results = host.viewModel.getResultsLiveData().getValue();
        assertEquals(2, results.size());
        // The results keep the grid order of positions 0 and 1.
        assertEquals("王者荣耀", results.get(0).getAppName());
        assertEquals("英雄联盟", results.get(1).getAppName());
        for (GameTestInfo game : results) {
            assertFalse(game.isPingState());
            // The delay is the assertion message and must be digits followed by ms. A ping to the
            // loopback host must rate EXCELLENT.
            assertTrue(game.getNetworkDelay(), game.getNetworkDelay().matches("\\d+ms"));
            assertEquals(RuYiGameTestNetworkState.EXCELLENT, game.getNetworkDelayState());
        }
        List<String> texts = StartApp.allTexts(host.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("王者荣耀", "英雄联盟", results.get(0).getNetworkDelay(), "极佳", "重新测试")));

        GameTestInfo first = results.get(0);
        // Overwriting the delay with a marker shows whether clicking the row pings this game again
        // and rebinds the row.
        first.setNetworkDelay("old");
        RecyclerView report = host.findViewById(R.id.recycler_view);
        report.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> first.getNetworkDelay().matches("\\d+ms"));
        StartApp.settle();
        assertTrue(StartApp.allTexts(report).contains(first.getNetworkDelay()));
        // Once the row is rebound, the marker must be gone from the report.
        assertFalse(StartApp.allTexts(report).contains("old"));

        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        host.findViewById(R.id.tv_reload_test).performClick();
        ShadowLooper.idleMainLooper();
        // The reload click must bring back the ping fragment before the second report arrives.
        assertTrue("a second run starts", shown(host) instanceof GameTestPingFragment);
        waitFor(() -> shown(host) instanceof QkRuYiGameTestReportFragment);

        // leaving the test ends the loop that waited for more games
        assertTrue(pingLoopRunning());
        // Destroying through the controller runs the activity's full destroy path. The loop must
        // then end within waitFor's limit.
        controller.destroy();
        waitFor(() -> !pingLoopRunning());
    }

    @Test
    public void withNoNetworkTheDisconnectedDialogShowsAndClosesTheTest() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivity).setDefaultNetworkActive(false);
        // Both the default network flag and the active network info are cleared, so connectivity
        // checks see no network.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        QkRuYiGameTestActivity host = openFromTheOptimizeTab();
        host.findViewById(R.id.ruyi_tv_all_selected).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog must both be showing and carry the disconnect message. An earlier dialog
        // without that message does not end the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && StartApp.allTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("网络已断开，请检查网络后再试"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Confirming must finish the host immediately, with no looper run in between.
        assertTrue(host.isFinishing());
    }
}
