package app.db;

import history.FavoriteDao;
import history.HistoryStore;
import history.RowLongClickListener;

import app.taskrunner.DatabaseTransaction;

/**
 * The three accessors are abstract, so each concrete database subclass decides which store
 * instance backs each one.
 */
public abstract class AppDatabase extends DatabaseTransaction {

    /**
     * This shared static reference starts out null until some code assigns it.
     */
    public static AppDatabase instance;

    public abstract HistoryStore getSearchDao();

    public abstract FavoriteDao getFavoriteDao();

    public abstract RowLongClickListener getDownloadDao();

}
