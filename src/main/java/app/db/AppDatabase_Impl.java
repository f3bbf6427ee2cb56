/*
 * The Room database implementation for AppDatabase. It creates three tables (BookmarkBean,
 * HistoryBean, SearchHistoryBean) and Room's master table at schema version 1, and an
 * InvalidationTracker watches those three tables. clearAllTables deletes every row in one
 * transaction, and each DAO getter builds its DAO lazily, once per database instance.
 */
package app.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import history.FavoriteDao;
import history.HistoryStore;
import history.SearchHistoryDao;

/**
 * The database class Room's annotation processor would generate for AppDatabase (Room finds it by
 * this name): the three tables, version 1, and one instance of each DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * This hash is written into Room's master table when the tables are created. It is also passed
     * as both the identity and the legacy hash, so on open Room compares it with the stored value
     * and rejects a database whose hash differs.
     */
    private static final String IDENTITY_HASH = "ba6f39087e3fec775732bbbedd3c2577";

    /**
     * The DAO fields are volatile so that the double-checked getters below hand other threads a
     * fully built DAO.
     */
    private volatile HistoryStore _historyStore;
    private volatile FavoriteDao _favoriteDao;
    private volatile SearchHistoryDao _searchHistoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 given to the delegate is the schema version that RoomOpenHelper checks against the
        // one on disk.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BookmarkBean` (`id` TEXT NOT NULL, `thumb` TEXT, `title` TEXT, `classa` TEXT, `year` INTEGER NOT NULL, `time` INTEGER NOT NULL, `area` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryBean` (`id` TEXT NOT NULL, `name` TEXT, `thumb` TEXT, `classa` TEXT, `year` INTEGER NOT NULL, `area` TEXT, `percentage` REAL NOT NULL, `curProgress` INTEGER NOT NULL, `urlIndex` INTEGER NOT NULL, `playSourceIndex` INTEGER NOT NULL, `last_view_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryBean` (`keyword` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
                // The master table and its hash row are created in the same pass as the tables, so
                // the first open finds a matching hash.
                _db.execSQL(RoomMasterTable.CREATE_QUERY);
                _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `BookmarkBean`");
                _db.execSQL("DROP TABLE IF EXISTS `HistoryBean`");
                _db.execSQL("DROP TABLE IF EXISTS `SearchHistoryBean`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The opened connection is kept in mDatabase, and invalidation tracking starts on
                // that same connection.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; only the three named tables are
        // tracked for changes.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
                "BookmarkBean", "HistoryBean", "SearchHistoryBean");
    }

    @Override
    public void clearAllTables() {
        // Calling this on the main thread throws, unless the database was built to allow
        // main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // The three deletes share one transaction. If setTransactionSuccessful is never reached,
        // endTransaction in the finally block rolls all of them back.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `BookmarkBean`");
            _db.execSQL("DELETE FROM `HistoryBean`");
            _db.execSQL("DELETE FROM `SearchHistoryBean`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public HistoryStore getHistoryStore() {
        // The first check skips the lock once the DAO exists. The second check, under the lock,
        // stops two threads from both building one.
        if (_historyStore == null) {
            synchronized (this) {
                if (_historyStore == null) {
                    _historyStore = new HistoryStore(this);
                }
            }
        }
        return _historyStore;
    }

    @Override
    public FavoriteDao favoriteDao() {
        if (_favoriteDao == null) {
            synchronized (this) {
                if (_favoriteDao == null) {
                    _favoriteDao = new FavoriteDao(this);
                }
            }
        }
        return _favoriteDao;
    }

    @Override
    public SearchHistoryDao searchHistoryDao() {
        if (_searchHistoryDao == null) {
            synchronized (this) {
                if (_searchHistoryDao == null) {
                    _searchHistoryDao = new SearchHistoryDao(this);
                }
            }
        }
        return _searchHistoryDao;
    }
}
