package history;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import app.model2.Settings2;

/**
 * The search history (table SearchHistoryBean): one row a keyword with the time it was last
 * searched. The search screen reads the newest rows through __db.
 */
public final class SearchHistoryDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Settings2> __insertionAdapterOfSearchHistoryBean;
    public final EntityWriteAdapter __deletionAdapterOfSearchHistoryBean;

    public SearchHistoryDao(final RoomDatabase __db) {
        this.__db = __db;
        // A keyword searched again replaces its row, so it moves to the newest time.
        this.__insertionAdapterOfSearchHistoryBean = new EntityInsertionAdapter<Settings2>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SearchHistoryBean` (`keyword`,`time`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Settings2 value) {
                // version holds the keyword and lastModified the time, so the field names do not
                // match the columns.
                FavoriteDao.bindText(stmt, 1, value.version);
                stmt.bindLong(2, value.lastModified);
            }
        };
        this.__deletionAdapterOfSearchHistoryBean = new EntityWriteAdapter(this, __db, 1);
    }

    public final void insert(Settings2 settings) {
        __db.assertNotSuspendingTransaction();
        // A single statement on its own, with no explicit transaction.
        __insertionAdapterOfSearchHistoryBean.insert(settings);
    }

    /** Deletes the rows of these keywords. */
    public final void delete(List<Settings2> rows) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows go in one transaction, so either every keyword is deleted or none is.
            __deletionAdapterOfSearchHistoryBean.handleMultiple(rows);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
