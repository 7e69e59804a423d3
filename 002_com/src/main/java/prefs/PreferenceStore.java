package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.zenralix.mpsp.nano.PreferenceProto;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The app's sectioned preference store. Each section is a SharedPreferences file "mpsp_<name>";
 * byte values are kept as Base64. The store records the version of the storage layout it was
 * loaded with, and calls back onReady once loaded.
 */
public final class PreferenceStore {
    public static final String DEFAULT_SECTION = "default";
    private static PreferenceStore instance;

    public final Context context;
    public final Map<String, Section> sections = new HashMap<>();
    public PreferenceProto.PreferenceStorage storage;

    private PreferenceStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        if (instance == null) instance = new PreferenceStore(context);
        return instance;
    }

    public static PreferenceStore get(Context context) {
        return getInstance(context);
    }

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

    public SharedPreferences getPrefs() {
        return getPreferences();
    }

    public void load(PreferenceProto.PreferenceStorage storage) {
        this.storage = storage;
    }

    /** The storage version the store was written with; -1 before the first migration. */
    public int getVersion() {
        return getPreferences().getInt("mpsp_storage_version", -1);
    }

    public void migrate(PreferenceProto.PreferenceStorage storage) {
        getPreferences().edit().putInt("mpsp_storage_version", storage.version).apply();
    }

    public void setCallback(final PreferenceCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onReady);
    }

    public interface PreferenceCallback {
        void onReady();
    }

    /** One section: a SharedPreferences with byte values and per-key listeners. */
    public static final class Section implements SharedPreferences {
        public final SharedPreferences prefs;
        // Strong references: SharedPreferences keeps its listeners weakly.
        private final Map<OnSharedPreferenceChangeListener, OnSharedPreferenceChangeListener> keyListeners = new HashMap<>();

        Section(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Nullable
        public byte[] getBytes(String key, @Nullable byte[] defValue) {
            String value = prefs.getString(key, null);
            return value == null ? defValue : Base64.decode(value, Base64.NO_WRAP);
        }

        public void putBytes(String key, byte[] value) {
            prefs.edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).apply();
        }

        /** Calls listener when key changes. */
        public void registerListener(final String key, final OnSharedPreferenceChangeListener listener) {
            OnSharedPreferenceChangeListener filter = (sp, changed) -> {
                if (key.equals(changed)) listener.onSharedPreferenceChanged(sp, changed);
            };
            keyListeners.put(filter, listener);
            prefs.registerOnSharedPreferenceChangeListener(filter);
        }

        @Override public Map<String, ?> getAll() { return prefs.getAll(); }
        @Nullable @Override public String getString(String key, @Nullable String defValue) { return prefs.getString(key, defValue); }
        @Nullable @Override public Set<String> getStringSet(String key, @Nullable Set<String> defValues) { return prefs.getStringSet(key, defValues); }
        @Override public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }
        @Override public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }
        @Override public float getFloat(String key, float defValue) { return prefs.getFloat(key, defValue); }
        @Override public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }
        @Override public boolean contains(String key) { return prefs.contains(key); }
        @Override public Editor edit() { return prefs.edit(); }
        @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.registerOnSharedPreferenceChangeListener(listener); }
        @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.unregisterOnSharedPreferenceChangeListener(listener); }
    }
}
