/*
 * Stores and reads booleans, ints, strings and JSON-encoded objects in a single private
 * SharedPreferences file. Every method lazily opens that file into one static field on first use
 * and reuses it for all later calls. Writes use commit, so each save blocks until the data is
 * written. Reads fall back to the caller's default when the key is absent.
 */
package com.zalrolio.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SPUtils {
    /**
     * Opened from whichever Context reaches a method first; once it is set, later Context
     * arguments are ignored.
     */
    private static SharedPreferences sharedPreferences = null;

    public static void saveBoolean(Context cx, String key, boolean flag) {
        if (sharedPreferences == null) {
            sharedPreferences = cx.getSharedPreferences("sharedPreferencesfile", cx.MODE_PRIVATE);
        }
        sharedPreferences.edit().putBoolean(key,flag).commit();
    }

    public static boolean getBoolean(Context cx, String key, boolean def) {
        if (sharedPreferences == null) {
            sharedPreferences = cx.getSharedPreferences("sharedPreferencesfile", cx.MODE_PRIVATE);
        }
        return sharedPreferences.getBoolean(key, def);
    }

    public static void saveInt(Context cx, String key, int flag) {
        if (sharedPreferences == null) {
            sharedPreferences = cx.getSharedPreferences("sharedPreferencesfile", cx.MODE_PRIVATE);
        }
        sharedPreferences.edit().putInt(key,flag).commit();
    }

    public static int getInt(Context cx, String key, int def) {
        if (sharedPreferences == null) {
            sharedPreferences = cx.getSharedPreferences("sharedPreferencesfile", cx.MODE_PRIVATE);
        }
        return sharedPreferences.getInt(key, def);
    }

    public static void saveString(Context cx, String key, String flag) {
        if (sharedPreferences == null) {
            sharedPreferences = cx.getSharedPreferences("sharedPreferencesfile", cx.MODE_PRIVATE);
        }
        sharedPreferences.edit().putString(key,flag).commit();
    }

    public static String getString(Context cx, String key, String def) {
        if (sharedPreferences == null) {
            sharedPreferences = cx.getSharedPreferences("sharedPreferencesfile", cx.MODE_PRIVATE);
        }
        return sharedPreferences.getString(key, def);
    }

    public static void saveListString(Context cx, String key, Object object) {
        if (sharedPreferences == null) {
            sharedPreferences = cx.getSharedPreferences("sharedPreferencesfile", cx.MODE_PRIVATE);
        }
        Gson gson = new Gson();
        String listStr=null;
        try{
            // Any object Gson can serialize is stored as a JSON string; if serialization throws,
            // listStr stays null and null is written.
            listStr = gson.toJson(object);
        }catch(Exception e){

        }
        sharedPreferences.edit().putString(key,listStr).commit();
    }

    public static Object getListString(Context cx, String key, Class object) {
        if (sharedPreferences == null) {
            sharedPreferences = cx.getSharedPreferences("sharedPreferencesfile", cx.MODE_PRIVATE);
        }
        Gson gson = new Gson();
        Object list=null;
        // A missing key yields "[]", so a key that was never saved decodes to an empty list rather
        // than null.
        String listStr = sharedPreferences.getString(key,"[]");
        try{
            // Decoded as a List of String; if the stored JSON doesn't parse, the exception is
            // swallowed and null is returned.
            Type type = new TypeToken<List<String>>() {}.getType();
            list=gson.fromJson(listStr,type);
        }catch(Exception e){

        }
        return list;
    }
}
