/*
 * Helpers for ad analytics and ad views. Reflected reads an object's fields, including private and
 * inherited ones, and returns null or zero instead of throwing. Other helpers convert between dp
 * and px, read the screen size, walk and edit the view tree and format timestamps. EventBuilder
 * collects key/value pairs, optionally under a prefix built from pushed groups, and hands them to
 * AdEventReporter. The usual path is createEvent, then fillAdParams for the standard ad fields,
 * then any extra put calls, then send.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.zenralix.uniads.AdEventReporter;
import com.zenralix.uniads.UniAds;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class AdEvents {
    public static Reflected reflect(Object o) {
        return new Reflected(o);
    }

    public static class Reflected {
        public final Field field;
        public final Object target;

        public Reflected(Object target) {
            this(null, target);
        }

        public Reflected(Field field, Object target) {
            this.field = field;
            this.target = target;
        }

        @Override
        public void finalize() throws Throwable {
            if (field != null) {
                field.setAccessible(false);
            }
            super.finalize();
        }

        public Reflected getField(String name) {
            // A null target yields this same empty wrapper, so chained getField calls on a missing
            // value keep returning an empty result.
            if (target == null) {
                return this;
            }
            Class<?> clazz = target.getClass();
            Field field = null;
            // Walks up the class chain, so a field declared in a superclass is found. If no class
            // declares it, field stays null and the next block falls into the catch.
            while (field == null && clazz != null) {
                try {
                    field = clazz.getDeclaredField(name);
                } catch (Throwable th) {
                    clazz = clazz.getSuperclass();
                }
            }
            try {
                field.setAccessible(true);
                // Static fields are read with a null receiver, while instance fields are read from
                // the target.
                if ((field.getModifiers() & Modifier.STATIC) != 0) {
                    return new Reflected(field, field.get(null));
                }
                return new Reflected(field, field.get(target));
            } catch (Throwable th) {
                // Any failure, including a field name that is not found, gives a wrapper whose
                // target and field are both null.
                return new Reflected(null);
            }
        }

        public <T> T cast(Class<T> type) {
            if (target == null) {
                return null;
            }
            try {
                // A value of another type gives null rather than an exception; asInt and asDouble
                // then turn that into 0, so a Long field read with asInt yields 0.
                return type.cast(target);
            } catch (ClassCastException e) {
                return null;
            }
        }

        public String asString() {
            return cast(String.class);
        }

        public int asInt() {
            Integer value = cast(Integer.class);
            return value == null ? 0 : value;
        }

        public double asDouble() {
            Double value = cast(Double.class);
            return value == null ? 0 : value;
        }
    }

    /**
     * Gives millisecond precision and a numeric zone offset, in the device's default time zone set
     * below.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.US);

    static {
        dateFormat.setTimeZone(TimeZone.getDefault());
    }

    public static int dpToPx(Context context, int dp) {
        final Context ctx = context.getApplicationContext();
        // applyDimension multiplies by the display density and the cast truncates: 10 dp at
        // density 2.75 gives 27.5, stored as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ctx.getResources().getDisplayMetrics());
    }

    public static int pxToDp(Context context, int px) {
        final Context ctx = context.getApplicationContext();
        final DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
        // Adding 0.5 before the cast rounds to the nearest dp: 100 px at density 2.75 gives 36.36,
        // then 36.86, then 36.
        return (int) (px / displayMetrics.density + 0.5f);
    }

    public static Size getScreenSize(Context context) {
        final Context ctx = context.getApplicationContext();
        final DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
        // Size in raw pixels taken from the application's display metrics; toDpSize converts each
        // side separately.
        return new Size(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static Size toDpSize(Context context, Size pxSize) {
        return new Size(pxToDp(context, pxSize.getWidth()), pxToDp(context, pxSize.getHeight()));
    }

    public static void removeFromParent(View view) {
        if (view != null) {
            final ViewParent parent = view.getParent();
            // Does nothing when the view is null, detached, or has a parent that is not a
            // ViewGroup.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    public static View getParentView(View view) {
        if (view == null) return null;
        // The root view's parent is the window's ViewRootImpl, which is no View.
        return view.getParent() instanceof View ? (View) view.getParent() : null;
    }

    public static String formatTime(long timestamp) {
        return dateFormat.format(new Date(timestamp));
    }

    public static String currentTime() {
        return dateFormat.format(new Date());
    }

    /**
     * Checks each view's own context while climbing the parents. It returns null if no view up to
     * the root has a context that is an Activity itself, for example when the context is a
     * wrapper.
     */
    public static Activity findActivity(View view) {
        if (view != null) {
            do {
                final Context context = view.getContext();
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                view = getParentView(view);
            } while (view != null);
        }
        return null;
    }

    public static void fillAdParams(UniAds ads, EventBuilder event) {
        event.put("id", ads.getUuid());
        event.put("ad_type", ads.getAdsType());
        event.put("ad_provider", ads.getProvider());
        event.put("page_name", ads.getPlacementId());
        event.put("placement", ads.getUnitId());
        event.put("ecpm", ads.getPriority());
        event.put("load_start", formatTime(ads.getLoadTime()));
        event.put("load_end", formatTime(ads.getCreateTime()));
        // Remaining lifetime in whole seconds, never negative: an expiry 90500 ms after the
        // current elapsedRealtime gives 90.
        event.put("ttl_sec", (int) (Math.max(0, ads.getExpireTime() - SystemClock.elapsedRealtime()) / 1000));
        // Runs last, so a subclass can add keys or replace any standard field written above.
        if (ads instanceof BaseAd) {
            ((BaseAd) ads).decorateEvent(event);
        }
    }

    /**
     * Keys are stored with the current prefix, which is the pushed group names joined without
     * separators: after pushGroup("a_") and pushGroup("b_"), put("x", 1) stores "a_b_x", and after
     * popGroup it stores "a_x".
     */
    public static class EventBuilder {
        public String eventName;
        public List<String> groups;
        public Map<String, Object> params;
        // Concatenation of the pushed groups, prepended to every key
        public String prefix;

        public EventBuilder(String name) {
            this.eventName = name;
            params = new LinkedHashMap<>();
            groups = new ArrayList<>();
            prefix = buildPrefix();
        }

        public EventBuilder(EventBuilder event) {
            this.eventName = event.eventName;
            // The map and the group list are copied, so a put on the copy does not change the
            // original; the values themselves are shared.
            this.params = new LinkedHashMap<>(event.params);
            this.groups = new ArrayList<>(event.groups);
            this.prefix = buildPrefix();
        }

        public EventBuilder put(String key, Object value) {
            params.put(prefix + key, value);
            return this;
        }

        /**
         * Returns a renamed copy and leaves this builder unchanged, so one set of fields can be
         * sent under several event names.
         */
        public EventBuilder withName(String name) {
            EventBuilder copy = new EventBuilder(this);
            copy.eventName = name;
            return copy;
        }

        public void send() {
            // Passes this builder's own map, not a copy, to the reporter.
            AdEventReporter.report(eventName, params);
        }

        public void pushGroup(String group) {
            groups.add(group);
            prefix = buildPrefix();
        }

        public void popGroup() {
            // Popping with no groups left is ignored rather than throwing.
            if (!groups.isEmpty()) {
                groups.remove(groups.size() - 1);
                prefix = buildPrefix();
            }
        }

        /**
         * Final because both constructors call it, so no subclass version can run before the
         * subclass is initialized.
         */
        public final String buildPrefix() {
            StringBuilder builder = new StringBuilder();
            for (String group : groups) {
                builder.append(group);
            }
            return builder.toString();
        }
    }

    public static EventBuilder createEvent(String name) {
        return new EventBuilder(name);
    }
}
