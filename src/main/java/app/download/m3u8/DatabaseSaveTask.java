/*
 * Runnable that writes a video task record to the manager's download database in one of two ways,
 * chosen by mode. Mode 0 inserts the record only when it is new; any other mode passes the item to
 * the helper's saveTask.
 */
package app.download.m3u8;

import android.database.sqlite.SQLiteDatabase;

import com.lanlato.downloader.database.VideoDownloadDatabaseHelper;
import com.lanlato.downloader.model.VideoTaskItem;

public final class DatabaseSaveTask implements Runnable {

    public final int mode;

    public final DownloadManager manager;
    public final VideoTaskItem item;

    public DatabaseSaveTask(DownloadManager manager, VideoTaskItem item, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    VideoDownloadDatabaseHelper helper = manager.videoDatabase;
                    SQLiteDatabase db = helper.sqliteHelper.getWritableDatabase();
                    // If getWritableDatabase returns null, the write is skipped without any error.
                    if (db != null) {
                        // Holding the helper's monitor turns the existence check and the insert
                        // into one step for every thread that locks the same helper, so two runs
                        // for one item cannot both insert it.
                        synchronized (helper) {
                            if (!item.stored
                                    && !VideoDownloadDatabaseHelper.hasTask(db, item)) {
                                VideoDownloadDatabaseHelper.insertTask(db, item);
                            }
                        }
                    }
                    break;
                }
            
            default:
                manager.videoDatabase.saveTask(item);
                break;

        }
    }

}
