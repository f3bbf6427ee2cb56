/*
 * Creates the schema on first open: one wide table whose columns mirror a task's fields, from url,
 * state and byte counts to cover, headers and notification id.
 */
package com.lanlato.downloader.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the download database; one table, video_download_info, one row per task url.
 */
public class VideoDownloadSQLiteHelper extends SQLiteOpenHelper {

    public VideoDownloadSQLiteHelper(Context context) {
        // Schema version 1; a higher number here would route existing databases through onUpgrade
        // instead of onCreate.
        super(context, "video_download_info.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets this run against a file that already holds the table without failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS video_download_info (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " video_url TEXT, mime_type TEXT, download_time BIGINT, percent REAL, task_state INTEGER,"
                + " video_type INTEGER, cached_length BIGINT, total_length BIGINT, estimate_Size BIGINT,"
                + " cached_ts INTEGER, total_ts INTEGER, completed INTEGER, file_name TEXT, file_path TEXT,"
                + " cover_url TEXT, cover_path TEXT, name TEXT, download_group TEXT, _sort INTEGER,"
                + " file_hash TEXT, private_file TEXT, speed TEXT, source_url TEXT, quality TEXT, suffix TEXT,"
                + " video_length BIGINT, newfile INTEGER, header TEXT, update_time TEXT, group_id TEXT,"
                + " notification_id INTEGER)");
    }

    /**
     * The body is empty, so a version change leaves the table as first created.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
