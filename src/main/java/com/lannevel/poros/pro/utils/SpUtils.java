/*
 * Static helpers over the app's SharedPreferences. Each takes a preferences file name and a key,
 * and opens the file in private mode through the application context. The scalar getters fall back
 * to the default on any exception. remove, putBoolean, putInt, putLong and putString swallow
 * exceptions and write asynchronously with apply, while clear2, addHistory and putStringArray
 * write synchronously with commit. Lists are stored as one comma-joined string with a trailing
 * comma, written by putStringArray and addHistory and read by getStringArray and getStringList, so
 * an item containing a comma splits into pieces on reading.
 */
package com.lannevel.poros.pro.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lannevel.poros.pro.PorosApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpUtils {

    /**
     * Removes every key in the named file, blocking the calling thread until the commit finishes.
     */
    public static void clear2(String name) {
        SharedPreferences sp = PorosApplication.getContext()
            .getSharedPreferences(name, Context.MODE_PRIVATE);
        if (sp != null) {
            SharedPreferences.Editor edit = sp.edit();
            edit.clear();
            edit.commit();
        }
    }

    /**
     * The default comes back both when the key is absent and when reading throws. One example is a
     * ClassCastException, when the key holds a value of another type.
     */
    public static boolean getBoolean2(String name, String key, boolean defaultValue) {
        boolean value = defaultValue;
        try {
            value = PorosApplication.getContext()
                .getSharedPreferences(name, Context.MODE_PRIVATE)
                .getBoolean(key, defaultValue);
        } catch (Exception e) {
            value = defaultValue;
        }
        return value;
    }

    public static int getInt2(String name, String key, int defaultValue) {
        int value = defaultValue;
        try {
            value = PorosApplication.getContext()
                .getSharedPreferences(name, Context.MODE_PRIVATE)
                .getInt(key, defaultValue);
        } catch (Exception e) {
            value = defaultValue;
        }
        return value;
    }

    public static long getLong3(String name, String key, long defaultValue) {
        long value = defaultValue;
        try {
            value = PorosApplication.getContext()
                .getSharedPreferences(name, Context.MODE_PRIVATE)
                .getLong(key, defaultValue);
        } catch (Exception e) {
            value = defaultValue;
        }
        return value;
    }

    public static String[] getStringArray(String name, String key) {
        SharedPreferences sp = PorosApplication.getContext()
            .getSharedPreferences(name, Context.MODE_PRIVATE);
        // split drops trailing empty strings, so the trailing comma adds no element: a,b, gives
        // [a, b]. A missing key gives the one-element array [""], not an empty array.
        String stored = sp.getString(key, "");
        String[] value = stored.split(",");
        return value;
    }

    public static List<String> getStringList(String name, String key) {
        SharedPreferences sp = PorosApplication.getContext()
            .getSharedPreferences(name, Context.MODE_PRIVATE);
        String stored = sp.getString(key, "");
        String[] split = stored.split(",");
        List<String> mDatas;
        // Copied into an ArrayList so the caller can add or remove items.
        mDatas = new ArrayList<String>(Arrays.asList(split));
        // A missing or empty value splits to a single empty string, which is cleared so the caller
        // gets an empty list.
        if (mDatas.size() == 1 && mDatas.get(0).equals("")) {
            mDatas.clear();
        }
        return mDatas;
    }

    public static String getString3(String name, String key, String defaultValue) {
        String value = defaultValue;
        try {
            value = PorosApplication.getContext()
                .getSharedPreferences(name, Context.MODE_PRIVATE)
                .getString(key, defaultValue);
        } catch (Exception e) {
            value = defaultValue;
        }
        return value;
    }

    public static void remove(String name, String key) {
        try {
            SharedPreferences.Editor sp = PorosApplication.getContext()
                .getSharedPreferences(name, Context.MODE_PRIVATE)
                .edit();
            sp.remove(key);
            sp.apply();
        } catch (Exception e) {
        }
    }

    public static void putBoolean(String name, String key, boolean value) {
        try {
            SharedPreferences.Editor sp = PorosApplication.getContext()
                .getSharedPreferences(name, Context.MODE_PRIVATE)
                .edit();
            sp.putBoolean(key, value);
            sp.apply();
        } catch (Exception e) {
        }
    }

    public static void putInt(String name, String key, int value) {
        try {
            SharedPreferences.Editor sp = PorosApplication.getContext()
                .getSharedPreferences(name, Context.MODE_PRIVATE)
                .edit();
            sp.putInt(key, value);
            sp.apply();
        } catch (Exception e) {
        }
    }

    public static void putLong(String name, String key, long value) {
        try {
            SharedPreferences.Editor sp = PorosApplication.getContext()
                .getSharedPreferences(name, Context.MODE_PRIVATE)
                .edit();
            sp.putLong(key, value);
            sp.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Keeps a most-recent-first history of at most 15 entries. An existing copy of value moves to
     * the front, a new value is prepended, and the last entry is dropped once the list passes 15.
     * An empty value writes nothing.
     */
    public static void addHistory(String name, String key, String value) {
        SharedPreferences sp = PorosApplication.getContext()
            .getSharedPreferences(name, Context.MODE_PRIVATE);

        if (TextUtils.isEmpty(value)) {
            return;
        }
        String stored = sp.getString(key, "");
        // A missing value splits to [""], so the first branch still runs. First entry x becomes
        // [x, ""] and is stored as x,,, which reads back as [x]. The else branch runs only when
        // the split is empty, which happens when the stored string is made only of commas.
        String[] split = stored.split(",");
        List<String> mDatas = new ArrayList<>(Arrays.asList(split));
        SharedPreferences.Editor edit = sp.edit();
        if (mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                String string = mDatas.get(i);
                if (value.equals(string)) {
                    // Only the first matching entry is removed before value is prepended at index
                    // 0.
                    mDatas.remove(i);
                    break;
                }
            }
            mDatas.add(0, value);
            // One call grows the list by at most one, so dropping one entry brings a list that
            // held 15 back to 15.
            if (mDatas.size() > 15) {
                mDatas.remove(mDatas.size() - 1);
            }

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < mDatas.size(); i++) {
                // Every item is followed by a comma, which gives the trailing comma that split
                // later drops.
                builder.append(mDatas.get(i) + ",");
            }
            edit.putString(key, builder.toString());
            edit.commit();
        } else {
            edit.putString(key, value + ",");
            edit.commit();
        }
    }

    public static void putString(String name, String key, String value) {
        try {
            SharedPreferences.Editor editor = PorosApplication.getContext()
                .getSharedPreferences(name, Context.MODE_PRIVATE)
                .edit();
            editor.putString(key, value);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * An empty array returns without writing, so any earlier value under key stays. The array must
     * be non-null, since its length is read first.
     */
    public static void putStringArray(String name, String key, String[] value) {
        SharedPreferences sp = PorosApplication.getContext()
            .getSharedPreferences(name, Context.MODE_PRIVATE);
        StringBuilder builder = new StringBuilder();
        if (value.length == 0) {
            return;
        }
        for (int i = 0; i < value.length; i++) {
            builder.append(value[i] + ",");
        }
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, builder.toString());
        edit.commit();
    }
}
