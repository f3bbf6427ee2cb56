/*
 * Stores and reads the watch history in the HistoryBean table through Room, one row per video
 * keyed by the id column. Each TaskInfo field lives in a column of another name (name in id, link
 * in name, fileSize in last_view_time, and so on), so bindRow and query must keep the same
 * pairing. saveHistory tries an update first and inserts only when no row changed, both in one
 * transaction.
 */
package history;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.model2.TaskInfo;

/**
 * The watch history (table HistoryBean): one row a video, keyed by the video id (TaskInfo.name),
 * saved by the detail screen and listed by the history screen.
 */
public final class HistoryStore {
    public final RoomDatabase __db;
    /**
     * INSERT OR ABORT fails on an id already present, so saveHistory reaches it only after the
     * update changed no row.
     */
    public final EntityInsertionAdapter<TaskInfo> __insertionAdapterOfHistoryBean;
    /**
     * Built with kind 0; saveHistory reads the result of its handle call as the number of rows it
     * updated.
     */
    public final EntityWriteAdapter __updateAdapterOfHistoryBean;
    /**
     * One compiled delete statement is reused by every deleteById call; each call acquires it and
     * must release it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDelete;

    public HistoryStore(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistoryBean = new EntityInsertionAdapter<TaskInfo>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `HistoryBean` (`id`,`name`,`thumb`,`classa`,`year`,`area`,`percentage`,`curProgress`,`urlIndex`,`playSourceIndex`,`last_view_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TaskInfo value) {
                bindRow(stmt, value);
            }
        };
        this.__updateAdapterOfHistoryBean = new EntityWriteAdapter(this, __db, 0);
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from HistoryBean where id=?";
            }
        };
    }

    /** Binds the eleven columns, in table order, to parameters 1-11. */
    static void bindRow(SupportSQLiteStatement stmt, TaskInfo value) {
        // Parameter positions follow the INSERT column list: 1 is id from name, 5 is year from
        // status, 11 is last_view_time from fileSize.
        FavoriteDao.bindText(stmt, 1, value.name);
        FavoriteDao.bindText(stmt, 2, value.link);
        FavoriteDao.bindText(stmt, 3, value.path);
        FavoriteDao.bindText(stmt, 4, value.author);
        stmt.bindLong(5, value.status);
        FavoriteDao.bindText(stmt, 6, value.tag);
        stmt.bindDouble(7, value.progress);
        stmt.bindLong(8, value.duration);
        stmt.bindLong(9, value.width);
        stmt.bindLong(10, value.height);
        stmt.bindLong(11, value.fileSize);
    }

    /** The stored row of a video, or null. */
    public final TaskInfo getHistory(String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from HistoryBean where id=?", 1);
        FavoriteDao.bindText(_statement, 1, id);
        final List<TaskInfo> rows = query(_statement);
        // An id with no row gives an empty list and so null; otherwise the first row is returned.
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Every row, the last watched first (the history list). */
    public final List<TaskInfo> getAll() {
        // last_view_time holds TaskInfo.fileSize, so rows come back ordered by that field, largest
        // first.
        return query(RoomSQLiteQuery.acquire("select * from HistoryBean order by last_view_time desc", 0));
    }

    /** Updates the video's row, or adds it when there is none yet. */
    public final void saveHistory(TaskInfo record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Update and insert share one transaction, so if the insert throws, endTransaction
            // rolls the whole save back.
            if (__updateAdapterOfHistoryBean.handle(record) == 0) {
                __insertionAdapterOfHistoryBean.insert(record);
            }
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public final void deleteById(String id) {
        __db.assertNotSuspendingTransaction();
        // The id is bound before the transaction begins, and the statement is released in finally
        // after endTransaction, so it goes back even when execute throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        FavoriteDao.bindText(_stmt, 1, id);
        __db.beginTransaction();
        try {
            _stmt.execute();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    private List<TaskInfo> query(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<TaskInfo> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TaskInfo _item = new TaskInfo();
                // This column-to-field pairing mirrors bindRow; a column added to one must be
                // added to the other.
                _item.name = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
                _item.link = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name"));
                _item.path = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "thumb"));
                _item.author = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "classa"));
                _item.status = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "year"));
                _item.tag = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "area"));
                _item.progress = _cursor.getFloat(CursorUtil.getColumnIndexOrThrow(_cursor, "percentage"));
                _item.duration = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "curProgress"));
                _item.width = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "urlIndex"));
                _item.height = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "playSourceIndex"));
                _item.fileSize = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "last_view_time"));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query in finally also covers a throw
            // from getColumnIndexOrThrow on a missing column.
            _cursor.close();
            _statement.release();
        }
    }
}
