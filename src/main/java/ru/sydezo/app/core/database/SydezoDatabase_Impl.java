/*
 * Room's concrete database for the training store, at schema version 4 with three tables: data,
 * TrainingStateEntity and TrainingStateResultEntity. createOpenHelper wires a RoomOpenHelper
 * delegate that creates the tables on a fresh install, runs the steps listed by getAutoMigrations
 * on older files and then checks each table against its expected shape in onValidateSchema. The
 * invalidation tracker watches the same three tables, clearAllTables empties them, and sydezoDao
 * hands out one lazily built TrainingDao shared by all callers.
 */
package ru.sydezo.app.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.sydezo.app.core.database.dao.TrainingDao;
import ru.sydezo.app.core.database.dao.TrainingDao_Impl;

/**
 * SydezoDatabase declares sydezoDao; this class supplies it together with the open helper, tracker
 * and migration list Room asks for.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SydezoDatabase_Impl extends SydezoDatabase {
  // Cached DAO, null until the first sydezoDao call; volatile makes a value written under the lock
  // visible to threads that read it on the unlocked fast path.
  private volatile TrainingDao _trainingDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate version 4 must equal the target of the last migration step, 3 to 4. RoomOpenHelper
    // also receives an identity hash, the same one written into room_master_table below, and
    // compares it with the stored value to tell whether an opened file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Key-value table: each row is a text payload stored under a unique entryId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `data` (`entryId` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`entryId`))");
        // Fresh installs get the version-4 shape directly; it must match column for column what
        // the 3-to-4 rebuild produces, because both paths are checked by the same
        // onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingStateEntity` (`dayId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `userPackId` INTEGER NOT NULL DEFAULT 0, `trainingNumber` TEXT NOT NULL DEFAULT '', `trainingAim` TEXT NOT NULL DEFAULT '', `startTrainingTime` INTEGER NOT NULL, `drillIndex` INTEGER NOT NULL, `lapIndex` INTEGER NOT NULL, `activeLapDrillIndex` INTEGER NOT NULL, `activeDrillId` INTEGER NOT NULL, `activeSetId` INTEGER NOT NULL, `activeNumberExercise` INTEGER NOT NULL, `resultsIds` TEXT NOT NULL, `timerMillis` INTEGER NOT NULL DEFAULT 0, `updatedAt` INTEGER NOT NULL DEFAULT 0, `workoutPath` TEXT NOT NULL DEFAULT '', `courseName` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`dayId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingStateResultEntity` (`dayId` INTEGER NOT NULL, `setId` INTEGER NOT NULL, `weight` REAL NOT NULL, `count` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `gymnasticId` INTEGER NOT NULL, `max` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL, PRIMARY KEY(`dayId`, `setId`))");
        // Bookkeeping table holding the schema identity hash in a single row under a fixed id;
        // INSERT OR REPLACE overwrites that row rather than failing when it already exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9f28774dba0eb15ae757feb6e3f12f3')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Runs on destructive migration: the three entity tables are dropped, room_master_table is
        // left in place, and each registered callback is told only after the drops.
        db.execSQL("DROP TABLE IF EXISTS `data`");
        db.execSQL("DROP TABLE IF EXISTS `TrainingStateEntity`");
        db.execSQL("DROP TABLE IF EXISTS `TrainingStateResultEntity`");
        // A null callback list means none were registered, so nothing is notified.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Only notifies callbacks; the tables themselves come from createAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set first so the invalidation tracker and the onOpen callbacks already see
        // the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Clears full-text-search sync triggers before a migration runs; no FTS tables are
        // declared here, as the empty shadow-table map in createInvalidationTracker also shows.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after migrating, since no FTS triggers are declared for these tables.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Compares each table's expected columns, keys and indices with what TableInfo.read finds in
      // the file, in the order data, TrainingStateEntity, TrainingStateResultEntity. The first
      // mismatch returns failure with both descriptions in the message, and later tables are then
      // not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsData = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, SQL type, not-null flag, primary-key position and default;
        // position 1 marks entryId as the key and 0 marks data as an ordinary column.
        _columnsData.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsData.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoData = new TableInfo("data", _columnsData, _foreignKeysData, _indicesData);
        final TableInfo _existingData = TableInfo.read(db, "data");
        if (!_infoData.equals(_existingData)) {
          return new RoomOpenHelper.ValidationResult(false, "data(ru.sydezo.app.core.database.entity.DataEntity).\n"
                  + " Expected:\n" + _infoData + "\n"
                  + " Found:\n" + _existingData);
        }
        // Capacity 17 is the column count of the version-4 table.
        final HashMap<String, TableInfo.Column> _columnsTrainingStateEntity = new HashMap<String, TableInfo.Column>(17);
        _columnsTrainingStateEntity.put("dayId", new TableInfo.Column("dayId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingStateEntity.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default "0" is compared with the default found in the file, so the DEFAULT
        // clause for this column must read DEFAULT 0 both in createAllTables and in the 3-to-4
        // rebuild.
        _columnsTrainingStateEntity.put("userPackId", new TableInfo.Column("userPackId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // Text defaults are recorded with their quotes, as two single quotes, matching the SQL
        // literal in the create statements.
        _columnsTrainingStateEntity.put("trainingNumber", new TableInfo.Column("trainingNumber", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingStateEntity.put("trainingAim", new TableInfo.Column("trainingAim", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingStateEntity.put("startTrainingTime", new TableInfo.Column("startTrainingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingStateEntity.put("drillIndex", new TableInfo.Column("drillIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingStateEntity.put("lapIndex", new TableInfo.Column("lapIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingStateEntity.put("activeLapDrillIndex", new TableInfo.Column("activeLapDrillIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingStateEntity.put("activeDrillId", new TableInfo.Column("activeDrillId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingStateEntity.put("activeSetId", new TableInfo.Column("activeSetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingStateEntity.put("activeNumberExercise", new TableInfo.Column("activeNumberExercise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingStateEntity.put("resultsIds", new TableInfo.Column("resultsIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingStateEntity.put("timerMillis", new TableInfo.Column("timerMillis", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingStateEntity.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingStateEntity.put("workoutPath", new TableInfo.Column("workoutPath", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingStateEntity.put("courseName", new TableInfo.Column("courseName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrainingStateEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrainingStateEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrainingStateEntity = new TableInfo("TrainingStateEntity", _columnsTrainingStateEntity, _foreignKeysTrainingStateEntity, _indicesTrainingStateEntity);
        final TableInfo _existingTrainingStateEntity = TableInfo.read(db, "TrainingStateEntity");
        if (!_infoTrainingStateEntity.equals(_existingTrainingStateEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TrainingStateEntity(ru.sydezo.app.core.database.entity.TrainingStateEntity).\n"
                  + " Expected:\n" + _infoTrainingStateEntity + "\n"
                  + " Found:\n" + _existingTrainingStateEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsTrainingStateResultEntity = new HashMap<String, TableInfo.Column>(8);
        // dayId and setId take key positions 1 and 2, so the expected key is the ordered pair
        // (dayId, setId), matching the composite primary key in the create statements.
        _columnsTrainingStateResultEntity.put("dayId", new TableInfo.Column("dayId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingStateResultEntity.put("setId", new TableInfo.Column("setId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingStateResultEntity.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingStateResultEntity.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingStateResultEntity.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingStateResultEntity.put("gymnasticId", new TableInfo.Column("gymnasticId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingStateResultEntity.put("max", new TableInfo.Column("max", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingStateResultEntity.put("isFinished", new TableInfo.Column("isFinished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrainingStateResultEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrainingStateResultEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrainingStateResultEntity = new TableInfo("TrainingStateResultEntity", _columnsTrainingStateResultEntity, _foreignKeysTrainingStateResultEntity, _indicesTrainingStateResultEntity);
        final TableInfo _existingTrainingStateResultEntity = TableInfo.read(db, "TrainingStateResultEntity");
        if (!_infoTrainingStateResultEntity.equals(_existingTrainingStateResultEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TrainingStateResultEntity(ru.sydezo.app.core.database.entity.TrainingStateResultEntity).\n"
                  + " Expected:\n" + _infoTrainingStateResultEntity + "\n"
                  + " Found:\n" + _existingTrainingStateResultEntity);
        }
        // Reached only when all three tables match; tables other than these three are not
        // inspected.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d9f28774dba0eb15ae757feb6e3f12f3", "57fd0fba7fac257f7e8811b2f770d778");
    // The helper is configured with the name handed to Room and with the callback built above, so
    // every open, create and upgrade goes through that delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // Which SQLite open helper implementation is used is left to the factory carried in the
    // configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps stay empty and only the three entity tables
    // are observed for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "data","TrainingStateEntity","TrainingStateResultEntity");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread, since it blocks on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETE statements share one transaction, so a failure midway leaves every table
      // as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `data`");
      _db.execSQL("DELETE FROM `TrainingStateEntity`");
      _db.execSQL("DELETE FROM `TrainingStateResultEntity`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even when a DELETE throws; the
      // write-ahead log is then checkpointed into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while the caller still
      // holds an outer one; otherwise it compacts the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only TrainingDao is listed, with the converter classes its implementation reports needing.
    _typeConvertersMap.put(TrainingDao.class, TrainingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: the 3-to-4 step creates its own Migration3to4 spec, so none is requested from Room.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Room links these steps by their start and end versions; a version-1 file, for example, runs
    // 1 to 2, 2 to 3 and 3 to 4 in turn to reach 4, while a version-3 file runs only the last
    // step. The spec map argument is not read.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new SydezoDatabase_AutoMigration_1_2_Impl());
    _autoMigrations.add(new SydezoDatabase_AutoMigration_2_3_Impl());
    _autoMigrations.add(new SydezoDatabase_AutoMigration_3_4_Impl());
    return _autoMigrations;
  }

  @Override
  public TrainingDao sydezoDao() {
    // Fast path without locking once the DAO exists.
    if (_trainingDao != null) {
      return _trainingDao;
    } else {
      // Locks on the database object and checks again, so two threads arriving together still
      // build a single TrainingDao_Impl and both receive that same instance.
      synchronized(this) {
        if(_trainingDao == null) {
          _trainingDao = new TrainingDao_Impl(this);
        }
        return _trainingDao;
      }
    }
  }
}
