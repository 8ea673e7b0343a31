/*
 * Room database base class exposing one DataDao, with an empty companion object.
 */
package ru.sydezo.app.datalayer.source.local.db

import androidx.room.RoomDatabase

abstract class SydezoLocalDatabase : RoomDatabase() {
    abstract val dao: DataDao

    companion object
}
