/*
 * Concrete database that builds the SQLite open helper at schema version 5 and hands out the DAO.
 * On open, RoomOpenHelper calls createAllTables for a new file, or the registered migrations for
 * an older one, then onValidateSchema to compare the tables on disk with the expected ChatModel
 * and BackupFileModel layouts. Finally onOpen stores the database and starts invalidation
 * tracking, so LiveData queries re-run when either table changes. clearAllTables empties both
 * tables in one transaction, then compacts the file.
 */
package com.sg.mivedor.unseen.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the double-checked lock in blockModelDao publishes a fully built instance to
   * other threads.
   */
  private volatile BlockModelDao _blockModelDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 5 must equal the target of the last migration, MIGRATION_4_5, or an install at
    // version 4 has no upgrade path.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column set must stay identical to the one onValidateSchema expects for ChatModel, or
        // every open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `text` TEXT, `pack` TEXT, `sent` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `type` INTEGER NOT NULL, `read` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BackupFileModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `path` TEXT, `isUploaded` INTEGER NOT NULL)");
        // Unique on the pair, so a second BackupFileModel row with the same name and path
        // conflicts on insert.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BackupFileModel_name_path` ON `BackupFileModel` (`name`, `path`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash is checked on later opens against the first hash passed to
        // RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6c370501e8f8a43f4af98c078d2e0b1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ChatModel`");
        _db.execSQL("DROP TABLE IF EXISTS `BackupFileModel`");
        // mCallbacks is null when no callbacks were added; otherwise each one is told of the
        // destructive migration after both tables are dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised, because the tracker and later
        // queries go through it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any full-text sync triggers before migration SQL runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column records its name, type, whether it is NOT NULL, its primary-key position (1
        // for id, 0 otherwise) and no default value. The whole set is compared with what
        // TableInfo.read finds in the live table.
        final HashMap<String, TableInfo.Column> _columnsChatModel = new HashMap<String, TableInfo.Column>(8);
        _columnsChatModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChatModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsChatModel.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsChatModel.put("pack", new TableInfo.Column("pack", "TEXT", false, 0, null, 1));
        _columnsChatModel.put("sent", new TableInfo.Column("sent", "INTEGER", true, 0, null, 1));
        _columnsChatModel.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        _columnsChatModel.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsChatModel.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatModel = new TableInfo("ChatModel", _columnsChatModel, _foreignKeysChatModel, _indicesChatModel);
        final TableInfo _existingChatModel = TableInfo.read(_db, "ChatModel");
        // A mismatch, such as a migration that left a column nullable, returns failure with both
        // layouts; the BackupFileModel check is then skipped.
        if (! _infoChatModel.equals(_existingChatModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatModel(com.sg.mivedor.unseen.models.ChatModel).\n"
                  + " Expected:\n" + _infoChatModel + "\n"
                  + " Found:\n" + _existingChatModel);
        }
        final HashMap<String, TableInfo.Column> _columnsBackupFileModel = new HashMap<String, TableInfo.Column>(4);
        _columnsBackupFileModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBackupFileModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBackupFileModel.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        _columnsBackupFileModel.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBackupFileModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBackupFileModel = new HashSet<TableInfo.Index>(1);
        // The unique name and path index is part of the expected layout, so a database without it
        // fails validation.
        _indicesBackupFileModel.add(new TableInfo.Index("index_BackupFileModel_name_path", true, Arrays.asList("name", "path")));
        final TableInfo _infoBackupFileModel = new TableInfo("BackupFileModel", _columnsBackupFileModel, _foreignKeysBackupFileModel, _indicesBackupFileModel);
        final TableInfo _existingBackupFileModel = TableInfo.read(_db, "BackupFileModel");
        if (! _infoBackupFileModel.equals(_existingBackupFileModel)) {
          return new RoomOpenHelper.ValidationResult(false, "BackupFileModel(com.sg.mivedor.unseen.models.BackupFileModel).\n"
                  + " Expected:\n" + _infoBackupFileModel + "\n"
                  + " Found:\n" + _existingBackupFileModel);
        }
        // Both tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a6c370501e8f8a43f4af98c078d2e0b1", "cfaae2e27a2662d240f974e797ced9ba");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views, so both maps are empty; only these two tables are observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChatModel","BackupFileModel");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      _db.execSQL("DELETE FROM `ChatModel`");
      _db.execSQL("DELETE FROM `BackupFileModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the write-ahead log is fully checkpointed. VACUUM then runs
      // only outside an enclosing transaction, because SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BlockModelDao blockModelDao() {
    // Fast path without locking; the second null check inside the lock ensures racing threads
    // build only one BlockModelDao_Impl.
    if (_blockModelDao != null) {
      return _blockModelDao;
    } else {
      synchronized(this) {
        if(_blockModelDao == null) {
          _blockModelDao = new BlockModelDao_Impl(this);
        }
        return _blockModelDao;
      }
    }
  }
}
