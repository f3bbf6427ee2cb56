/*
 * Maps MediaInfo2 objects to BookmarkBean rows and back. Field and column names differ: url goes
 * in id, subtitle in thumb, source in title, cover in classa, position in year, timestamp in time,
 * and title in area. The insertion adapter, findById and getAll must all keep that pairing. Reads
 * acquire a pooled RoomSQLiteQuery, run it through DBUtil, and close the cursor and release the
 * query in finally. Deletion reuses one shared statement inside a transaction.
 */
package history;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.model2.MediaInfo2;

/**
 * The favourites (table BookmarkBean). Reads and deletes rows through __db; every method checks
 * that no suspending transaction is active before it touches the database.
 */
public final class FavoriteDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<MediaInfo2> insertionAdapter;
    /**
     * One prepared delete statement shared across calls; each use is paired with acquire and
     * release.
     */
    public final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Only builds the statement holders; no SQL runs until a method executes.
     */
    public FavoriteDao(final RoomDatabase __db) {
        this.__db = __db;
        // A favourite saved again replaces the stored row of the same id.
        this.insertionAdapter = new EntityInsertionAdapter<MediaInfo2>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes which parameter index from 1 to 7 each field in bind
                // goes to.
                return "INSERT OR REPLACE INTO `BookmarkBean` (`id`,`thumb`,`title`,`classa`,`year`,`time`,`area`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MediaInfo2 value) {
                // Text fields go through bindText so that null becomes SQL NULL. The numeric
                // fields position and timestamp are bound directly with bindLong.
                bindText(stmt, 1, value.url);
                bindText(stmt, 2, value.subtitle);
                bindText(stmt, 3, value.source);
                bindText(stmt, 4, value.cover);
                stmt.bindLong(5, value.position);
                stmt.bindLong(6, value.timestamp);
                bindText(stmt, 7, value.title);
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from BookmarkBean where id=?";
            }
        };
    }

    /**
     * Package-private so EntityWriteAdapter can reuse it. bindString is only ever handed a
     * non-null value.
     */
    static void bindText(SupportSQLiteProgram stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Runs the shared delete statement with id bound to parameter 1.
     */
    public final void deleteById(final String id) {
        // Checked before acquire, so if the assertion throws, no shared statement is left held.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // A null id binds NULL; id = NULL matches no row, so nothing is deleted.
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        // setTransactionSuccessful is reached only if execute returns normally. endTransaction
        // then commits, or rolls back if execute threw.
        __db.beginTransaction();
        try {
            _stmt.execute();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Returns the statement to the holder so the next deleteById can reuse it.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    public final MediaInfo2 findById(String id) {
        final String _sql = "select * from BookmarkBean where id=? ";
        // The argument count 1 matches the single placeholder in _sql.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        // Passing false and null requests no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index is looked up once, before any row is read. A missing column makes
            // getColumnIndexOrThrow throw, instead of a field being filled from the wrong column.
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "classa");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            final MediaInfo2 _result;
            // Only the first matching row is read; any further rows are ignored.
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
                // year and time are read with getInt and getLong without the isNull check that the
                // text columns get.
                _result.position = _cursor.getInt(_cursorIndexOfPosition);
                _result.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _result.title = null;
                } else {
                    _result.title = _cursor.getString(_cursorIndexOfTitle);
                }
            } else {
                // No matching row, including the case of a null id, gives a null result.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool even when reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Every favourite, the last added first (the favourites list).
     */
    public final List<MediaInfo2> getAll() {
        // No placeholders, so the argument count is 0. Rows are sorted by the time column, which
        // holds timestamp; rows with equal time come back in an order SQLite does not fix.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from BookmarkBean order by time desc", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Presized from getCount. An empty table gives an empty list, not null.
            final List<MediaInfo2> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MediaInfo2 _item = new MediaInfo2();
                // Same column-to-field pairing as findById, but the column indexes are looked up
                // again for every row and no isNull check is made.
                _item.url = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
                _item.subtitle = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "thumb"));
                _item.source = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title"));
                _item.cover = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "classa"));
                _item.position = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "year"));
                _item.timestamp = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "time"));
                _item.title = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "area"));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs whether or not the loop throws, so the cursor and pooled query are never left
            // open.
            _cursor.close();
            _statement.release();
        }
    }
}
