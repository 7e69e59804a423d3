/*
 * Turns show, click and close signals for one ad into one listener callback and one analytics
 * event each, delivered on the main thread. Each notify method wraps optional extra parameters in
 * a task. The task runs at once when the call comes from the main thread, and otherwise it is
 * posted to this handler, which is bound to the main looper. The three flags are read and set only
 * inside those tasks, so a repeated report of the same kind is ignored. The listener is read when
 * a task runs, so a listener set after a post still receives that signal.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.zenralix.uniads.UniAds;

import java.util.Map;

import ads.bridge.UniAdsListener;

public class AdEventDispatcher extends Handler {
    public final UniAds ads;
    /**
     * May stay null; the analytics event is still sent when no listener is set.
     */
    public UniAdsListener callback;

    public void setCallback(UniAdsListener callback) {
        this.callback = callback;
    }

    public boolean showed;
    public boolean interacted;
    public boolean dismissed;

    public AdEventDispatcher(UniAds ads) {
        // Binding to the main looper makes every posted task run on the main thread, where the
        // flags are checked and set.
        super(Looper.getMainLooper());
        this.ads = ads;
        // Kept so the notify methods can tell, by identity, whether they are already running on
        // the main thread.
        mainThread = Looper.getMainLooper().getThread();
        showed = interacted = dismissed = false;
    }

    /**
     * Passing null params means the event carries only the ad fields filled in by
     * AdEvents.fillAdParams.
     */
    public void reportDismiss() {
        notifyDismiss(null);
    }

    public void reportInteraction() {
        notifyInteraction(null);
    }

    public void reportShow() {
        notifyShow(null);
    }

    public final Thread mainThread;

    public class DismissTask extends BaseTask {
        public DismissTask(Map<String, Object> params) {
            super(params);
        }

        public void run() {
            if (!dismissed) {
                // Read once into a local so the null check and the call use the same listener even
                // if setCallback runs in between.
                UniAdsListener cb = callback;
                if (cb != null)
                    cb.onAdClosed(ads);
                // Set before the event is built, so only the first dismissal reaches the listener
                // and the analytics reporter.
                dismissed = true;
                AdEvents.EventBuilder builder = newEvent("event_ad_dismiss");
                AdEvents.fillAdParams(ads, builder);
                builder.send();
            }
        }
    }

    public class InteractionTask extends BaseTask {
        public InteractionTask(Map<String, Object> params) {
            super(params);
        }

        public void run() {
            if (!interacted) {
                UniAdsListener cb = callback;
                if (cb != null)
                    cb.onAdClicked(ads);
                interacted = true;
                AdEvents.EventBuilder builder = newEvent("event_ad_interaction");
                AdEvents.fillAdParams(ads, builder);
                builder.send();
            }
        }
    }

    public class ShowTask extends BaseTask {
        public ShowTask(Map<String, Object> params) {
            super(params);
        }

        public void run() {
            if (!showed) {
                UniAdsListener cb = callback;
                if (cb != null)
                    cb.onAdShown(ads);
                showed = true;
                AdEvents.EventBuilder builder = newEvent("event_ad_show");
                AdEvents.fillAdParams(ads, builder);
                builder.send();
            }
        }
    }

    /**
     * Holds the caller's extra parameters. newEvent copies them into the builder before the tasks
     * call fillAdParams, so an extra key such as "id" is overwritten by the ad's own value.
     */
    public abstract static class BaseTask implements Runnable {
        public final Map<String, Object> params;

        public BaseTask(Map<String, Object> params) {
            this.params = params;
        }

        public AdEvents.EventBuilder newEvent(String name) {
            AdEvents.EventBuilder builder = AdEvents.createEvent(name);
            if (params != null) {
                for (Map.Entry<String, Object> stringObjectEntry : params.entrySet())
                    builder.put(stringObjectEntry.getKey(), stringObjectEntry.getValue());
            }
            return builder;
        }
    }

    public void notifyInteraction(Map<String, Object> params) {
        InteractionTask task = new InteractionTask(params);
        // On the main thread the listener is called before notifyInteraction returns; from any
        // other thread it is called later, when the looper runs the post.
        if (Thread.currentThread() == mainThread)
            task.run();
        else
            post(task);
    }

    public void notifyDismiss(Map<String, Object> params) {
        DismissTask task = new DismissTask(params);
        if (Thread.currentThread() == mainThread)
            task.run();
        else
            post(task);
    }

    public void notifyShow(Map<String, Object> params) {
        ShowTask task = new ShowTask(params);
        if (Thread.currentThread() == mainThread)
            task.run();
        else
            post(task);
    }
}
