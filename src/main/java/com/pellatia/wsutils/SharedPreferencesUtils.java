package com.pellatia.wsutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.mmkv.MMKV;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Two key-value stores under one name (init and initMMKV take the same name):
 * - the normal store (save/getString/getInt/getObject...), a SharedPreferences file; clear() and
 *   clearSp() empty it, e.g. on logout (clearSp() keeps the signed-in user);
 * - the persistence store (savePersistence/getPersistence...), an MMKV instance with that id; it
 *   survives clear().
 * Strings, ints, longs, floats and booleans are stored as themselves; any other value must be
 * Serializable and is stored as the Base64 text of its Java serialization, read back by
 * getObject/getPersistenceObject or getPersistence(key, SomeClass.class).
 */
public class SharedPreferencesUtils {

    private static SharedPreferences sp;
    private static MMKV mmkv;

    /**
     * 初始化普通存储
     */
    public static void init(Context context, String name) {
        sp = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 初始化持久化存储(MMKV)
     */
    public static void initMMKV(Context context, String name) {
        MMKV.initialize(context.getApplicationContext());
        mmkv = MMKV.mmkvWithID(name);
    }

    // ---------------------------------------------------------------- normal store

    public static void save(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, objectToString(value));
        }
        editor.apply();
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public static long getLong(String key) {
        return sp.getLong(key, 0L);
    }

    public static boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public static Object getObject(String key) {
        return stringToObject(sp.getString(key, null));
    }

    public static void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * 清空普通存储
     */
    public static void clear() {
        sp.edit().clear().apply();
    }

    /**
     * 清空普通存储, keeping the signed-in user (called when a login completes: the next start logs in
     * with the kept token; clear() on logout drops it too)
     */
    public static void clearSp() {
        sp.edit().clear().putString("UserBaseInfo", sp.getString("UserBaseInfo", null))
                .putString("TOKEN", sp.getString("TOKEN", null)).apply();
    }

    // ---------------------------------------------------------------- persistence store

    public static void savePersistence(String key, Object value) {
        if (value == null) {
            mmkv.remove(key);
        } else if (value instanceof String) {
            mmkv.putString(key, (String) value);
        } else if (value instanceof Integer) {
            mmkv.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            mmkv.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            mmkv.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            mmkv.putLong(key, (Long) value);
        } else {
            mmkv.putString(key, objectToString(value));
        }
    }

    /**
     * The default picks how the value is read: a String, Integer, Boolean, Float or Long default is
     * returned when the key is missing; a Class default reads a String (String.class) or a saved
     * object of that class, and gives null when the key is missing.
     */
    public static Object getPersistence(String key, Object defaultObject) {
        if (defaultObject instanceof String) {
            return mmkv.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return mmkv.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return mmkv.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return mmkv.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return mmkv.getLong(key, (Long) defaultObject);
        } else if (defaultObject == String.class) {
            return mmkv.getString(key, null);
        } else if (defaultObject instanceof Class) {
            Object object = stringToObject(mmkv.getString(key, null));
            return ((Class<?>) defaultObject).isInstance(object) ? object : null;
        }
        return stringToObject(mmkv.getString(key, null));
    }

    /** "" when nothing is stored (callers use the result at once, e.g. IMManage's HOST_IP). */
    public static String getPersistenceString(String key) {
        return mmkv.getString(key, "");
    }

    public static boolean getPersistenceBoolean(String key) {
        return mmkv.getBoolean(key, false);
    }

    public static boolean getPersistenceBoolean(String key, boolean defValue) {
        return mmkv.getBoolean(key, defValue);
    }

    /** -1 when nothing is stored, a value no stored code uses (the splash tells "no map chosen" by it). */
    public static int getPersistenceInt(String key) {
        return mmkv.getInt(key, -1);
    }

    public static int getPersistenceInt(String key, int defValue) {
        return mmkv.getInt(key, defValue);
    }

    public static long getPersistenceLong(String key, long defValue) {
        return mmkv.getLong(key, defValue);
    }

    public static Object getPersistenceObject(String key) {
        return stringToObject(mmkv.getString(key, null));
    }

    // ---------------------------------------------------------------- object <-> text

    private static String objectToString(Object object) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject((Serializable) object);
            oos.close();
            return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            // Not serializable: nothing sensible can be stored.
            LogUtil.e("SharedPreferencesUtils", "save object failed: " + e);
            return null;
        }
    }

    private static Object stringToObject(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(text, Base64.DEFAULT);
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            // The text is not a saved object (e.g. a plain string under that key) or its class
            // changed: reported as missing.
            return null;
        }
    }
}
