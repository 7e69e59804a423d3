/*
 * Loads ads for one configured page by trying its provider units in order, and holds the result
 * until a screen takes it. load() either hands over a cached, unexpired ad or starts an
 * AdsLoadSession. The session asks each unit's AdStrategy, which answers later through onSuccess,
 * onFailure, onAdSkipped or onAdLoaded, quoting the unit's index. A session ends once, by
 * delivering or failing, and then detaches the lifecycle, so a callback hears one result per load.
 * Size, timeout, activity and extras only shape the params of the next session.
 */
package com.zenralix.uniads.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zenralix.uniads.AdWrapper;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.proto.nano.RTBProto;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.rtb.BiddingSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.bridge.AdController;
import ads.bridge.AdLifecycle;
import ads.bridge.AdLoadCallback;
import ads.bridge.AdLoader;
import app.ads.AdHost;
import app.ads.AdStrategy;

/**
 * The loader of one placement: each load walks the placement's units in their configured order,
 * asking each unit's provider in turn until one delivers an ad within the timeout. The first ad
 * goes to the callback (or waits in the cache when there is none); a failure of every unit, or the
 * timeout, goes to the callback's failure.
 */
public class WaterfallAdsLoader<T extends UniAds> implements AdController<T>, AdLoader {
    /**
     * In milliseconds. The timer uses the value of timeout at the moment the session's deferred
     * start task runs.
     */
    public static final long DEFAULT_TIMEOUT = 5000;

    public final AdHost host;
    public final UniAdsProto.AdsPage page;
    public final UniAds.AdsType type;
    /**
     * Bound to the main looper, so the deferred start and the timeout both run on the main thread;
     * end() cancels the timer through this handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copied into each new request's params, so a change made after load() applies from the next
     * session on.
     */
    public final Map<String, Object> extras = new HashMap<>();
    /**
     * Held only until a session ends: end() takes it and clears the field.
     */
    public AdLifecycle<T> lifecycle;
    public Activity activity;
    public long timeout = DEFAULT_TIMEOUT;
    /**
     * Stays -1 until setSize is called, and is passed to the request params as it is.
     */
    public int width = -1;
    public int height = -1;
    /** Whether the screen shows the ad as a page of its own (FragmentAd) rather than a view. */
    public boolean fragment;
    /**
     * An ad that finished loading while no lifecycle was waiting. load() hands it over, and
     * isReady and show read it.
     */
    public LoadedAdsHolder<T> cached;
    /**
     * The latest session. While it is unfinished, load() starts no other.
     */
    public AdsLoadSession session;

    public WaterfallAdsLoader(AdHost host, UniAdsProto.AdsPage page, UniAds.AdsType type) {
        this.host = host;
        this.page = page;
        this.type = type;
    }

    /** A copy of the unit whose bid settings a bidding ad may change. */
    public static UniAdsProto.AdsPlacement biddingParams(UniAdsProto.AdsPlacement placement) {
        // The copy is shallow: base and the three params objects are shared with the original, so
        // changing their fields changes the original unit too. bidConfig and
        // pushNotificationParams start fresh, and the content and draw params start null.
        UniAdsProto.AdsPlacement copy = new UniAdsProto.AdsPlacement();
        copy.base = placement.base;
        copy.nativeExpressParams = placement.nativeExpressParams;
        copy.fullScreenVideoParams = placement.fullScreenVideoParams;
        copy.interstitialExpressParams = placement.interstitialExpressParams;
        return copy;
    }

    @Override
    public void load() {
        // The cached ad is taken out first so it cannot be handed over twice. An unexpired one
        // goes straight to the lifecycle, and no request is made.
        if (cached != null) {
            LoadedAdsHolder<T> holder = cached;
            cached = null;
            if (!holder.isExpired() && lifecycle != null) {
                lifecycle.setLoadListener(holder);
                return;
            }
            // An expired ad is released. An unexpired one with no lifecycle to take it goes back
            // to the cache, and a new session may still start below.
            if (holder.isExpired()) holder.release();
            else cached = holder;
        }
        // A running session already has a result coming, so a second call only joins it. A
        // lifecycle set meanwhile hears that result, because end() reads the field only when the
        // session ends.
        if (session != null && !session.finished) return;
        // The second argument is true only for APPLICATION-scoped ad types.
        AdsRequestParams<T> params = new AdsRequestParams<>(host, type.scope == UniAds.AdsScope.APPLICATION);
        params.setPage(page);
        params.setSize(width, height);
        params.setActivity(activity);
        params.setFragment(fragment);
        for (Map.Entry<String, Object> extra : extras.entrySet()) params.putExtra(extra.getKey(), extra.getValue());
        // Replaces the finished session. That session's late callbacks still reach it, see its
        // finished flag and are dropped.
        session = new AdsLoadSession(params);
        session.start();
    }

