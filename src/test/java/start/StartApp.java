/*
 * Drives the app from its launcher activity under Robolectric and provides view and navigation
 * helpers that the other tests reuse. start resolves the launch intent and then repeats a cycle:
 * launch builds the started activity, the main looper runs, and the next started intent is picked
 * up, with the agree button clicked when a screen starts nothing by itself. It then prints the
 * final screen and draws it to a PNG. visibleTexts and allTexts walk a view tree depth first,
 * tapOptimizeRow opens the main screen on its second page and clicks a row, and settle interleaves
 * real sleeps with looper runs.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import com.nornenix.server.ctssunshine.R;

/**
 * The start command (see README): launches the manifest's launcher activity through the real
 * Application, follows each activity it starts while the main looper runs, agrees on the privacy
 * screen as a user would, then prints the screen it ends on and writes target/start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The intent is null when the manifest declares no launcher activity, and then the loop
        // body never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // At most eight activities are followed, which bounds a chain of screens that keep
        // starting each other. The loop also ends as soon as a step starts no activity.
        for (int step = 0; step < 8 && intent != null; step++) {
            activity = launch(intent);
            System.out.println("started " + activity.getClass().getName());
            // Six seconds of simulated main-looper time lets messages posted with delays up to
            // that long run, so a screen that forwards on a timer has started its next activity
            // before the check below.
            ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
            // getNextStartedActivity removes the intent from the shadow's queue, so each started
            // intent is consumed and followed exactly once.
            intent = Shadows.shadowOf(app).getNextStartedActivity();
            View agree = activity.findViewById(R.id.btn_agree);
            // The agree button is clicked only when the screen started nothing by itself, so a
            // screen that both shows the button and forwards is followed without agreeing.
            if (intent == null && agree != null) {
                System.out.println("privacy screen: " + visibleTexts(activity.getWindow().getDecorView()));
                agree.performClick();
                intent = Shadows.shadowOf(app).getNextStartedActivity();
            }
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("on screen: " + activity.getClass().getName());
        System.out.println("texts: " + visibleTexts(screen));
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes draw
        // render real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start/screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    static Activity launch(Intent intent) throws ClassNotFoundException {
        // Only the component's class name is read, so the intent must be explicit. The class is
        // loaded by name and checked to be an Activity subclass.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The same intent is passed to the controller so the activity sees its extras. setup runs
        // create, start, postCreate, resume and visible, so the returned activity is attached and
        // laid out.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the text views on screen, in layout order; pages scrolled out of view are left out. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    static void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped without being walked.
        if (!view.isShown()) return;
        // getGlobalVisibleRect is false for a view clipped entirely out of its parents, such as a
        // pager page scrolled away. Empty texts are skipped as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new android.graphics.Rect())) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The texts of all text views under the view, shown or not. */
    public static List<String> allTexts(View view) {
        List<String> texts = new ArrayList<>();
        // Unlike collect, this keeps empty texts and hidden or clipped views, so the list can
        // contain empty strings.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(allTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Taps a row of the main screen's 优化 tab, the privacy policy agreed; returns the intent it starts. */
    public static Intent tapOptimizeRow(int rowId) {
        Application app = RuntimeEnvironment.getApplication();
        com.nornenix.server.ctssunshine.function.cleanup.PrivacyPolicyManager.INSTANCE.agree(app);
        Activity main = Robolectric.buildActivity(com.nornenix.server.ctssunshine.function.home.QkMainActivity.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        // Clearing drops any activity started while the main screen opened, so the intent returned
        // is the one the click started, or null if the click started none.
        Shadows.shadowOf(app).clearNextStartedActivities();
        main.findViewById(rowId).performClick();
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    /** Lets a second of real time pass with the main looper running, for work on other threads. */
    public static void settle() throws InterruptedException {
        // Forty sleeps of 25 ms give about one second of real time. Idling after each sleep
        // delivers whatever background threads posted to the main looper in the meantime.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }
}
