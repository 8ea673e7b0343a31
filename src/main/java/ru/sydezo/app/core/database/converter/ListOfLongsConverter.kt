/*
 * Lets Room store List<Long> fields as JSON text through Gson. For example, listOf(1L, 2L) becomes
 * "[1,2]" and is read back the same way.
 */
package ru.sydezo.app.core.database.converter

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListOfLongsConverter {

    @TypeConverter
    fun fromString(value: String): List<Long> {
        // TypeToken keeps the generic element type, so Gson parses the elements as Long.
        val listType = object : TypeToken<List<Long>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromListOfLongs(list: List<Long>): String {
        return Gson().toJson(list)
    }
}
