/*
 * Reads and writes ints in the private "kv_store" preferences, looked up through the context
 * AppContextHolder returns.
 */
package com.lannevel.poros.protwo.utils

import android.content.Context
import android.content.SharedPreferences
import com.lannevel.base.utils.AppContextHolder

/**
 * App-wide key-value store kept in the "kv_store" shared preferences.
 */
object KvStore {

    /**
     * Fetched anew on every access rather than cached.
     */
    private val prefs: SharedPreferences
        get() = AppContextHolder.getContext().getSharedPreferences("kv_store", Context.MODE_PRIVATE)

    fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun put(key: String, value: Int) {
        // apply writes to disk in the background, but a following getInt already sees the new
        // value.
        prefs.edit().putInt(key, value).apply()
    }
}
