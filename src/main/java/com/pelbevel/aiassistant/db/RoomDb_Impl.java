/*
 * Defines the single-table Room database for answers_entity. createOpenHelper supplies the
 * callbacks that create, drop, open and validate the schema, and getAnswersDao lazily builds the
 * one AnswersDao_Impl shared by callers. On open, the helper stores the database, starts
 * invalidation tracking and runs registered callbacks in order. Validation compares the expected
 * column layout against what SQLite reports, and clearAllTables empties the table and then
 * compacts the file.
 */
package com.pelbevel.aiassistant.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RoomDb_Impl extends RoomDb {
    /**
     * volatile lets the unsynchronized null check in getAnswersDao see an instance fully built by
     * another thread.
     */
    private volatile AnswersDao _answersDao;

    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) declares schema version 1. RoomOpenHelper compares the two hash strings
        // passed at the end with the value recorded in room_master_table to decide whether the
        // stored schema matches.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is INTEGER PRIMARY KEY AUTOINCREMENT, which is why the DAO's insert can pass
                // NULL for id to get a fresh key; all other columns are NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `answers_entity` (`type` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `replyID` INTEGER NOT NULL, `isFeedback` INTEGER NOT NULL, `freeCount` INTEGER NOT NULL, `prompt` TEXT NOT NULL, `promptLock` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '41112dd247d98f483330c58506c2a625')");
            }

            // Used for destructive migration: the table is dropped and each registered callback is
            // told through onDestructiveMigration.
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `answers_entity`");
                if (RoomDb_Impl.this.mCallbacks != null) {
                    int _size = RoomDb_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        RoomDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            public void onCreate(SupportSQLiteDatabase _db) {
                if (RoomDb_Impl.this.mCallbacks != null) {
                    int _size = RoomDb_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        RoomDb_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Assigning mDatabase first lets the invalidation tracker and the callbacks that
            // follow work on the open database.
            public void onOpen(SupportSQLiteDatabase _db) {
                RoomDb_Impl.this.mDatabase = _db;
                RoomDb_Impl.this.internalInitInvalidationTracker(_db);
                if (RoomDb_Impl.this.mCallbacks != null) {
                    int _size = RoomDb_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        RoomDb_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Drops Room's full-text-search sync triggers before migrations run.
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Each TableInfo.Column gives the name, SQL type, not-null flag and primary-key
            // position (1 only for id), with no default. The expected table has no foreign keys or
            // indices.
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsAnswersEntity = new HashMap<>(8);
                _columnsAnswersEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsAnswersEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAnswersEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
                _columnsAnswersEntity.put("replyID", new TableInfo.Column("replyID", "INTEGER", true, 0, null, 1));
                _columnsAnswersEntity.put("isFeedback", new TableInfo.Column("isFeedback", "INTEGER", true, 0, null, 1));
                _columnsAnswersEntity.put("freeCount", new TableInfo.Column("freeCount", "INTEGER", true, 0, null, 1));
                _columnsAnswersEntity.put("prompt", new TableInfo.Column("prompt", "TEXT", true, 0, null, 1));
                _columnsAnswersEntity.put("promptLock", new TableInfo.Column("promptLock", "TEXT", true, 0, null, 1));
                TableInfo _infoAnswersEntity = new TableInfo("answers_entity", _columnsAnswersEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo _existingAnswersEntity = TableInfo.read(_db, "answers_entity");
                // An exact match with what TableInfo.read finds on disk passes. Any difference,
                // such as a missing column, fails with a message printing both layouts.
                if (_infoAnswersEntity.equals(_existingAnswersEntity)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "answers_entity(com.pelbevel.aiassistant.db.AnswersEntity).\n Expected:\n" + _infoAnswersEntity + "\n Found:\n" + _existingAnswersEntity);
            }
        }, "41112dd247d98f483330c58506c2a625", "22824193fb6995cca96b6a9356c0fc3d")).build());
    }

    /**
     * Only answers_entity is observed, with no shadow tables or view dependencies, so query
     * invalidation follows writes to that one table.
     */
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, new HashMap<String, Set<String>>(0), "answers_entity");
    }

    public void clearAllTables() {
        // Refuses the main thread, since deleting and vacuuming block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `answers_entity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint moves logged pages into the main file, and VACUUM then shrinks
            // it. VACUUM is skipped while a transaction is still open, because SQLite cannot
            // vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps the DAO class to its converter list, which is empty here.
     */
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(AnswersDao.class, AnswersDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * No auto-migrations or migration specs are declared for this schema.
     */
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Uses double-checked locking. The fast path returns an existing DAO without locking, and the
     * synchronized recheck ensures only one AnswersDao_Impl is created per database instance.
     */
    public AnswersDao getAnswersDao() {
        if (this._answersDao != null) {
            return this._answersDao;
        }
        synchronized (this) {
            if (this._answersDao == null) {
                this._answersDao = new AnswersDao_Impl(this);
            }
            return this._answersDao;
        }
    }
}
