package app.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import history.FavoriteDao;
import history.HistoryStore;
import history.SearchHistoryDao;

/**
 * The three accessors are abstract, so each concrete database subclass decides which store
 * instance backs each one.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * This shared static reference starts out null until some code assigns it.
     */
    public static AppDatabase instance;

    public abstract HistoryStore getHistoryStore();

    public abstract FavoriteDao favoriteDao();

    public abstract SearchHistoryDao searchHistoryDao();

    /**
     * Opens the app's database once. The screens read and write it on the main thread (the search
     * screen's history, the detail screen's favourite state), so main-thread queries are allowed.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
