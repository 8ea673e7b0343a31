/*
 * Builds Kotlin property delegates over one private SharedPreferences file. Each delegate holds
 * three lambdas: one fetches the preferences, one reads the key and one writes it. The public
 * factories for Context and Fragment fill these in for Int or Long keys. Nothing is cached in the
 * delegate, so a property reads through getInt or getLong and writes through a fresh editor on
 * every access.
 */
package ru.sydezo.app.presentationlayer.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates stored under key in the app's preferences file; each read and write goes to
 * the preferences, so every delegate of one key sees the same value.
 */
private class SharedPreference<T>(
    private val preferences: () -> SharedPreferences,
    private val read: SharedPreferences.() -> T,
    private val write: SharedPreferences.Editor.(T) -> Unit,
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = preferences().read()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the setter returns without waiting for the write.
        preferences().edit().apply { write(value) }.apply()
    }
}

private fun Context.appPreferences(): SharedPreferences =
    getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

private const val PREFERENCES_NAME = "app_preferences"

fun Context.sharedInt(key: String, defaultValue: Int = 0): ReadWriteProperty<Any?, Int> =
    SharedPreference({ appPreferences() }, { getInt(key, defaultValue) }, { putInt(key, it) })

fun Context.sharedLong(key: String, defaultValue: Long = 0L): ReadWriteProperty<Any?, Long> =
    SharedPreference({ appPreferences() }, { getLong(key, defaultValue) }, { putLong(key, it) })

/**
 * The fragment's context is looked up on each access, so the fragment must be attached then.
 */
fun Fragment.sharedInt(key: String, defaultValue: Int = 0): ReadWriteProperty<Any?, Int> =
    SharedPreference({ requireContext().appPreferences() }, { getInt(key, defaultValue) }, { putInt(key, it) })
