package ru.sydezo.app.core.database

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

object AutoMigrationSpecs {
    /**
     * Room drops the id column of training_state_entity when upgrading from version 3 to 4.
     */
    @DeleteColumn(tableName = "training_state_entity", columnName = "id")
    class Migration3to4 : AutoMigrationSpec
}
