/*
 * One PreferenceStore per application context caches a Section wrapper per name, each backed by
 * its own SharedPreferences file, so repeated getSection calls return the same object together
 * with its key listeners. load only keeps a storage description, while migrate writes its defaults
 * for absent keys and records its version. setCallback registers the listener that notifyReady
 * posts to the main thread, and applyUpdates writes remote values through sections and then
 * notifies again.
 */
package prefs;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.zenralix.mpsp.nano.PreferenceProto;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The app's sectioned preference store. Each section is a SharedPreferences file "mpsp_<name>";
 * byte values are kept as Base64. The store records the version of the storage layout it was
 * loaded with, and calls back onReady once loaded.
 */
public final class PreferenceStore {
    /**
     * Used by getPreferences and by updates without a "section" field; its file is "mpsp_default".
     */
    public static final String DEFAULT_SECTION = "default";
    /**
     * Replaced when a different application context arrives, which also drops the old section
     * cache.
     */
    private static PreferenceStore instance;

    public final Context context;
    public final Map<String, Section> sections = new HashMap<>();
    public PreferenceProto.PreferenceStorage storage;

    private PreferenceStore(Context context) {
        this.context = context;
    }

    /** The store of the application the context belongs to. */
    public static synchronized PreferenceStore getInstance(Context context) {
        Context app = applicationOf(context);
        // Compared by identity, so a different application context builds a new store with an
        // empty section cache.
        if (instance == null || instance.context != app) instance = new PreferenceStore(app);
        return instance;
    }