    @Override
    public void load(Activity activity) {
        // The activity is attached before loading, so the params built in load() carry it.
        attach(activity);
        load();
    }

    @Override
    public void setLifecycle(AdLifecycle<T> lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void setListener(final AdLoadCallback callback) {
        // Adapts the callback: a delivered ad goes to onAdLoaded, and a failed load, arriving
        // through destroy, goes to onAdFailed. A null callback clears the lifecycle.
        setLifecycle(callback == null ? null : new AdLifecycle<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public void setLoadListener(AdWrapper<T> adWrapper) {
                callback.onAdLoaded(adWrapper);
            }

            @Override
            public void destroy() {
                callback.onAdFailed();
            }
        });
    }

    @Override
    public void setExtra(String key, Object value) {
        // A null value removes the key, so no extra is ever copied into params as null.
        if (value == null) extras.remove(key);
        else extras.put(key, value);
    }

    @Override
    public void setExtension(String key, Object value) {
        setExtra(key, value);
    }

    @Override
    public boolean isReady() {
        // Only a cached, unexpired ad counts; a session still running does not.
        return cached != null && !cached.isExpired();
    }

    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void setAdSize(int width, int height) {
        setSize(width, height);
    }

    @Override
    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    @Override
    public void attach(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean hasActivity() {
        return activity != null;
    }

    /** Leaves a destroyed activity behind. */
    public void forget(Activity activity) {
        // Only the same activity is dropped, so a newer one attached since then stays.
        if (this.activity == activity) this.activity = null;
    }

    /** Shows a waiting full-screen ad over the activity. */
    @Override
    public void show(Activity activity) {
        if (!isReady()) return;
        T ads = cached.get();
        // The cache is emptied before showing, so the same cached ad is never shown twice.
        cached = null;
        if (ads instanceof ads.bridge.FullScreenAd) ((ads.bridge.FullScreenAd) ads).show(activity);
    }

    /**
     * One load: the units in order, one at a time, until an ad, the end of the list or the timeout.
     * A bidding unit's ad is kept as a bid and the next unit is asked; at the end the highest
     * priority wins (a bid's price, a plain unit's configured ecpm) and the lower bids hear their
     * loss.
     */
    public class AdsLoadSession {
        public final AdsRequestParams<T> params;
        /**
         * Starts at -1 so that the first next() asks unit 0. A result quoting any index but the
         * current one comes from a unit already passed over.
         */
        public int index = -1;
        /**
         * Set only by end(); after that, every result is recycled or ignored.
         */
        public boolean finished;
        /**
         * Ads offered by bidding units so far, waiting for settle().
         */
        public final List<UniAds> bids = new ArrayList<>();
        /**
         * Runs fail(), which settles any bids in hand or reports the failure.
         */
        public final Runnable timeoutTask = new Runnable() {
            @Override
            public void run() {
                fail();
            }
        };

        public AdsLoadSession(AdsRequestParams<T> params) {
            this.params = params;
        }

        /** The timer starts once the caller is done setting up, so a timeout set right after load() counts. */
        void start() {
            // If next() ends the session without waiting, for example when every unit declines,
            // this posted task finds it finished and sets no timer.
            handler.post(() -> {
                if (!finished) handler.postDelayed(timeoutTask, timeout);
            });
            // Runs at once, before the posted task schedules the timer.
            next();
        }

        /** Asks the next unit's provider; a provider that cannot load is passed over. */
        void next() {
            // Providers are asked within this loop until one accepts the request. With three units
            // that all decline, index goes 0, 1, 2, 3, and fail() runs at 3.
            while (!finished) {
                index++;
                if (index >= page.placements.length) {
                    fail();
                    return;
                }
                UniAdsProto.AdsPlacement placement = page.placements[index];
                // A provider with no registered strategy is passed over, just like one that
                // declines.
                AdStrategy strategy = host.getStrategy(UniAds.AdsProvider.valueOf(placement.base.provider));
                if (strategy != null && strategy.loadAd(type, params, placement, index, this)) return;
            }
        }

        void fail() {
            if (finished) return;
            // With bids in hand, running out of units or out of time still delivers the best bid.
            if (!bids.isEmpty()) {
                settle();
                return;
            }
            AdLifecycle<T> callback = end();
            // With no bids, the lifecycle, if there is one, hears the failure through destroy.
            if (callback != null) callback.destroy();
        }

        @SuppressWarnings("unchecked")
        public void onSuccess(int index, UniAds ads) {
            // A result from a finished session, or from a unit already passed over, is recycled at
            // once.
            if (finished || index != this.index) {
                ads.recycle();
                return;
            }
            // A plain unit's ad that arrives while bids are waiting ends the round: it joins the
            // bids and settle() picks among them all.
            if (!bids.isEmpty()) {
                bids.add(ads);
                settle();
                return;
            }
            // With no bids, the first plain ad wins outright.
            deliver(ads);
        }

        /** The highest priority wins; every other bid hears it lost to the winner and is let go. */
        void settle() {
            UniAds winner = bids.get(0);
            // The strict comparison keeps the earliest bid on a tie: priorities 300, 500, 500 pick
            // the second bid.
            for (UniAds bid : bids) if (bid.getPriority() > winner.getPriority()) winner = bid;
            for (UniAds bid : bids) {
                if (bid == winner) continue;
                // Each loser is told it lost to higher bids and is given the winner, before it is
                // recycled.
                bid.isBidWinner(BiddingSupport.BiddingResult.LOSE_TO_HIGHER_BIDS, winner);
                bid.recycle();
            }
            // Emptied so that no recycled ad stays in the list.
            bids.clear();
            deliver(winner);
        }

        @SuppressWarnings("unchecked")
        void deliver(UniAds ads) {
            AdLifecycle<T> callback = end();
            // The holder keeps the params and this session along with the ad.
            LoadedAdsHolder<T> holder = new LoadedAdsHolder<>(params, this, (T) ads);
            if (callback != null) {
                callback.setLoadListener(holder);
            } else {
                // A newer result replaces an older cached ad, which is released first.
                if (cached != null) cached.release();
                cached = holder;
            }
        }

        /** Stops the timer and hands over the callback, which hears this result and no later one. */
        AdLifecycle<T> end() {
            finished = true;
            handler.removeCallbacks(timeoutTask);
            AdLifecycle<T> callback = lifecycle;
            // Also cleared on the loader, so a later session does not call this lifecycle unless
            // it is set again.
            lifecycle = null;
            return callback;
        }

        public void onFailure(int index, UniAdsErrorCode code, Map<String, Object> extras) {
            // Only the current unit's failure moves the waterfall on; a late failure from a
            // passed-over unit is dropped.
            if (!finished && index == this.index) next();
        }

        /** A unit bids: its ad joins the round through onAdLoaded. */
        public void enableBidding() {
        }

        /** A bidding unit's ad joins the round; its priority is its offer's price. */
        public void onAdLoaded(UniAds.AdsProvider provider, RTBProto.BaseRTBOffer offer, UniAds ads) {
            // A bid that arrives after the round has ended is recycled.
            if (finished) {
                ads.recycle();
                return;
            }
            // The bid waits here without moving the waterfall on. The session advances only when
            // this unit's onFailure or onAdSkipped arrives, or settles at the timeout.
            bids.add(ads);
        }

        public void onAdSkipped(int index, UniAdsErrorCode code) {
            // A skip is handled exactly as a failure of that unit.
            onFailure(index, code, null);
        }

        /** An ad the screen did not use. */
        public void release(T ads) {
            // Recycled at once; the cache is not touched.
            ads.recycle();
        }
    }
}
