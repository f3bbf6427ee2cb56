package history;

import android.database.Cursor;

import database.BoundQuery;
import app.taskrunner.DatabaseTransaction;

import dbutil.CursorHelper;
import dbutil.QueryHelper;

import app.model2.MediaInfo2;

import sqlite.CompiledStatement;

import work.EntityAdapter;
import work.SystemIdEntry;
import work.WorkStatement;

/**
 * Reads and deletes rows through __db; every method checks that no suspending transaction is
 * active before it touches the database.
 */
public final class FavoriteDao {
    public final DatabaseTransaction __db;
    public final EntityAdapter __insertionAdapterOfSystemIdInfo;
    public final WorkStatement __preparedStmtOfDelete;

    // The mode picks which statement variants back this DAO.
    public FavoriteDao(final DatabaseTransaction __db, int mode) {
        if (mode != 1) {
            this.__db = __db;
            this.__insertionAdapterOfSystemIdInfo = new EntityAdapter(this, __db, 7);
            this.__preparedStmtOfDelete = new WorkStatement(this, __db, 1);
            return;
        }
        this.__db = __db;
        this.__insertionAdapterOfSystemIdInfo = new EntityAdapter(this, __db, 2);
        this.__preparedStmtOfDelete = new WorkStatement(this, __db, 0);
    }

    /**
     * Runs the shared delete statement with workSpecId bound to parameter 1.
     */
    public final void deleteByWorkSpecId(final String workSpecId) {
        __db.assertNotSuspendingTransaction();
        final CompiledStatement _stmt = __preparedStmtOfDelete.acquire();
        // A null argument is bound as SQL NULL rather than being rejected.
        if (workSpecId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, workSpecId);
        }
        // If execute throws, setTransactionSuccessful is skipped, so endTransaction closes the
        // transaction unsuccessfully.
        __db.beginTransaction();
        try {
            _stmt.execute();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing in finally returns the statement to __preparedStmtOfDelete even when
            // execute throws.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    /**
     * Uses the same prepared statement as deleteByWorkSpecId, with keyword bound to parameter 1.
     */
    public final void deleteByKeyword(final String keyword) {
        __db.assertNotSuspendingTransaction();
        final CompiledStatement _stmt = __preparedStmtOfDelete.acquire();
        if (keyword == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, keyword);
        }
        __db.beginTransaction();
        try {
            _stmt.execute();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    /**
     * Returns the first matching row, or null when nothing matches.
     */
    public final MediaInfo2 findBookmarkById(String id) {
        final String _sql = "select * from BookmarkBean where id=? ";
        final BoundQuery _statement = BoundQuery.acquire(1, _sql);
        // A null id is bound as NULL, and `id = NULL` is never true in SQL, so the result is then
        // null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryHelper.query(__db, _statement);
        try {
            // Indices are looked up once by column name and reused for every field read.
            final int _cursorIndexOfUrl = CursorHelper.columnIndex(_cursor, "id");
            final int _cursorIndexOfSubtitle = CursorHelper.columnIndex(_cursor, "thumb");
            final int _cursorIndexOfSource = CursorHelper.columnIndex(_cursor, "title");
            final int _cursorIndexOfCover = CursorHelper.columnIndex(_cursor, "classa");
            final int _cursorIndexOfPosition = CursorHelper.columnIndex(_cursor, "year");
            final int _cursorIndexOfTimestamp = CursorHelper.columnIndex(_cursor, "time");
            final int _cursorIndexOfTitle = CursorHelper.columnIndex(_cursor, "area");
            final MediaInfo2 _result;
            if(_cursor.moveToFirst()) {
                _result = new MediaInfo2();
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _result.url = null;
                } else {
                    _result.url = _cursor.getString(_cursorIndexOfUrl);
                }
                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                    _result.subtitle = null;
                } else {
                    _result.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
                }
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _result.source = null;
                } else {
                    _result.source = _cursor.getString(_cursorIndexOfSource);
                }
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _result.cover = null;
                } else {
                    _result.cover = _cursor.getString(_cursorIndexOfCover);
                }
                // These two columns are read without a null check, unlike the string columns.
                _result.position = _cursor.getInt(_cursorIndexOfPosition);
                _result.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _result.title = null;
                } else {
                    _result.title = _cursor.getString(_cursorIndexOfTitle);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cursor and statement are both released on every path, including exceptions.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row for workSpecId, or null when there is none.
     */
    public final SystemIdEntry findSystemIdInfo(String workSpecId) {
        final String _sql = "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?";
        final BoundQuery _statement = BoundQuery.acquire(1, _sql);
        if (workSpecId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, workSpecId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryHelper.query(__db, _statement);
        try {
            final int _cursorIndexOfWorkSpecId = CursorHelper.columnIndex(_cursor, "work_spec_id");
            final int _cursorIndexOfSystemId = CursorHelper.columnIndex(_cursor, "system_id");
            final SystemIdEntry _result;
            if(_cursor.moveToFirst()) {
                final String _tmpWorkSpecId;
                // Neither column is checked for null before it is read.
                _tmpWorkSpecId = _cursor.getString(_cursorIndexOfWorkSpecId);
                final int _tmpSystemId;
                _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId);
                _result = new SystemIdEntry(_tmpWorkSpecId, _tmpSystemId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
