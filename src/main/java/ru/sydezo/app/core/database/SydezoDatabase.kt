/*
 * Declares the Room database over three entity tables, with auto-migrations chaining versions 1 to
 * 4 and a converter for lists of longs.
 */
package ru.sydezo.app.core.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import ru.sydezo.app.core.database.converter.ListOfLongsConverter
import ru.sydezo.app.core.database.dao.TrainingDao
import ru.sydezo.app.core.database.entity.DataEntity
import ru.sydezo.app.core.database.entity.TrainingStateEntity
import ru.sydezo.app.core.database.entity.TrainingStateResultEntity

/**
 * Room derives steps 1→2 and 2→3 from exported schema differences alone. Step 3→4 needs the rename
 * spec, because without it a renamed column would look like a dropped column plus a new one.
 */
@Database(
    entities = [DataEntity::class, TrainingStateEntity::class, TrainingStateResultEntity::class],
    version = TrainingBd.CURRENT_VERSION,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3),
        AutoMigration(from = 3, to = 4, spec = AutoMigrationSpecs.Migration3to4::class)
    ]
)
@TypeConverters(ListOfLongsConverter::class)
abstract class SydezoDatabase : RoomDatabase() {
    abstract fun sydezoDao(): TrainingDao

    companion object {
        /**
         * Renaming this file name would open a different, empty database file.
         */
        const val DATABASE_NAME = "SydezoDatabase.db"
    }
}
