// Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk.api), which no registry here serves; see README.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Loads the content pages and entries: a page comes back at once, an entry through its listener on
 * the main thread; a position id of 0 or less gets error 40001.
 */
public class KsLoadManager {
    public interface EntryElementListener<T> {
        void onError(int code, String msg);

        void onEntryLoad(T entry);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    /** Draw ads answer on the main thread: one ad, or error 40001 for a position id of 0 or less. */
    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (scene.getPosId() <= 0) listener.onError(40001, "invalid posId");
            else listener.onDrawAdLoad(Collections.singletonList(new KsDrawAd(scene)));
        });
    }

    public KsFeedPage loadFeedPage(KsScene scene) {
        return new KsFeedPage(scene);
    }

    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage(scene);
    }

    public void loadEntryElement(KsScene scene, EntryElementListener<KsEntryElement> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (scene.getPosId() <= 0) listener.onError(40001, "invalid posId");
            else listener.onEntryLoad(new KsEntryElement(scene));
        });
    }
}