    /** The application a context belongs to, also while the application is still attaching. */
    public static Context applicationOf(Context context) {
        // When getApplicationContext is null, base contexts are unwrapped until an Application or
        // a non-wrapper context is reached, and that context is returned.
        if (context.getApplicationContext() != null) return context.getApplicationContext();
        while (context instanceof ContextWrapper && !(context instanceof Application)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    public static PreferenceStore get(Context context) {
        return getInstance(context);
    }

    /**
     * Synchronized so two threads asking for the same name get one Section, for example "policy"
     * maps to the file "mpsp_policy".
     */
    public synchronized Section getSection(String name) {
        Section section = sections.get(name);
        if (section == null) {
            section = new Section(context.getSharedPreferences("mpsp_" + name, Context.MODE_PRIVATE));
            sections.put(name, section);
        }
        return section;
    }

    public Section getPreferences() {
        return getSection(DEFAULT_SECTION);
    }

    /**
     * Same cached default Section as getPreferences, typed as plain SharedPreferences.
     */
    public SharedPreferences getPrefs() {
        return getPreferences();
    }

    /**
     * Nothing is written here; defaults reach the files only through migrate.
     */
    public void load(PreferenceProto.PreferenceStorage storage) {
        this.storage = storage;
    }

    /** The storage version the store was written with; -1 before the first migration. */
    public int getVersion() {
        // The version lives in the default section beside ordinary keys, so an update to
        // "mpsp_storage_version" there changes it.
        return getPreferences().getInt("mpsp_storage_version", -1);
    }

    /** Lays the store out as the storage declares: its version, and its defaults where no value is stored. */
    public void migrate(PreferenceProto.PreferenceStorage storage) {
        // Existing values win: contains checks only the key, so a key already present with any
        // type is left alone and rerunning migrate adds nothing.
        for (PreferenceProto.Preference preference : storage.defaults) {
            Section section = getSection(preference.section);
            if (!section.contains(preference.key)) section.putBytes(preference.key, preference.value);
        }
        // Written after the defaults; storage.version 3 makes getVersion return 3 instead of -1.
        getPreferences().edit().putInt("mpsp_storage_version", storage.version).apply();
    }

    /**
     * Only one callback is held, so a later setCallback replaces the earlier one.
     */
    private PreferenceCallback callback;

    /** callback hears onReady now that the store is loaded, and again after each remote update. */
    public void setCallback(final PreferenceCallback callback) {
        this.callback = callback;
        notifyReady();
    }

    public void notifyReady() {
        // Read once so the null check and the posted call use the same callback even if
        // setCallback runs meanwhile.
        final PreferenceCallback ready = callback;
        // onReady always runs on the main thread, after this method has returned.
        if (ready != null) new Handler(Looper.getMainLooper()).post(ready::onReady);
    }

    /**
     * Applies remote preference updates, each {"section", "key", "type", "value"} with type
     * boolean, int, long, string, string_set or bytes (Base64), then reports ready.
     */
    public void applyUpdates(JSONArray updates) throws JSONException {
        // Each update commits on its own, so a JSONException midway (a missing key, type or value,
        // or a value of the wrong kind) leaves earlier updates written and skips notifyReady.
        for (int i = 0; i < updates.length(); i++) {
            JSONObject update = updates.getJSONObject(i);
            Section section = getSection(update.optString("section", DEFAULT_SECTION));
            String key = update.getString("key");
            SharedPreferences.Editor editor = section.edit();
            // Any type not listed, including "string" and "bytes", stores the value as a string;
            // bytes arrive already Base64-encoded, so getBytes can decode them.
            switch (update.getString("type")) {
                // org.json coerces these: getBoolean accepts "true" or "false" strings, and getInt
                // or getLong accept numeric strings and truncate fractions, e.g. 2.7 becomes 2.
                case "boolean": editor.putBoolean(key, update.getBoolean("value")); break;
                case "int": editor.putInt(key, update.getInt("value")); break;
                case "long": editor.putLong(key, update.getLong("value")); break;
                case "string_set": {
                    JSONArray values = update.getJSONArray("value");
                    Set<String> set = new HashSet<>();
                    // Duplicate entries collapse, so ["a","a"] stores a one-element set.
                    for (int j = 0; j < values.length(); j++) set.add(values.getString(j));
                    editor.putStringSet(key, set);
                    break;
                }
                default: editor.putString(key, update.getString("value"));
            }
            // commit writes synchronously, so readers see every update before onReady is posted.
            editor.commit();
        }
        notifyReady();
    }

    public interface PreferenceCallback {
        void onReady();
    }

    /** One section: a SharedPreferences with byte values and per-key listeners. */
    public static final class Section implements SharedPreferences {
        public final SharedPreferences prefs;
        // Strong references: SharedPreferences keeps its listeners weakly.
        private final Map<OnSharedPreferenceChangeListener, OnSharedPreferenceChangeListener> keyListeners = new HashMap<>();

        /**
         * Only getSection creates Sections, which keeps one wrapper per file and name.
         */
        Section(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Nullable
        public byte[] getBytes(String key, @Nullable byte[] defValue) {
            // Bytes share the string slot, so a key holding a non-string value makes getString
            // throw a ClassCastException.
            String value = prefs.getString(key, null);
            // NO_WRAP matches putBytes; the bytes {1,2,3} are stored as "AQID" and decode back to
            // {1,2,3}.
            return value == null ? defValue : Base64.decode(value, Base64.NO_WRAP);
        }

        public void putBytes(String key, byte[] value) {
            // apply updates memory at once and disk later, so getBytes sees the value immediately.
            prefs.edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).apply();
        }

        /** Calls listener when key changes. */
        public void registerListener(final String key, final OnSharedPreferenceChangeListener listener) {
            // SharedPreferences reports every key change; the filter forwards only changes to key,
            // and a null changed never matches.
            OnSharedPreferenceChangeListener filter = (sp, changed) -> {
                if (key.equals(changed)) listener.onSharedPreferenceChanged(sp, changed);
            };
            // The filter is held as the map key so it stays reachable for as long as this Section
            // is.
            keyListeners.put(filter, listener);
            prefs.registerOnSharedPreferenceChangeListener(filter);
        }

        /**
         * These members delegate to prefs unchanged; listeners registered directly are not held
         * strongly here, unlike the filters from registerListener.
         */
        @Override public Map<String, ?> getAll() { return prefs.getAll(); }
        @Nullable @Override public String getString(String key, @Nullable String defValue) { return prefs.getString(key, defValue); }
        @Nullable @Override public Set<String> getStringSet(String key, @Nullable Set<String> defValues) { return prefs.getStringSet(key, defValues); }
        @Override public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }
        @Override public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }
        @Override public float getFloat(String key, float defValue) { return prefs.getFloat(key, defValue); }
        @Override public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }
        @Override public boolean contains(String key) { return prefs.contains(key); }
        /**
         * Editors skip Base64, so bytes must go through putBytes, or be stored pre-encoded, for
         * getBytes to read them.
         */
        @Override public Editor edit() { return prefs.edit(); }
        @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.registerOnSharedPreferenceChangeListener(listener); }
        @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.unregisterOnSharedPreferenceChangeListener(listener); }
    }
}
