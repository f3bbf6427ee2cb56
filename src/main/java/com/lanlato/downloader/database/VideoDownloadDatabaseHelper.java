/*
 * Stores download tasks as rows of the video_download_info table, keyed by video_url, and turns
 * rows back into VideoTaskItem objects. query reads matching rows through the readable database,
 * with the highest _id first unless an order is given. saveTask updates the row when the task is
 * marked stored or a row with its URL exists; otherwise it calls insertTask, which also marks the
 * task stored. deleteTask removes rows by the same URL. private_file and update_time are written
 * as text and headers as JSON, and query parses them back.
 */
package com.lanlato.downloader.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lanlato.downloader.model.VideoTaskItem;

import java.util.ArrayList;
import java.util.Map;

import headertype.HeaderTypeToken;

public class VideoDownloadDatabaseHelper {
    /**
     * Source of the readable and writable databases that query, saveTask and deleteTask open.
     */
    public VideoDownloadSQLiteHelper sqliteHelper;

    public VideoDownloadDatabaseHelper(Context ctx) {
        // With a null context sqliteHelper stays null: query then returns null and saveTask
        // throws.
        if (ctx == null) {
            return;
        }
        sqliteHelper = new VideoDownloadSQLiteHelper(ctx);
    }

    /**
     * Returns one VideoTaskItem per matching row; zero matches give an empty list. It returns null
     * when the database cannot be opened or when an exception escapes the row loop, and in that
     * case the rows read so far are dropped. selection and selectionArgs are passed to
     * SQLiteDatabase.query unchanged.
     */
    public final ArrayList query(String selection, String[] selectionArgs, String orderBy) {
        SQLiteDatabase db = null;
        try {
            // A failure to open the database is logged here and becomes the null result below.
            db = sqliteHelper.getReadableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (db == null) {
            return null;
        }
        ArrayList list = new ArrayList();
        Cursor cursor = null;
        try {
            if (TextUtils.isEmpty(orderBy)) {
                // A null or empty orderBy sorts by _id descending, so higher ids come first.
                orderBy = "_id DESC ";
            }
            // A null projection fetches every column; getColumnIndex below returns -1 for any name
            // the table lacks.
            cursor = db.query("video_download_info", null, selection, selectionArgs, null,
                    null, orderBy, null);
            // moveToFirst is false when no row matches, which leaves the list empty.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String videoUrl = cursor.getString(cursor.getColumnIndex("video_url"));
                    // The URL is read first because the item's constructor takes it; the remaining
                    // columns are then copied onto the item one field at a time.
                    VideoTaskItem taskItem = new VideoTaskItem(videoUrl);
                    taskItem.groupId = cursor.getString(cursor.getColumnIndex("group_id"));
                    cursor.getInt(cursor.getColumnIndex("_id"));
                    taskItem.notificationId = cursor.getInt(cursor.getColumnIndex("notification_id"));
                    taskItem.mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                    taskItem.downloadTime = cursor.getLong(cursor.getColumnIndex("download_time"));
                    taskItem.percent = cursor.getFloat(cursor.getColumnIndex("percent"));
                    taskItem.taskState = cursor.getInt(cursor.getColumnIndex("task_state"));
                    taskItem.videoType = cursor.getInt(cursor.getColumnIndex("video_type"));
                    taskItem.downloadedBytes = cursor.getLong(cursor.getColumnIndex("cached_length"));
                    taskItem.totalLength = (cursor.getLong(cursor.getColumnIndex("total_length")));
                    taskItem.cachedTs = cursor.getInt(cursor.getColumnIndex("cached_ts"));
                    taskItem.totalTs = (cursor.getInt(cursor.getColumnIndex("total_ts")));
                    // completed is stored as an integer, and only the value 1 counts as true.
                    taskItem.completed = (cursor.getInt(cursor.getColumnIndex("completed")) == 1);
                    taskItem.setFileName(cursor.getString(cursor.getColumnIndex("file_name")));
                    taskItem.filePath = (cursor.getString(cursor.getColumnIndex("file_path")));
                    taskItem.coverUrl = (cursor.getString(cursor.getColumnIndex("cover_url")));
                    taskItem.coverPath = (cursor.getString(cursor.getColumnIndex("cover_path")));
                    taskItem.displayName = (cursor.getString(cursor.getColumnIndex("name")));
                    taskItem.downloadGroup = (cursor.getString(cursor.getColumnIndex("download_group")));
                    taskItem.sortOrder = (cursor.getInt(cursor.getColumnIndex("_sort")));


                    taskItem.fileHash = (cursor.getString(cursor.getColumnIndex("file_hash")));
                    // private_file holds text, so anything other than "true", null included, reads
                    // as false.
                    taskItem.privateFile = ("true".equals(cursor.getString(cursor.getColumnIndex("private_file"))));

                    taskItem.sourceUrl = (cursor.getString(cursor.getColumnIndex("source_url")));
                    taskItem.quality = (cursor.getString(cursor.getColumnIndex("quality")));
                    taskItem.extension = (cursor.getString(cursor.getColumnIndex("suffix")));

                    taskItem.videoLength = (cursor.getLong(cursor.getColumnIndex("video_length")));

                    taskItem.newFile = (cursor.getInt(cursor.getColumnIndex("newfile")));

                    // The capital S matches the name used in insertTask and saveTask; SQLite
                    // ignores case in column names anyway.
                    taskItem.estimateSize = cursor.getLong(cursor.getColumnIndex("estimate_Size"));

                    // speed is read as text and parsed; a null or non-numeric value is logged and
                    // leaves the field as the constructor set it.
                    String speed = cursor.getString(cursor.getColumnIndex("speed"));
                    try {
                        taskItem.speed = Float.parseFloat(speed);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // update_time is written as text; if parsing fails, the field keeps its prior
                    // value.
                    String updateTime = cursor.getString(cursor.getColumnIndex("update_time"));
                    try {
                        taskItem.updateTime = Long.parseLong(updateTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String responseHeader = cursor.getString(cursor.getColumnIndex("header"));
                    if (!TextUtils.isEmpty(responseHeader)) {
                        try {
                            // The type token tells fastjson what to build, so the JSON written by
                            // insertTask or saveTask becomes a header map again.
                            taskItem.headers = (Map) JSON.parseObject(responseHeader, new HeaderTypeToken(this));
                        } catch (Exception err) {
                            // a header that cannot be parsed is left unset
                        }
                    }

                    list.add(taskItem);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.getMessage();
            return null;
        } finally {
            // The cursor is closed on every path, including the null return from the catch.
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Inserts the task as a new row in its own transaction. Errors are swallowed, and stored is
     * set in finally whether or not the insert succeeded, so saveTask always takes the update path
     * for this task afterwards.
     */
    public static void insertTask(SQLiteDatabase db, VideoTaskItem task) {
        // endTransaction runs in finally; if setTransactionSuccessful is never reached, the insert
        // is rolled back.
        db.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            cv.put("video_url", task.videoUrl);
            cv.put("mime_type", task.mimeType);
            cv.put("file_name", task.fileName);
            cv.put("download_time", task.downloadTime);
            cv.put("percent", task.percent);
            cv.put("task_state", task.taskState);
            cv.put("video_type", task.videoType);
            cv.put("cached_length", task.downloadedBytes);
            cv.put("total_length", task.totalLength);
            cv.put("estimate_Size", task.estimateSize);
            cv.put("cached_ts", task.cachedTs);
            cv.put("total_ts", task.totalTs);
            // The boolean is stored as 1 or 0, which query reads back by comparing with 1.
            cv.put("completed", task.completed);
            cv.put("cover_url", task.coverUrl);
            cv.put("cover_path", task.coverPath);
            cv.put("name", task.displayName);
            cv.put("download_group", task.downloadGroup);
            cv.put("_sort", task.sortOrder);

            cv.put("file_hash", task.fileHash);
            // Stored as text so that query can compare it with "true".
            cv.put("private_file", task.privateFile + "");

            // speed is written as a float, but query reads it as text and parses it.
            cv.put("speed", task.speed);

            cv.put("source_url", task.sourceUrl);
            cv.put("quality", task.quality);
            cv.put("suffix", task.extension);

            cv.put("video_length", task.videoLength);

            cv.put("newfile", task.newFile);
            cv.put("header", JSON.toJSONString(task.headers));
            // Appending "" turns the long into text, so 42 becomes "42"; query parses it back with
            // Long.parseLong.
            cv.put("update_time", task.updateTime + "");
            cv.put("group_id", task.groupId);
            cv.put("notification_id", task.notificationId);

            db.insert("video_download_info", null, cv);
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.getMessage();
        } finally {
            db.endTransaction();
            task.stored = true;
        }
    }

    /**
     * Reports whether a row with the task's URL exists. It answers true only when the first column
     * of the first matching row reads as a number above zero; no match, or any exception, gives
     * false.
     */
    public static boolean hasTask(SQLiteDatabase db, VideoTaskItem task) {
        Cursor cursor = null;
        try {
            cursor = db.query("video_download_info", null,
                    "video_url = ?", new String[]{task.videoUrl + ""},
                    null, null,
                    null, null);
            if (cursor != null && cursor.moveToFirst()) {
                long cnt = cursor.getLong(0);
                if (cnt > 0) {
                    return true;
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        } finally {
            if (cursor != null) cursor.close();
        }
        return false;
    }

    /**
     * The update rewrites most columns but leaves video_url, quality and download_time with the
     * values they got at insert.
     */
    public final void saveTask(VideoTaskItem task) {
        // Unlike in query, a failure to open the database is not caught here.
        final SQLiteDatabase db = sqliteHelper.getWritableDatabase();
        if (db == null) {
            return;
        }
        // stored is checked first, so a task this helper has already inserted skips the hasTask
        // lookup.
        if (task.stored || hasTask(db, task)) {
            db.beginTransaction();
            try {
                ContentValues cv = new ContentValues();
                cv.put("mime_type", task.mimeType);
                cv.put("task_state", task.taskState);
                cv.put("video_type", task.videoType);
                cv.put("percent", task.percent);
                cv.put("cached_length", task.downloadedBytes);
                cv.put("total_length", task.totalLength);
                cv.put("estimate_Size", task.estimateSize);
                cv.put("cached_ts", task.cachedTs);
                cv.put("total_ts", task.totalTs);
                cv.put("completed", task.completed);
                cv.put("file_name", task.fileName);
                cv.put("file_path", task.filePath);
                cv.put("cover_url", task.coverUrl);
                cv.put("cover_path", task.coverPath);
                cv.put("name", task.displayName);
                cv.put("download_group", task.downloadGroup);
                cv.put("file_hash", task.fileHash);
                cv.put("_sort", task.sortOrder);
                cv.put("private_file", task.privateFile + "");

                cv.put("speed", task.speed);

                cv.put("source_url", task.sourceUrl);
                cv.put("suffix", task.extension);

                cv.put("video_length", task.videoLength);
                cv.put("newfile", task.newFile);
                cv.put("header", JSON.toJSONString(task.headers));
                cv.put("update_time", task.updateTime + "");
                cv.put("group_id", task.groupId);
                cv.put("notification_id", task.notificationId);
                // Matches on video_url alone, so every row with this URL is overwritten.
                db.update("video_download_info", cv, "video_url = ?", new String[]{task.videoUrl});
                db.setTransactionSuccessful();
            } catch (Exception ex) {
                // The error is swallowed; endTransaction then rolls the update back, because it
                // was never marked successful.
                ex.getMessage();
            } finally {
                db.endTransaction();
            }
        } else {
            insertTask(db, task);
        }
    }

    /**
     * Removes the task's row, matched on video_url like the update.
     */
    public final void deleteTask(VideoTaskItem task) {
        SQLiteDatabase db = sqliteHelper.getWritableDatabase();
        if (db != null) {
            // Every row with this URL is deleted, and the returned row count is ignored.
            db.delete("video_download_info", "video_url = ?", new String[]{task.videoUrl});
        }
    }
}
