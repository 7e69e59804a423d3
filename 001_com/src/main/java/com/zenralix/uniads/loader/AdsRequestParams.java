/*
 * Stores all request settings for one ad load in a single string-keyed map, with typed getters and
 * setters that cast values back out. The constructor resets width and height to -1, then fills the
 * application flag, a random UUID, the config group and version from the host, and the fragment
 * flag. Optional entries such as page, activity and callback are removed when set to null.
 * Registered extensions are type-checked before storage, and bidding support objects are kept per
 * waterfall priority under derived keys.
 */
package com.zenralix.uniads.loader;

import android.app.Activity;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.rtb.BiddingSupport;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ads.bridge.AdLifecycle;
import app.ads.AdHost;

public class AdsRequestParams<T extends UniAds> {
    /**
     * The single backing store for every setting; copyFrom replaces its whole contents apart from
     * the identity fields.
     */
    public final Map<String, Object> values = new HashMap<>();
    public static String KEY_WIDTH = "width";
    public static String KEY_HEIGHT = "height";
    public static String KEY_FRAGMENT = "fragment";
    public static String KEY_APPLICATION = "application";
    public static String KEY_ACTIVITY = "activity";
    public static String KEY_CALLBACK = "callback";
    public static String KEY_CONFIG_VER = "config_ver";
    public static String KEY_PAGE = "page";
    public static String KEY_CONFIG_GROUP = "config_group";
    public static String KEY_UUID = "uuid";

    public AdsRequestParams(AdHost host, boolean application) {
        // reset must run first because it clears the map, and any key set before it would be lost.
        reset();
        setApplication(application);
        setUuid(UUID.randomUUID());
        setConfigGroup(host.getConfigGroup());
        setConfigVer(host.getConfigVersion());
        setFragment(false);
    }

    public void setPage(UniAdsProto.AdsPage page) {
        if (page != null) {
            values.put(KEY_PAGE, page);
        } else {
            values.remove(KEY_PAGE);
        }
    }

    public void copyFrom(AdsRequestParams<T> source) {
        // The identity and config fields are captured before the map is replaced. Afterwards size,
        // page, callback and the other entries come from source, while uuid, config version and
        // config group stay this request's own.
        UUID uuid = getUuid();
        int oldConfigVer = getConfigVer();
        int oldConfigGroup = getConfigGroup();

        this.values.clear();
        this.values.putAll(source.values);

        setUuid(uuid);
        setConfigVer(oldConfigVer);
        setConfigGroup(oldConfigGroup);
    }

    public final void reset() {
        values.clear();
        // -1 is the default size; it equals ViewGroup.LayoutParams.MATCH_PARENT, which the Ks
        // content provider replaces with the screen width.
        values.put(KEY_WIDTH, -1);
        values.put(KEY_HEIGHT, -1);
    }

    public void setActivity(Activity activity) {
        if (activity != null) {
            values.put(KEY_ACTIVITY, activity);
        } else {
            values.remove(KEY_ACTIVITY);
        }
    }

    public void setCallback(AdLifecycle<T> callback) {
        if (callback != null) {
            values.put(KEY_CALLBACK, callback);
        } else {
            values.remove(KEY_CALLBACK);
        }
    }

    public void putExtra(@NonNull String key, @Nullable Object v) {
        if (v != null) {
            // A key is accepted only if UniAdsExtensions has registered it and the value is an
            // instance of the registered class; otherwise nothing is stored and any existing entry
            // under the key stays.
            Class<?> cls = UniAdsExtensions.getExtensionClass(key);
            if (cls != null) {
                if (cls.isInstance(v)) {
                    values.put(key, v);
                } else {
                    new StringBuilder().append("value ").append(v).append(" is not instanceof ").append(cls);
                }
            } else {
                new StringBuilder().append("key ").append(key).append(" is not a registered extension");
            }
        } else {
            // A null value removes the key even when it is not a registered extension.
            values.remove(key);
        }
    }

    public Activity getActivity() {
        if (hasKey(KEY_ACTIVITY)) {
            return (Activity) values.get(KEY_ACTIVITY);
        }
        return null;
    }

    public void setSize(int width, int height) {
        values.put(KEY_WIDTH, width);
        values.put(KEY_HEIGHT, height);
    }

    public final void setUuid(UUID uuid) {
        values.put(KEY_UUID, uuid);
    }

    public void setFragment(boolean fragment) {
        values.put(KEY_FRAGMENT, fragment);
    }

    public UniAdsProto.AdsPage getPage() {
        return (UniAdsProto.AdsPage) values.get(KEY_PAGE);
    }

    public boolean isApplication() {
        // A missing key counts as false instead of failing on unboxing.
        return hasKey(KEY_APPLICATION) && (boolean) values.get(KEY_APPLICATION);
    }

    public int getWidth() {
        return (int) values.get(KEY_WIDTH);
    }

    public final void setApplication(boolean application) {
        values.put(KEY_APPLICATION, application);
    }

    public Size getSize() {
        // Built from the stored values, e.g. (-1, -1) when setSize was never called.
        return new Size(getWidth(), getHeight());
    }

    public Object getExtra(@NonNull String t) {
        return values.get(t);
    }

    public AdLifecycle<T> getCallback() {
        return (AdLifecycle<T>) values.get(KEY_CALLBACK);
    }

    public int getHeight() {
        return (int) values.get(KEY_HEIGHT);
    }

    @Nullable
    public BiddingSupport getBiddingSupport(int priority) {
        // Keys are derived per priority, e.g. priority 3 uses "bidding_support_3"; Locale.ROOT
        // keeps the digits independent of the device locale.
        return (BiddingSupport) values.get(String.format(Locale.ROOT, "bidding_support_%d", priority));
    }

    public final void setConfigGroup(int postId) {
        values.put(KEY_CONFIG_GROUP, postId);
    }

    public void putBiddingSupport(int priority, BiddingSupport support) {
        values.put(String.format(Locale.ROOT, "bidding_support_%d", priority), support);
    }

    public UUID getUuid() {
        return (UUID) values.get(KEY_UUID);
    }

    @Nullable
    public BiddingSupport removeBiddingSupport(int priority) {
        // Returns the removed support, or null if none was stored for this priority.
        return (BiddingSupport) values.remove(String.format(Locale.ROOT, "bidding_support_%d", priority));
    }

    public boolean hasKey(String key) {
        return values.containsKey(key);
    }

    public final void setConfigVer(int ver) {
        values.put(KEY_CONFIG_VER, ver);
    }

    public int getConfigVer() {
        return (int) values.get(KEY_CONFIG_VER);
    }

    public boolean hasCallback() {
        return hasKey(KEY_CALLBACK);
    }

    public boolean isFragment() {
        // setFragment stores autoboxed values, and true boxes to the Boolean.TRUE instance, so the
        // identity check succeeds; a missing key or false yields false.
        return Boolean.TRUE == values.get(KEY_FRAGMENT);
    }

    public int getConfigGroup() {
        return (int) values.get(KEY_CONFIG_GROUP);
    }
}
