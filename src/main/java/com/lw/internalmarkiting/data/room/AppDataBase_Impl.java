/*
 * Room implementation of AppDataBase for schema version 1 with the single HotApp table.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates that table,
 * and passes the resulting callback to the configured SQLite helper factory.
 * createInvalidationTracker watches HotApp so observers learn of writes. clearAllTables empties
 * the table off the main thread, and getHotAppDao lazily creates one shared HotAppDao_Impl.
 */
package com.lw.internalmarkiting.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Volatile so that the unsynchronized first read in getHotAppDao sees a fully constructed DAO.
   */
  private volatile HotAppDao _hotAppDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version; a stored database with another version goes through migration,
    // which for this database falls back to dropping the tables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // packageName is the primary key, so a second row with the same package name conflicts
        // with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HotApp` (`packageName` TEXT NOT NULL, `appName` TEXT, `imageUrl` TEXT, `isRandom` INTEGER NOT NULL, `adId` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema's identity hash, which Room checks on later opens to detect a schema
        // mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc203db65139c8875959a564cfa74dcf')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `HotApp`");
        // Callbacks are notified after the drop so they can react to the lost data.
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
        // The database is stored and the invalidation tracker set up before the user callbacks
        // run, so those callbacks can already rely on both.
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
        // Removes full-text-search sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsHotApp = new HashMap<String, TableInfo.Column>(5);
        _columnsHotApp.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
        _columnsHotApp.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, 1));
        _columnsHotApp.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsHotApp.put("isRandom", new TableInfo.Column("isRandom", "INTEGER", true, 0, null, 1));
        _columnsHotApp.put("adId", new TableInfo.Column("adId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHotApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHotApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHotApp = new TableInfo("HotApp", _columnsHotApp, _foreignKeysHotApp, _indicesHotApp);
        // Reads the actual HotApp structure from the opened file so it can be compared.
        final TableInfo _existingHotApp = TableInfo.read(_db, "HotApp");
        // Any difference in columns, types, nullability, primary key position, foreign keys or
        // indices fails validation, and the message carries both structures.
        if (! _infoHotApp.equals(_existingHotApp)) {
          return new RoomOpenHelper.ValidationResult(false, "HotApp(com.lw.internalmarkiting.data.model.HotApp).\n"
                  + " Expected:\n" + _infoHotApp + "\n"
                  + " Found:\n" + _existingHotApp);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fc203db65139c8875959a564cfa74dcf", "5ffe5e10b58cafc49a005dd53aa7fbcd");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    // The helper comes from the factory in the configuration, so the SQLite backend is chosen by
    // whoever built the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // HotApp is the only table tracked; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HotApp");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block, so a call from the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HotApp`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint flushes the write-ahead log first. VACUUM runs only outside an enclosing
      // transaction, because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public HotAppDao getHotAppDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from creating two instances.
    if (_hotAppDao != null) {
      return _hotAppDao;
    } else {
      synchronized(this) {
        if(_hotAppDao == null) {
          _hotAppDao = new HotAppDao_Impl(this);
        }
        return _hotAppDao;
      }
    }
  }
}
