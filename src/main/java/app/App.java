package app;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

import app.db.AppDatabase;
import app.helper.TaskExecutor;
import gi.my.c.utils.MainApplication;

/**
 * The app's shared state for the rest of the code: its context, the running application with the
 * state it keeps (configs, the item being played), and the background executor.
 */
public final class App {
    private App() {
    }

    public static Context getContext() {
        // Both this and getState() return the same application instance.
        return MainApplication.instance;
    }

    public static MainApplication getState() {
        return MainApplication.instance;
    }

    public static ThreadPoolExecutor getExecutor() {
        // One shared executor; tasks from every caller queue on it.
        return TaskExecutor.executor;
    }

    public static AppDatabase getDatabase() {
        // Every call goes through AppDatabase.getInstance with the application context.
        return AppDatabase.getInstance(getContext());
    }
}
