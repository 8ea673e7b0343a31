/*
 * Room schema step from version 3 to 4. Because the stored column courseId becomes userPackId,
 * migrate rebuilds TrainingStateEntity through a temporary table instead of altering it. It then
 * hands the database to the Migration3to4 spec once the rebuilt table is in place.
 */
package ru.sydezo.app.core.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class SydezoDatabase_AutoMigration_3_4_Impl extends Migration {
  /**
   * The spec object is created here rather than taken from the database's spec map; its
   * onPostMigrate runs only after the swap to the new table has finished.
   */
  private final AutoMigrationSpec callback = new AutoMigrationSpecs.Migration3to4();

  public SydezoDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Rebuilds the table, carrying courseId over into userPackId
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_TrainingStateEntity` (`dayId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `userPackId` INTEGER NOT NULL DEFAULT 0, `trainingNumber` TEXT NOT NULL DEFAULT '', `trainingAim` TEXT NOT NULL DEFAULT '', `startTrainingTime` INTEGER NOT NULL, `drillIndex` INTEGER NOT NULL, `lapIndex` INTEGER NOT NULL, `activeLapDrillIndex` INTEGER NOT NULL, `activeDrillId` INTEGER NOT NULL, `activeSetId` INTEGER NOT NULL, `activeNumberExercise` INTEGER NOT NULL, `resultsIds` TEXT NOT NULL, `timerMillis` INTEGER NOT NULL DEFAULT 0, `updatedAt` INTEGER NOT NULL DEFAULT 0, `workoutPath` TEXT NOT NULL DEFAULT '', `courseName` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`dayId`))");
    // Copies the fifteen shared columns by position, mapping courseId into userPackId; workoutPath
    // and courseName are not listed, so every copied row gets their empty-string default.
    db.execSQL("INSERT INTO `_new_TrainingStateEntity` (`dayId`,`date`,`userPackId`,`trainingNumber`,`trainingAim`,`startTrainingTime`,`drillIndex`,`lapIndex`,`activeLapDrillIndex`,`activeDrillId`,`activeSetId`,`activeNumberExercise`,`resultsIds`,`timerMillis`,`updatedAt`) SELECT `dayId`,`date`,`courseId`,`trainingNumber`,`trainingAim`,`startTrainingTime`,`drillIndex`,`lapIndex`,`activeLapDrillIndex`,`activeDrillId`,`activeSetId`,`activeNumberExercise`,`resultsIds`,`timerMillis`,`updatedAt` FROM `TrainingStateEntity`");
    // The old table has to be dropped before the rename, since the new name would otherwise clash
    // with it.
    db.execSQL("DROP TABLE `TrainingStateEntity`");
    db.execSQL("ALTER TABLE `_new_TrainingStateEntity` RENAME TO `TrainingStateEntity`");
    callback.onPostMigrate(db);
  }
}
