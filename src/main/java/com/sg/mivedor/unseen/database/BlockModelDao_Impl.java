/*
 * Implements BlockModelDao on a Room database: it reads and writes ChatModel rows and records
 * BackupFileModel rows. The constructor builds each insert, update and delete statement once and
 * keeps it in a final field. Each write method runs one of those statements inside its own
 * transaction, so a failure before setTransactionSuccessful rolls the change back. Most read
 * methods bind their arguments into a pooled RoomSQLiteQuery, copy each cursor row into a new
 * ChatModel, then close the cursor and release the query. The LiveData methods bind once and rerun
 * the same query whenever the ChatModel table changes.
 */
package com.sg.mivedor.unseen.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.sg.mivedor.unseen.models.BackupFileModel;
import com.sg.mivedor.unseen.models.ChatModel;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every helper object is tied to the single database passed to the constructor. Each public method
 * opens and closes its own transaction or cursor, so callers need no set-up step and no fixed call
 * order.
 */
public final class BlockModelDao_Impl implements BlockModelDao {
    /**
     * All statements and transactions in this class go through this database, so it must be the
     * same one that owns the ChatModel and BackupFileModel tables.
     */
    private final RoomDatabase __db;
    /**
     * Shared by insertAll, insert(ChatModel) and insert(List), so all three write rows the same
     * way, with the same conflict rule.
     */
    private final EntityInsertionAdapter<ChatModel> __insertionAdapterOfChatModel;
    private final EntityInsertionAdapter<BackupFileModel> __insertionAdapterOfBackupFileModel;
    /**
     * Used only by delete(ChatModel), which matches on id alone.
     */
    private final EntityDeletionOrUpdateAdapter<ChatModel> __deletionAdapterOfChatModel;
    /**
     * Rewrites all eight ChatModel columns of the row found by id. Used only by update(ChatModel).
     */
    private final EntityDeletionOrUpdateAdapter<ChatModel> __updateAdapterOfChatModel;
    /**
     * Reusable compiled statements. Each caller acquires one, binds it, runs it and releases it in
     * a finally block, so the statement can be used again on the next call.
     */
    private final SharedSQLiteStatement __preparedStmtOfMarkAsRead;
    private final SharedSQLiteStatement __preparedStmtOfUpdate;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Builds the statement helpers but runs no SQL here. Each query string is compiled only when
     * its helper is first used.
     */
    public BlockModelDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChatModel = new EntityInsertionAdapter<ChatModel>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes any row that clashes on a unique key before inserting,
                // so writing a model whose id already exists overwrites that row rather than
                // failing. nullif(?, 0) turns an id of 0 into NULL. For example, a new ChatModel
                // with id 0 is inserted with a NULL id, while one with id 7 replaces row 7.
                return "INSERT OR REPLACE INTO `ChatModel` (`id`,`name`,`text`,`pack`,`sent`,`deleted`,`type`,`read`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            // Placeholder numbers follow the column order in createQuery. Reordering either one
            // without the other writes values into the wrong columns.
            public void bind(SupportSQLiteStatement statement, ChatModel value) {
                statement.bindLong(1, value.getId());
                // A null string field is bound as SQL NULL instead of being passed to bindString.
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getText() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getText());
                }
                if (value.getPack() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPack());
                }
                // SQLite has no boolean type, so the flags are stored as 1 for true and 0 for
                // false. The read methods turn any nonzero value back into true.
                final int _tmp = value.isSent() ? 1 : 0;
                statement.bindLong(5, (long)_tmp);
                final int _tmp_1 = value.isDeleted() ? 1 : 0;
                statement.bindLong(6, (long)_tmp_1);
                statement.bindLong(7, value.getType());
                statement.bindLong(8, value.getRead());
            }
        };
        this.__insertionAdapterOfBackupFileModel = new EntityInsertionAdapter<BackupFileModel>(__db) {
            @Override
            public String createQuery() {
                // Same conflict and id rules as the ChatModel insert: an id of 0 becomes NULL, and
                // an existing id is overwritten.
                return "INSERT OR REPLACE INTO `BackupFileModel` (`id`,`name`,`path`,`isUploaded`) VALUES (nullif(?, 0),?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, BackupFileModel value) {
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPath());
                }
                // The uploaded flag is stored as 1 or 0 in the isUploaded column.
                final int _tmp = value.getUploaded() ? 1 : 0;
                statement.bindLong(4, (long)_tmp);
            }
        };
        this.__deletionAdapterOfChatModel = new EntityDeletionOrUpdateAdapter<ChatModel>(__db) {
            @Override
            public String createQuery() {
                // Matches on id only, so the other fields of the model passed in play no part in
                // which row is removed.
                return "DELETE FROM `ChatModel` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement statement, ChatModel value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfChatModel = new EntityDeletionOrUpdateAdapter<ChatModel>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw and undo this statement.
                // update(ChatModel) then leaves its transaction without marking it successful.
                return "UPDATE OR ABORT `ChatModel` SET `id` = ?,`name` = ?,`text` = ?,`pack` = ?,`sent` = ?,`deleted` = ?,`type` = ?,`read` = ? WHERE `id` = ?";
            }

            // Placeholders 1 to 8 are the new column values and placeholder 9 is the WHERE key.
            // Both come from getId, so the id itself never changes. For example, id 7 yields SET
            // id = 7 ... WHERE id = 7.
            public void bind(SupportSQLiteStatement statement, ChatModel value) {
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getText() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getText());
                }
                if (value.getPack() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPack());
                }
                final int _tmp = value.isSent() ? 1 : 0;
                statement.bindLong(5, (long)_tmp);
                final int _tmp_1 = value.isDeleted() ? 1 : 0;
                statement.bindLong(6, (long)_tmp_1);
                statement.bindLong(7, value.getType());
                statement.bindLong(8, value.getRead());
                // Binding the same id as in placeholder 1 is what selects the row. A model whose
                // id matches no row updates nothing, and the count returned is 0.
                statement.bindLong(9, value.getId());
            }
        };
        this.__preparedStmtOfMarkAsRead = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The read=0 condition leaves rows that are already read untouched, so the number
                // of rows changed equals the number newly marked.
                final String _query = "UPDATE ChatModel SET read=1 WHERE name = ? AND pack=? AND read=0";
                return _query;
            }
        };
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets only the deleted flag of one row and leaves its other columns as they are.
                final String _query = "UPDATE ChatModel SET deleted = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row whose id is not 0. A row with id 0 stays, and so does a row
                // with a NULL id, because NULL != 0 is not true in SQL.
                final String _query = "DELETE FROM ChatModel WHERE id!=0";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final ChatModel model) {
        // Room's check against a blocking call made inside a suspending transaction. It throws
        // before any work is done.
        __db.assertNotSuspendingTransaction();
        // The order is begin, write, mark successful, then end in finally. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfChatModel.insert(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final ChatModel model) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfChatModel.insert(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final BackupFileModel model) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBackupFileModel.insert(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<ChatModel> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfChatModel.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final ChatModel model) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfChatModel.handle(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final ChatModel chatModel) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the affected-row count. It is summed into _total, which starts at 0.
            _total +=__updateAdapterOfChatModel.handle(chatModel);
            __db.setTransactionSuccessful();
            // Returning from inside try still runs the finally block, so the transaction ends only
            // after it has been marked successful.
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int markAsRead(final String pack, final String name) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement. The finally block must release it, or
        // later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsRead.acquire();
        int _argIndex = 1;
        // A null name or pack is bound as NULL. Because name = NULL is never true in SQL, no row
        // then matches and the result is 0.
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (pack == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, pack);
        }
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the count of rows the UPDATE changed. That count is the
            // method's result.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Released after the transaction ends, on every exit path, including a failed execute.
            __preparedStmtOfMarkAsRead.release(_stmt);
        }
    }

    @Override
    public void update(final long id, final boolean deleted) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        // The flag is stored as 1 or 0, matching how the insert and update adapters store it.
        final int _tmp = deleted ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // Placeholder 2 is the WHERE id; placeholder 1 is the new deleted value.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdate.release(_stmt);
        }
    }

    @Override
    public void Delete() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public ChatModel find(final String name) {
        final String _sql = "SELECT * FROM ChatModel WHERE name = ?";
        // Takes a pooled query with one argument slot. The finally block releases it back to the
        // pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        // The query runs outside any transaction opened here, since reads need no commit.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name once, before reading rows. A missing column makes
            // getColumnIndexOrThrow throw instead of reading the wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
            final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            final ChatModel _result;
            // moveToFirst is false on an empty result, which is what leads to the null return.
            if (_cursor.moveToFirst()) {
                _result = new ChatModel();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _result.setText(_tmpText);
                final String _tmpPack;
                _tmpPack = _cursor.getString(_cursorIndexOfPack);
                _result.setPack(_tmpPack);
                final boolean _tmpSent;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSent);
                // The stored integer becomes a boolean by comparing with 0, so any nonzero value
                // reads as true.
                _tmpSent = _tmp != 0;
                _result.setSent(_tmpSent);
                final boolean _tmpDeleted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp_1 != 0;
                _result.setDeleted(_tmpDeleted);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final int _tmpRead;
                _tmpRead = _cursor.getInt(_cursorIndexOfRead);
                _result.setRead(_tmpRead);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query happen in finally, so both run even when
            // a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ChatModel> findAll() {
        final String _sql = "SELECT * FROM ChatModel";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
            final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            // getCount sizes the list up front. moveToNext then visits each row once, starting
            // before the first row.
            final List<ChatModel> _result = new ArrayList<ChatModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChatModel _item;
                _item = new ChatModel();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _item.setText(_tmpText);
                final String _tmpPack;
                _tmpPack = _cursor.getString(_cursorIndexOfPack);
                _item.setPack(_tmpPack);
                final boolean _tmpSent;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSent);
                _tmpSent = _tmp != 0;
                _item.setSent(_tmpSent);
                final boolean _tmpDeleted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp_1 != 0;
                _item.setDeleted(_tmpDeleted);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final int _tmpRead;
                _tmpRead = _cursor.getInt(_cursorIndexOfRead);
                _item.setRead(_tmpRead);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ChatModel> findPackageAll(final String pack) {
        final String _sql = "SELECT * FROM ChatModel WHERE pack = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (pack == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pack);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
            final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            final List<ChatModel> _result = new ArrayList<ChatModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChatModel _item;
                _item = new ChatModel();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _item.setText(_tmpText);
                final String _tmpPack;
                _tmpPack = _cursor.getString(_cursorIndexOfPack);
                _item.setPack(_tmpPack);
                final boolean _tmpSent;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSent);
                _tmpSent = _tmp != 0;
                _item.setSent(_tmpSent);
                final boolean _tmpDeleted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp_1 != 0;
                _item.setDeleted(_tmpDeleted);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final int _tmpRead;
                _tmpRead = _cursor.getInt(_cursorIndexOfRead);
                _item.setRead(_tmpRead);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ChatModel> findAll(final String name) {
        final String _sql = "SELECT * FROM ChatModel WHERE name = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
            final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            final List<ChatModel> _result = new ArrayList<ChatModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChatModel _item;
                _item = new ChatModel();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _item.setText(_tmpText);
                final String _tmpPack;
                _tmpPack = _cursor.getString(_cursorIndexOfPack);
                _item.setPack(_tmpPack);
                final boolean _tmpSent;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSent);
                _tmpSent = _tmp != 0;
                _item.setSent(_tmpSent);
                final boolean _tmpDeleted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp_1 != 0;
                _item.setDeleted(_tmpDeleted);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final int _tmpRead;
                _tmpRead = _cursor.getInt(_cursorIndexOfRead);
                _item.setRead(_tmpRead);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ChatModel> findAll(final String pack, final String name) {
        final String _sql = "SELECT * FROM ChatModel WHERE name = ? AND pack=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (pack == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pack);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
            final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            final List<ChatModel> _result = new ArrayList<ChatModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChatModel _item;
                _item = new ChatModel();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _item.setText(_tmpText);
                final String _tmpPack;
                _tmpPack = _cursor.getString(_cursorIndexOfPack);
                _item.setPack(_tmpPack);
                final boolean _tmpSent;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSent);
                _tmpSent = _tmp != 0;
                _item.setSent(_tmpSent);
                final boolean _tmpDeleted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp_1 != 0;
                _item.setDeleted(_tmpDeleted);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final int _tmpRead;
                _tmpRead = _cursor.getInt(_cursorIndexOfRead);
                _item.setRead(_tmpRead);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<ChatModel>> findAllLive(final String pack, final String name) {
        final String _sql = "SELECT * FROM ChatModel WHERE name = ? AND pack=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (pack == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pack);
        }
        // The invalidation tracker reruns call() whenever the ChatModel table changes while the
        // LiveData is observed. The false argument means each run is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ChatModel"}, false, new Callable<List<ChatModel>>() {
            @Override
            public List<ChatModel> call() throws Exception {
                // call() runs off the caller's thread, so no assertNotSuspendingTransaction check
                // is made here.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
                    final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final List<ChatModel> _result = new ArrayList<ChatModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChatModel _item;
                        _item = new ChatModel();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        _item.setText(_tmpText);
                        final String _tmpPack;
                        _tmpPack = _cursor.getString(_cursorIndexOfPack);
                        _item.setPack(_tmpPack);
                        final boolean _tmpSent;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSent);
                        _tmpSent = _tmp != 0;
                        _item.setSent(_tmpSent);
                        final boolean _tmpDeleted;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp_1 != 0;
                        _item.setDeleted(_tmpDeleted);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final int _tmpRead;
                        _tmpRead = _cursor.getInt(_cursorIndexOfRead);
                        _item.setRead(_tmpRead);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run. The query stays bound so the next run can
                    // reuse it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<String> getAllChats(final String pack) {
        final String _sql = "SELECT DISTINCT name FROM ChatModel WHERE pack = ? ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (pack == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pack);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // A NULL name in the table comes back as a null string element in the list.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<String>> getAllChatsLive(final String pack) {
        final String _sql = "SELECT DISTINCT name FROM ChatModel WHERE pack = ? ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (pack == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pack);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"ChatModel"}, false, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        _item = _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public ChatModel getLastMessage(final String pack, final String name) {
        final String _sql = "SELECT * FROM ChatModel WHERE pack = ? AND name = ? ORDER BY id DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Here pack is bound first because this SQL lists pack before name, unlike findAll(pack,
        // name).
        if (pack == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pack);
        }
        _argIndex = 2;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
            final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            final ChatModel _result;
            // With LIMIT 1 there is at most one row, so moveToFirst alone decides between a model
            // and null.
            if (_cursor.moveToFirst()) {
                _result = new ChatModel();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _result.setText(_tmpText);
                final String _tmpPack;
                _tmpPack = _cursor.getString(_cursorIndexOfPack);
                _result.setPack(_tmpPack);
                final boolean _tmpSent;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSent);
                _tmpSent = _tmp != 0;
                _result.setSent(_tmpSent);
                final boolean _tmpDeleted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp_1 != 0;
                _result.setDeleted(_tmpDeleted);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final int _tmpRead;
                _tmpRead = _cursor.getInt(_cursorIndexOfRead);
                _result.setRead(_tmpRead);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<ChatModel> getLastMessageLive(final String pack, final String name) {
        final String _sql = "SELECT * FROM ChatModel WHERE pack = ? AND name = ? ORDER BY id DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (pack == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pack);
        }
        _argIndex = 2;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // Watches the whole ChatModel table, so any write reruns the query, even one that does not
        // touch this pack and name.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ChatModel"}, false, new Callable<ChatModel>() {
            @Override
            public ChatModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
                    final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final ChatModel _result;
                    if (_cursor.moveToFirst()) {
                        _result = new ChatModel();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.setName(_tmpName);
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        _result.setText(_tmpText);
                        final String _tmpPack;
                        _tmpPack = _cursor.getString(_cursorIndexOfPack);
                        _result.setPack(_tmpPack);
                        final boolean _tmpSent;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSent);
                        _tmpSent = _tmp != 0;
                        _result.setSent(_tmpSent);
                        final boolean _tmpDeleted;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp_1 != 0;
                        _result.setDeleted(_tmpDeleted);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _result.setType(_tmpType);
                        final int _tmpRead;
                        _tmpRead = _cursor.getInt(_cursorIndexOfRead);
                        _result.setRead(_tmpRead);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public int getUnreadCount(final String pack, final String name) {
        // COUNT(name) skips rows whose name is NULL, though with name = ? such rows cannot match
        // anyway.
        final String _sql = "SELECT COUNT(name) FROM ChatModel WHERE name = ? AND pack=? AND read=0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (pack == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pack);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // An aggregate query always yields one row, so the else branch is a fallback that
            // returns 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<Integer> getAllUnreadCount() {
        final String _sql = "SELECT COUNT(name) FROM ChatModel WHERE read=0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"ChatModel"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // The column is checked for NULL before getInt, so a NULL value arrives as
                        // a null Integer rather than 0.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public int count() {
        final String _sql = "SELECT COUNT(*) FROM ChatModel";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int findFile(final String fileName, final String path) {
        final String _sql = "SELECT COUNT(path) FROM backupfilemodel WHERE name = ? AND path=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null fileName or path binds NULL, which never satisfies = in SQL, so the count is 0.
        if (fileName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fileName);
        }
        _argIndex = 2;
        if (path == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, path);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(path) ignores NULL paths. Since path = ? already excludes them, this count
            // equals the number of matching rows.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
