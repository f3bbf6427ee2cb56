package history;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model2.Settings2;

/**
 * The search history (table SearchHistoryBean): one row a keyword with the time it was last
 * searched. The search screen reads the newest rows through __db.
 */
public final class SearchHistoryDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Settings2> __insertionAdapterOfSearchHistoryBean;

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
                FavoriteDao.bindText(stmt, 1, value.version);
                stmt.bindLong(2, value.lastModified);
            }
        };
    }

    public final void insert(Settings2 settings) {
        __db.assertNotSuspendingTransaction();
        __insertionAdapterOfSearchHistoryBean.insert(settings);
    }
}
