/*
 * Wraps one named Android SharedPreferences file with typed getters and setters. Every write goes
 * through a single Editor created at construction and is committed at once with apply(). When
 * appendUid is set, each key gets an underscore and the current process name appended, so
 * different processes keep separate values in the same file. PrefsRegistry caches one instance per
 * name and flag and can reset appendUid when it reuses one, which changes how later calls map
 * their keys.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import app.util.ObjectSerializer;
import app.util.ProcessInfo;
import app.util.StringUtils;

import java.io.Serializable;

public class SharedPrefs {
    public static final String DEFAULT_NAME = "defaultSp";
    private Context context;
    private String name;
    private SharedPreferences.Editor editor;
    private final SharedPreferences prefs;
    private String uidSuffix;
    private boolean appendUid;

    @SuppressLint("CommitPrefEdits")
    SharedPrefs(Context context, String name, boolean appendUid) {
        this.context = context.getApplicationContext();
        this.name = name;
        this.appendUid = appendUid;
        // The suffix is computed only once, so it reflects the process that constructed this
        // instance.
        this.uidSuffix = "_" + ProcessInfo.getProcessName(context);
        prefs = openPreferences();
        // prefs has to be opened before the editor can be taken from it. This one editor is then
        // reused by every write.
        editor = prefs.edit();
    }


    /**
     * For example, the key "count" in process "main" becomes "count_main" while appendUid is true,
     * and stays "count" otherwise.
     */
    private String buildKey(String key) {
        return appendUid ? key + uidSuffix : key;
    }

    public void setAppendUid(boolean appendUid){
        this.appendUid = appendUid;
    }

    public void putInt(String k, int v) {
        editor.putInt(buildKey(k), v);
        editor.apply();
    }

    public float getFloat(String k) {
        return getFloat(k, 0.0F);
    }

    public int getInt(String k) {
        return getInt(k, 0);
    }

    public long getLong(String k) {
        return getLong(k, 0L);
    }

    public String getString(String k) {
        return getString(k, (String) null);
    }

    public void remove(String key) {
        editor.remove(buildKey(key));
        editor.apply();
    }

    public void putObject(String key, Serializable obj) {
        this.putString(key, ObjectSerializer.serialize(obj));
    }

    public int getInt(String k, int def) {
        return prefs.getInt(buildKey(k), def);
    }

    public void putLong(String k, long v) {
        editor.putLong(buildKey(k), v);
        editor.apply();
    }

    public long getLong(String k, long def) {
        return prefs.getLong(buildKey(k), def);
    }

    public float getFloat(String k, float def) {
        return prefs.getFloat(buildKey(k), def);
    }

    public void putFloat(String k, float v) {
        editor.putFloat(buildKey(k), v);
        editor.apply();
    }

    public double getDouble(String k, double def) {
        // Doubles are stored as their raw IEEE 754 bits in a long slot, for example 1.5 as
        // 0x3FF8000000000000. As a result, a value written with putLong under the same key is read
        // back as if its bits were a double.
        return Double.longBitsToDouble(prefs.getLong(buildKey(k), Double.doubleToRawLongBits(def)));
    }

    public String getString(String k, String def) {
        return prefs.getString(buildKey(k), def);
    }

    public void putDouble(String k, double v) {
        editor.putLong(buildKey(k), Double.doubleToRawLongBits(v));
        editor.apply();
    }

    public boolean getBoolean(String k) {
        return getBoolean(k, false);
    }

    public boolean getBoolean(String k, boolean def) {
        return prefs.getBoolean(buildKey(k), def);
    }

    public void putString(String k, String v) {
        editor.putString(buildKey(k), v);
        editor.apply();
    }

    /**
     * Reads the stored string and hands it to ObjectSerializer. A missing or empty value, or any
     * exception thrown while deserializing, yields null.
     */
    public <T extends Serializable> T getObject(String key, Class<T> cls) {
        T result = null;
        try {
            String serializeStr = this.getString(key);
            if (!StringUtils.isEmpty(serializeStr)) {
                result = ObjectSerializer.deserialize(serializeStr, cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void putBoolean(String k, boolean v) {
        editor.putBoolean(buildKey(k), v);
        editor.apply();
    }

    public double getDouble(String k) {
        return getDouble(k, 0.0D);
    }


    private SharedPreferences openPreferences() {
        if (StringUtils.isEmpty(name)) {
            name = SharedPrefs.DEFAULT_NAME;
        }
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Removes every key in the file, including keys that carry other processes' suffixes.
     */
    public void clear() {
        editor.clear();
        editor.apply();
    }

}
