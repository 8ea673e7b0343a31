/*
 * Holds Room auto-migration specs. The 3→4 step renames TrainingStateEntity.courseId to userPackId
 * and keeps the data.
 */
package ru.sydezo.app.core.database

import androidx.room.RenameColumn
import androidx.room.migration.AutoMigrationSpec

object AutoMigrationSpecs {
    @RenameColumn(tableName = "TrainingStateEntity", fromColumnName = "courseId", toColumnName = "userPackId")
    class Migration3to4 : AutoMigrationSpec
}
