package com.welreno.buddys.util

import android.content.Context

/**
 * Key-value storage over SharedPreferences; a value is read back with the type of the default.
 */
object SharedBookUtil {
    private const val FILE_NAME = "ledger_data"

    /**
     * A null default returns whatever is stored under the key, or null.
     */
    fun getData(context: Context, key: String, default: Any?): Any? {
        val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        // The default's runtime type picks the getter. A key stored as Long but read with an Int
        // default throws ClassCastException.
        return when (default) {
            is String -> sp.getString(key, default)
            is Int -> sp.getInt(key, default)
            is Long -> sp.getLong(key, default)
            is Boolean -> sp.getBoolean(key, default)
            is Float -> sp.getFloat(key, default)
            else -> sp.all[key]
        }
    }

    fun setData(context: Context, key: String, value: Any) {
        val editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
        // A value of any other type, such as a Double, writes nothing, though apply still runs.
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
        }
        // apply writes to disk in the background, and getData sees the new value at once.
        editor.apply()
    }
}
