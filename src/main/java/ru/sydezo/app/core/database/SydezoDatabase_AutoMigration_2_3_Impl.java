/*
 * Room schema step from version 2 to 3. migrate appends five columns to TrainingStateEntity in
 * place, keeping existing rows.
 */
package ru.sydezo.app.core.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class SydezoDatabase_AutoMigration_2_3_Impl extends Migration {
  public SydezoDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // SQLite only allows adding a NOT NULL column that has a non-null default, so every column
    // carries DEFAULT 0 or an empty string, and rows saved under version 2 take those values.
    db.execSQL("ALTER TABLE `TrainingStateEntity` ADD COLUMN `courseId` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `TrainingStateEntity` ADD COLUMN `trainingNumber` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `TrainingStateEntity` ADD COLUMN `trainingAim` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `TrainingStateEntity` ADD COLUMN `timerMillis` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `TrainingStateEntity` ADD COLUMN `updatedAt` INTEGER NOT NULL DEFAULT 0");
  }
}
