/*
 * Stores and loads two kinds of rows in SQLite through Room: one saved training state per dayId,
 * and any number of set results under that dayId. Each write runs inside a transaction through
 * CoroutinesRoom.execute, so the public methods suspend and return Object to the Kotlin caller
 * instead of blocking. Saves upsert: an insert is tried first, and an update is applied when the
 * key already exists. Reads map each cursor row back into an entity by looking up columns by name,
 * and turn the text resultsIds column back into a list with the shared ListOfLongsConverter. The
 * two delete methods clear the two tables separately, so removing a day fully takes both calls.
 */
package ru.sydezo.app.core.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.sydezo.app.core.database.converter.ListOfLongsConverter;
import ru.sydezo.app.core.database.entity.TrainingStateEntity;
import ru.sydezo.app.core.database.entity.TrainingStateResultEntity;

/**
 * Implements TrainingDao on top of one RoomDatabase; all statements, adapters and the converter
 * are made once in the constructor and shared by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrainingDao_Impl implements TrainingDao {
  // The database every statement, transaction and query in this class runs against; it is also
  // passed to each adapter so they compile their SQL on it.
  private final RoomDatabase __db;

  // Reusable DELETE for TrainingStateEntity; acquire() hands out a compiled statement and
  // release() must be called so the next delete can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrainingStateById;

  // Reusable DELETE for TrainingStateResultEntity, used the same acquire-bind-execute-release way
  // as the state delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrainingStateResultById;

  // Pairs an INSERT adapter with an UPDATE adapter so that saving a TrainingStateEntity either
  // adds a row or overwrites the row with the same dayId.
  private final EntityUpsertionAdapter<TrainingStateEntity> __upsertionAdapterOfTrainingStateEntity;

  // Same insert-or-update pairing for result rows, where the UPDATE matches on both dayId and
  // setId.
  private final EntityUpsertionAdapter<TrainingStateResultEntity> __upsertionAdapterOfTrainingStateResultEntity;

  // Turns List<Long> resultsIds into the single text column on write (fromListOfLongs) and back on
  // read (fromString); the one instance is shared by the adapters and all three state reads.
  private final ListOfLongsConverter __listOfLongsConverter = new ListOfLongsConverter();

  // Builds every statement and adapter up front, so no SQL is compiled here; the anonymous
  // subclasses only supply the SQL text and the binding order.
  public TrainingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each createQuery below returns the SQL that SharedSQLiteStatement compiles on first acquire;
    // the single ? is bound with the dayId in deleteTrainingStateById.
    this.__preparedStmtOfDeleteTrainingStateById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // LIKE compares the text forms of the column and the bound number; a bound number has no %
        // or _ wildcards, so it matches rows whose dayId has the same text, e.g. 42 matches dayId
        // 42 only.
        final String _query = "\n        DELETE FROM TrainingStateEntity WHERE dayId LIKE ?\n    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrainingStateResultById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "\n        DELETE FROM TrainingStateResultEntity WHERE dayId LIKE ?\n    ";
        return _query;
      }
    };
    // The insert adapter is tried first; Room's upsertion adapter falls back to the update adapter
    // when the insert fails on a unique constraint, so an existing row is replaced instead of
    // raising an error.
    this.__upsertionAdapterOfTrainingStateEntity = new EntityUpsertionAdapter<TrainingStateEntity>(new EntityInsertionAdapter<TrainingStateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column order in this list fixes the 1-based indexes used in bind below; adding a column
        // means adding a ? here and a bind call at the matching index.
        return "INSERT INTO `TrainingStateEntity` (`dayId`,`date`,`userPackId`,`trainingNumber`,`trainingAim`,`startTrainingTime`,`drillIndex`,`lapIndex`,`activeLapDrillIndex`,`activeDrillId`,`activeSetId`,`activeNumberExercise`,`resultsIds`,`timerMillis`,`updatedAt`,`workoutPath`,`courseName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TrainingStateEntity entity) {
        // Indexes 1 to 17 follow the column list exactly; a shifted index would silently write a
        // value into the wrong column rather than fail.
        statement.bindLong(1, entity.getDayId());
        statement.bindLong(2, entity.getDate());
        statement.bindLong(3, entity.getUserPackId());
        statement.bindString(4, entity.getTrainingNumber());
        statement.bindString(5, entity.getTrainingAim());
        statement.bindLong(6, entity.getStartTrainingTime());
        statement.bindLong(7, entity.getDrillIndex());
        statement.bindLong(8, entity.getLapIndex());
        statement.bindLong(9, entity.getActiveLapDrillIndex());
        statement.bindLong(10, entity.getActiveDrillId());
        statement.bindLong(11, entity.getActiveSetId());
        statement.bindLong(12, entity.getActiveNumberExercise());
        // resultsIds has no SQL list type, so the converter flattens the list into one string
        // before binding it as column 13; reads undo this with fromString.
        final String _tmp = __listOfLongsConverter.fromListOfLongs(entity.getResultsIds());
        statement.bindString(13, _tmp);
        statement.bindLong(14, entity.getTimerMillis());
        statement.bindLong(15, entity.getUpdatedAt());
        statement.bindString(16, entity.getWorkoutPath());
        statement.bindString(17, entity.getCourseName());
      }
    }, new EntityDeletionOrUpdateAdapter<TrainingStateEntity>(__db) {
      // The update adapter is the fallback path of the upsert, used when a row with this key
      // already exists.
      @Override
      @NonNull
      protected String createQuery() {
        // Every column is rewritten, including dayId itself, and the WHERE picks the row by dayId,
        // so the UPDATE carries 18 placeholders: 17 values plus the key.
        return "UPDATE `TrainingStateEntity` SET `dayId` = ?,`date` = ?,`userPackId` = ?,`trainingNumber` = ?,`trainingAim` = ?,`startTrainingTime` = ?,`drillIndex` = ?,`lapIndex` = ?,`activeLapDrillIndex` = ?,`activeDrillId` = ?,`activeSetId` = ?,`activeNumberExercise` = ?,`resultsIds` = ?,`timerMillis` = ?,`updatedAt` = ?,`workoutPath` = ?,`courseName` = ? WHERE `dayId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TrainingStateEntity entity) {
        // Indexes 1 to 17 bind the same values as the insert; index 18 fills the WHERE clause.
        statement.bindLong(1, entity.getDayId());
        statement.bindLong(2, entity.getDate());
        statement.bindLong(3, entity.getUserPackId());
        statement.bindString(4, entity.getTrainingNumber());
        statement.bindString(5, entity.getTrainingAim());
        statement.bindLong(6, entity.getStartTrainingTime());
        statement.bindLong(7, entity.getDrillIndex());
        statement.bindLong(8, entity.getLapIndex());
        statement.bindLong(9, entity.getActiveLapDrillIndex());
        statement.bindLong(10, entity.getActiveDrillId());
        statement.bindLong(11, entity.getActiveSetId());
        statement.bindLong(12, entity.getActiveNumberExercise());
        final String _tmp = __listOfLongsConverter.fromListOfLongs(entity.getResultsIds());
        statement.bindString(13, _tmp);
        statement.bindLong(14, entity.getTimerMillis());
        statement.bindLong(15, entity.getUpdatedAt());
        statement.bindString(16, entity.getWorkoutPath());
        statement.bindString(17, entity.getCourseName());
        // The 18th placeholder is the key of the row to overwrite; saving an entity with dayId 5
        // binds 5 here, so only the row with dayId 5 changes.
        statement.bindLong(18, entity.getDayId());
      }
    });
    // Upserts result rows; since the UPDATE matches on dayId and setId together, one day can hold
    // many results, one for each setId.
    this.__upsertionAdapterOfTrainingStateResultEntity = new EntityUpsertionAdapter<TrainingStateResultEntity>(new EntityInsertionAdapter<TrainingStateResultEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Eight columns map to indexes 1 to 8 in bind; weight is the one floating-point column.
        return "INSERT INTO `TrainingStateResultEntity` (`dayId`,`setId`,`weight`,`count`,`duration`,`gymnasticId`,`max`,`isFinished`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TrainingStateResultEntity entity) {
        statement.bindLong(1, entity.getDayId());
        statement.bindLong(2, entity.getSetId());
        statement.bindDouble(3, entity.getWeight());
        statement.bindLong(4, entity.getCount());
        statement.bindLong(5, entity.getDuration());
        statement.bindLong(6, entity.getGymnasticId());
        // SQLite has no boolean type, so max and isFinished are stored as 1 for true and 0 for
        // false; reads map any non-zero back to true.
        final int _tmp = entity.getMax() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.isFinished() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
      }
    }, new EntityDeletionOrUpdateAdapter<TrainingStateResultEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE needs both key parts, so the bind below uses 10 placeholders: 8 values, then
        // dayId and setId.
        return "UPDATE `TrainingStateResultEntity` SET `dayId` = ?,`setId` = ?,`weight` = ?,`count` = ?,`duration` = ?,`gymnasticId` = ?,`max` = ?,`isFinished` = ? WHERE `dayId` = ? AND `setId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TrainingStateResultEntity entity) {
        statement.bindLong(1, entity.getDayId());
        statement.bindLong(2, entity.getSetId());
        statement.bindDouble(3, entity.getWeight());
        statement.bindLong(4, entity.getCount());
        statement.bindLong(5, entity.getDuration());
        statement.bindLong(6, entity.getGymnasticId());
        final int _tmp = entity.getMax() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.isFinished() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        // Indexes 9 and 10 pick the row to replace; a result with dayId 5 and setId 3 binds 5 and
        // 3 and updates only that one row.
        statement.bindLong(9, entity.getDayId());
        statement.bindLong(10, entity.getSetId());
      }
    });
  }

  // Removes the saved state for one dayId; result rows under the same dayId stay until
  // deleteTrainingStateResultById is called as well.
  @Override
  public Object deleteTrainingStateById(final long dayId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquiring borrows the shared compiled statement; it must be returned in the outer
        // finally, or the next delete would have to compile a new one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrainingStateById.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction opens; if binding or the delete fails, the outer
        // finally still releases the statement.
        _stmt.bindLong(_argIndex, dayId);
        // The outer try guards the statement release and the inner try guards the transaction, so
        // endTransaction runs before release in every path.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Marking success just before endTransaction commits the delete; if
            // executeUpdateDelete throws, this line is skipped and endTransaction rolls back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the statement to the shared slot whether the delete succeeded or threw.
          __preparedStmtOfDeleteTrainingStateById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every result row for one dayId, however many setIds it holds; the saved state row for
  // that day is left alone.
  @Override
  public Object deleteTrainingStateResultById(final long dayId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrainingStateResultById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, dayId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteTrainingStateResultById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Saves one training state as an insert or an update keyed by dayId; the caller resumes with
  // Unit once the transaction has committed.
  @Override
  public Object insertTrainingStateEntity(final TrainingStateEntity trainingStateEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction makes the insert attempt and any fallback update land together, so no
        // half-applied upsert is left behind.
        __db.beginTransaction();
        try {
          // A new dayId inserts a row; an existing dayId makes the adapter run the UPDATE, so
          // every column of that row is replaced by this entity.
          __upsertionAdapterOfTrainingStateEntity.upsert(trainingStateEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Saves one result row the same way, keyed by dayId and setId together.
  @Override
  public Object insertTrainingStateResultEntity(final TrainingStateResultEntity trainingStateResultEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A repeated dayId and setId pair replaces that result row; a new setId under the same
          // day adds a row.
          __upsertionAdapterOfTrainingStateResultEntity.upsert(trainingStateResultEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Loads the saved state for one dayId, or resumes with null when no row matches.
  @Override
  public Object getTrainingById(final long dayId,
      final Continuation<? super TrainingStateEntity> $completion) {
    // LIMIT 1 caps the result at one row even if several dayIds match the LIKE, so only the first
    // is mapped.
    final String _sql = "\n        SELECT * FROM TrainingStateEntity WHERE dayId LIKE ? LIMIT 1\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dayId);
    // The cancellation signal lets the running query stop when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a wrapping transaction, unlike the writes above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TrainingStateEntity>() {
      @Override
      @Nullable
      public TrainingStateEntity call() throws Exception {
        // Runs the query on the database; the cursor must be closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of columns in SELECT * does not matter; a
          // missing column throws instead of reading wrong data.
          final int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUserPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "userPackId");
          final int _cursorIndexOfTrainingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingNumber");
          final int _cursorIndexOfTrainingAim = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingAim");
          final int _cursorIndexOfStartTrainingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTrainingTime");
          final int _cursorIndexOfDrillIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "drillIndex");
          final int _cursorIndexOfLapIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lapIndex");
          final int _cursorIndexOfActiveLapDrillIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "activeLapDrillIndex");
          final int _cursorIndexOfActiveDrillId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDrillId");
          final int _cursorIndexOfActiveSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeSetId");
          final int _cursorIndexOfActiveNumberExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "activeNumberExercise");
          final int _cursorIndexOfResultsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "resultsIds");
          final int _cursorIndexOfTimerMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timerMillis");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfWorkoutPath = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutPath");
          final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
          final TrainingStateEntity _result;
          // moveToFirst is false on an empty result, which turns "no row" into a null return
          // instead of an exception.
          if (_cursor.moveToFirst()) {
            final long _tmpDayId;
            _tmpDayId = _cursor.getLong(_cursorIndexOfDayId);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpUserPackId;
            _tmpUserPackId = _cursor.getLong(_cursorIndexOfUserPackId);
            final String _tmpTrainingNumber;
            _tmpTrainingNumber = _cursor.getString(_cursorIndexOfTrainingNumber);
            final String _tmpTrainingAim;
            _tmpTrainingAim = _cursor.getString(_cursorIndexOfTrainingAim);
            final long _tmpStartTrainingTime;
            _tmpStartTrainingTime = _cursor.getLong(_cursorIndexOfStartTrainingTime);
            final long _tmpDrillIndex;
            _tmpDrillIndex = _cursor.getLong(_cursorIndexOfDrillIndex);
            final int _tmpLapIndex;
            _tmpLapIndex = _cursor.getInt(_cursorIndexOfLapIndex);
            final int _tmpActiveLapDrillIndex;
            _tmpActiveLapDrillIndex = _cursor.getInt(_cursorIndexOfActiveLapDrillIndex);
            final long _tmpActiveDrillId;
            _tmpActiveDrillId = _cursor.getLong(_cursorIndexOfActiveDrillId);
            final long _tmpActiveSetId;
            _tmpActiveSetId = _cursor.getLong(_cursorIndexOfActiveSetId);
            final int _tmpActiveNumberExercise;
            _tmpActiveNumberExercise = _cursor.getInt(_cursorIndexOfActiveNumberExercise);
            final List<Long> _tmpResultsIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfResultsIds);
            // Rebuilds the id list from the text column written by the adapters; how an empty or
            // malformed string is handled is left to the converter.
            _tmpResultsIds = __listOfLongsConverter.fromString(_tmp);
            final long _tmpTimerMillis;
            _tmpTimerMillis = _cursor.getLong(_cursorIndexOfTimerMillis);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpWorkoutPath;
            _tmpWorkoutPath = _cursor.getString(_cursorIndexOfWorkoutPath);
            final String _tmpCourseName;
            _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
            _result = new TrainingStateEntity(_tmpDayId,_tmpDate,_tmpUserPackId,_tmpTrainingNumber,_tmpTrainingAim,_tmpStartTrainingTime,_tmpDrillIndex,_tmpLapIndex,_tmpActiveLapDrillIndex,_tmpActiveDrillId,_tmpActiveSetId,_tmpActiveNumberExercise,_tmpResultsIds,_tmpTimerMillis,_tmpUpdatedAt,_tmpWorkoutPath,_tmpCourseName);
          } else {
            // A null return means no row matched, so callers must check for it.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query object is released, and both run even if mapping
          // throws, so nothing is left open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Loads the state with the newest updatedAt across all days, or null when the table is empty.
  @Override
  public Object getLastTraining(
      final Continuation<? super TrainingStateEntity> $completion) {
    // Sorting by updatedAt descending and keeping one row returns the latest save; e.g. rows with
    // updatedAt 100 and 250 give the 250 row, and on a tie SQLite picks either one.
    final String _sql = "\n        SELECT * FROM TrainingStateEntity ORDER BY updatedAt DESC LIMIT 1\n    ";
    // The 0 says this query has no placeholders, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TrainingStateEntity>() {
      @Override
      @Nullable
      public TrainingStateEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUserPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "userPackId");
          final int _cursorIndexOfTrainingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingNumber");
          final int _cursorIndexOfTrainingAim = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingAim");
          final int _cursorIndexOfStartTrainingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTrainingTime");
          final int _cursorIndexOfDrillIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "drillIndex");
          final int _cursorIndexOfLapIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lapIndex");
          final int _cursorIndexOfActiveLapDrillIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "activeLapDrillIndex");
          final int _cursorIndexOfActiveDrillId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDrillId");
          final int _cursorIndexOfActiveSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeSetId");
          final int _cursorIndexOfActiveNumberExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "activeNumberExercise");
          final int _cursorIndexOfResultsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "resultsIds");
          final int _cursorIndexOfTimerMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timerMillis");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfWorkoutPath = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutPath");
          final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
          final TrainingStateEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpDayId;
            _tmpDayId = _cursor.getLong(_cursorIndexOfDayId);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpUserPackId;
            _tmpUserPackId = _cursor.getLong(_cursorIndexOfUserPackId);
            final String _tmpTrainingNumber;
            _tmpTrainingNumber = _cursor.getString(_cursorIndexOfTrainingNumber);
            final String _tmpTrainingAim;
            _tmpTrainingAim = _cursor.getString(_cursorIndexOfTrainingAim);
            final long _tmpStartTrainingTime;
            _tmpStartTrainingTime = _cursor.getLong(_cursorIndexOfStartTrainingTime);
            final long _tmpDrillIndex;
            _tmpDrillIndex = _cursor.getLong(_cursorIndexOfDrillIndex);
            final int _tmpLapIndex;
            _tmpLapIndex = _cursor.getInt(_cursorIndexOfLapIndex);
            final int _tmpActiveLapDrillIndex;
            _tmpActiveLapDrillIndex = _cursor.getInt(_cursorIndexOfActiveLapDrillIndex);
            final long _tmpActiveDrillId;
            _tmpActiveDrillId = _cursor.getLong(_cursorIndexOfActiveDrillId);
            final long _tmpActiveSetId;
            _tmpActiveSetId = _cursor.getLong(_cursorIndexOfActiveSetId);
            final int _tmpActiveNumberExercise;
            _tmpActiveNumberExercise = _cursor.getInt(_cursorIndexOfActiveNumberExercise);
            final List<Long> _tmpResultsIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfResultsIds);
            _tmpResultsIds = __listOfLongsConverter.fromString(_tmp);
            final long _tmpTimerMillis;
            _tmpTimerMillis = _cursor.getLong(_cursorIndexOfTimerMillis);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpWorkoutPath;
            _tmpWorkoutPath = _cursor.getString(_cursorIndexOfWorkoutPath);
            final String _tmpCourseName;
            _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
            _result = new TrainingStateEntity(_tmpDayId,_tmpDate,_tmpUserPackId,_tmpTrainingNumber,_tmpTrainingAim,_tmpStartTrainingTime,_tmpDrillIndex,_tmpLapIndex,_tmpActiveLapDrillIndex,_tmpActiveDrillId,_tmpActiveSetId,_tmpActiveNumberExercise,_tmpResultsIds,_tmpTimerMillis,_tmpUpdatedAt,_tmpWorkoutPath,_tmpCourseName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same as getLastTraining but only among rows of one course; null when that course has no saved
  // state.
  @Override
  public Object getLastTrainingByCourseName(final String courseName,
      final Continuation<? super TrainingStateEntity> $completion) {
    // Uses = instead of LIKE, so the course name must match exactly, with no wildcard matching.
    final String _sql = "\n        SELECT * FROM TrainingStateEntity \n        WHERE courseName = ? \n        ORDER BY updatedAt DESC LIMIT 1\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The name is bound as a parameter, never pasted into the SQL text.
    _statement.bindString(_argIndex, courseName);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TrainingStateEntity>() {
      @Override
      @Nullable
      public TrainingStateEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUserPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "userPackId");
          final int _cursorIndexOfTrainingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingNumber");
          final int _cursorIndexOfTrainingAim = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingAim");
          final int _cursorIndexOfStartTrainingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTrainingTime");
          final int _cursorIndexOfDrillIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "drillIndex");
          final int _cursorIndexOfLapIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lapIndex");
          final int _cursorIndexOfActiveLapDrillIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "activeLapDrillIndex");
          final int _cursorIndexOfActiveDrillId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDrillId");
          final int _cursorIndexOfActiveSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeSetId");
          final int _cursorIndexOfActiveNumberExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "activeNumberExercise");
          final int _cursorIndexOfResultsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "resultsIds");
          final int _cursorIndexOfTimerMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timerMillis");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfWorkoutPath = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutPath");
          final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
          final TrainingStateEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpDayId;
            _tmpDayId = _cursor.getLong(_cursorIndexOfDayId);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpUserPackId;
            _tmpUserPackId = _cursor.getLong(_cursorIndexOfUserPackId);
            final String _tmpTrainingNumber;
            _tmpTrainingNumber = _cursor.getString(_cursorIndexOfTrainingNumber);
            final String _tmpTrainingAim;
            _tmpTrainingAim = _cursor.getString(_cursorIndexOfTrainingAim);
            final long _tmpStartTrainingTime;
            _tmpStartTrainingTime = _cursor.getLong(_cursorIndexOfStartTrainingTime);
            final long _tmpDrillIndex;
            _tmpDrillIndex = _cursor.getLong(_cursorIndexOfDrillIndex);
            final int _tmpLapIndex;
            _tmpLapIndex = _cursor.getInt(_cursorIndexOfLapIndex);
            final int _tmpActiveLapDrillIndex;
            _tmpActiveLapDrillIndex = _cursor.getInt(_cursorIndexOfActiveLapDrillIndex);
            final long _tmpActiveDrillId;
            _tmpActiveDrillId = _cursor.getLong(_cursorIndexOfActiveDrillId);
            final long _tmpActiveSetId;
            _tmpActiveSetId = _cursor.getLong(_cursorIndexOfActiveSetId);
            final int _tmpActiveNumberExercise;
            _tmpActiveNumberExercise = _cursor.getInt(_cursorIndexOfActiveNumberExercise);
            final List<Long> _tmpResultsIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfResultsIds);
            _tmpResultsIds = __listOfLongsConverter.fromString(_tmp);
            final long _tmpTimerMillis;
            _tmpTimerMillis = _cursor.getLong(_cursorIndexOfTimerMillis);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpWorkoutPath;
            _tmpWorkoutPath = _cursor.getString(_cursorIndexOfWorkoutPath);
            final String _tmpCourseName;
            _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
            _result = new TrainingStateEntity(_tmpDayId,_tmpDate,_tmpUserPackId,_tmpTrainingNumber,_tmpTrainingAim,_tmpStartTrainingTime,_tmpDrillIndex,_tmpLapIndex,_tmpActiveLapDrillIndex,_tmpActiveDrillId,_tmpActiveSetId,_tmpActiveNumberExercise,_tmpResultsIds,_tmpTimerMillis,_tmpUpdatedAt,_tmpWorkoutPath,_tmpCourseName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Loads every result row for one dayId in the order SQLite returns them; no rows gives an empty
  // list, never null.
  @Override
  public Object getTrainingResultsById(final long dayId,
      final Continuation<? super List<TrainingStateResultEntity>> $completion) {
    // Same LIKE-on-dayId match as the delete methods; there is no LIMIT, so all matching rows come
    // back.
    final String _sql = "\n        SELECT * FROM TrainingStateResultEntity WHERE dayId LIKE ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dayId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The Callable is marked NonNull because a list is always returned, even when the query finds
    // nothing.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TrainingStateResultEntity>>() {
      @Override
      @NonNull
      public List<TrainingStateResultEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayId");
          final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "setId");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfGymnasticId = CursorUtil.getColumnIndexOrThrow(_cursor, "gymnasticId");
          final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
          final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
          // The list is sized to the row count up front, so adding each mapped row does not make
          // it grow.
          final List<TrainingStateResultEntity> _result = new ArrayList<TrainingStateResultEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and is
          // skipped on an empty cursor.
          while (_cursor.moveToNext()) {
            final TrainingStateResultEntity _item;
            final long _tmpDayId;
            _tmpDayId = _cursor.getLong(_cursorIndexOfDayId);
            final long _tmpSetId;
            _tmpSetId = _cursor.getLong(_cursorIndexOfSetId);
            final float _tmpWeight;
            // weight is bound as a double on write but read back as a float here, so the value
            // passes through float precision.
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpGymnasticId;
            _tmpGymnasticId = _cursor.getLong(_cursorIndexOfGymnasticId);
            final boolean _tmpMax;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMax);
            // Any non-zero value reads as true, so a stored 1 (or even 2) gives true and only 0
            // gives false.
            _tmpMax = _tmp != 0;
            final boolean _tmpIsFinished;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFinished);
            _tmpIsFinished = _tmp_1 != 0;
            _item = new TrainingStateResultEntity(_tmpDayId,_tmpSetId,_tmpWeight,_tmpCount,_tmpDuration,_tmpGymnasticId,_tmpMax,_tmpIsFinished);
            _result.add(_item);
          }
          // Each row becomes one TrainingStateResultEntity, added in cursor order.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list, meaning the database supplies no converters to this class; the one
  // converter it uses is created on its own in the field above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
