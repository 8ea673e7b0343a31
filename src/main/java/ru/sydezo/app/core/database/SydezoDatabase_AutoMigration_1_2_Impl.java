/*
 * Room schema step from version 1 to 2. migrate adds the two tables that hold an in-progress
 * training and its per-set results, and leaves existing tables untouched.
 */
package ru.sydezo.app.core.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class SydezoDatabase_AutoMigration_1_2_Impl extends Migration {
  public SydezoDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // One row per dayId holds the state of a training; IF NOT EXISTS lets the statement pass if
    // the table is already there.
    db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingStateEntity` (`dayId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `startTrainingTime` INTEGER NOT NULL, `drillIndex` INTEGER NOT NULL, `lapIndex` INTEGER NOT NULL, `activeLapDrillIndex` INTEGER NOT NULL, `activeDrillId` INTEGER NOT NULL, `activeSetId` INTEGER NOT NULL, `activeNumberExercise` INTEGER NOT NULL, `resultsIds` TEXT NOT NULL, PRIMARY KEY(`dayId`))");
    // Results are keyed by the pair dayId and setId, so one day holds many sets but each set at
    // most once per day.
    db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingStateResultEntity` (`dayId` INTEGER NOT NULL, `setId` INTEGER NOT NULL, `weight` REAL NOT NULL, `count` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `gymnasticId` INTEGER NOT NULL, `max` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL, PRIMARY KEY(`dayId`, `setId`))");
  }
}
