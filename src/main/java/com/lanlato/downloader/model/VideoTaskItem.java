package com.lanlato.downloader.model;

import android.content.Intent;

import java.io.Serializable;
import java.util.Map;

/**
 * One download task: what to fetch, where it goes and how far it got. Tasks are told apart by
 * their url, which also keys the download manager's maps and the database row.
 */
public class VideoTaskItem implements Serializable {
    /**
     * The intent extra key. DownloadService reads the task back under this same key.
     */
    public static final String EXTRA = "video_task_item";

    /** Source url. */
    public String videoUrl;
    /** "post" or "get". */
    public String method;
    /**
     * Must be a serializable map, as every field must be, or putting the item into an intent
     * fails.
     */
    public Map<String, String> headers;
    /** Display name. */
    public String displayName;
    public String fileName;
    /** Folder the task writes into. */
    public String savePath;
    /** The finished file: the local playlist or the downloaded file. */
    public String filePath;
    public String extension;
    public String mimeType;
    /** Cover image url. */
    public String coverUrl;
    public String coverPath;
    public String sourceUrl;
    public String quality;
    public String groupId;
    public String downloadGroup;
    public String fileHash;
    public String statusText;
    /** Episode order. */
    public int sortOrder;
    /** Episode number parsed from the name. */
    public int episodeNumber;
    /** 2 waiting, 3 downloading, 5 done, 6 failed, 7 paused, 9 merging. */
    public int taskState;
    public int errorCode;
    /** 1 HLS, 2 live playlist. */
    public int videoType;
    /** Notification id. */
    public int notificationId;
    public int cachedTs;
    public int totalTs;
    public int newFile;
    /**
     * On a 0-100 scale, since percentText prints it followed by a percent sign.
     */
    public float percent;
    /** Bytes per second. */
    public float speed;
    /** Last reported percent, where a restarted HLS task picks up. */
    public float progressStep;
    /** Downloaded bytes. */
    public long downloadedBytes;
    public long initialBytes;
    public long totalLength;
    public long estimateSize;
    /** Length in seconds. */
    public long videoLength;
    public long downloadTime;
    public long updateTime;
    public long lastUpdateTime;
    /** Finished. */
    public boolean completed;
    /** Paused by the user. */
    public boolean paused;
    /** Overwrite an existing folder or file instead of taking a new name. */
    public boolean overwrite;
    /** Selected in a list. */
    public boolean selected;
    /** Completion already shown. */
    public boolean completionHandled;
    public boolean soo0073h8i;
    public boolean segmentsDone;
    public boolean stored;
    public boolean privateFile;

    /**
     * The url decides equals and hashCode, so it must not change while the item is a set member or
     * map key.
     */
    public VideoTaskItem(String url) {
        videoUrl = url;
    }

    /** The file name is kept to 50 characters by the callers. */
    public final void setFileName(String name) {
        fileName = name;
    }

    /** Hands the task to a service intent. */
    public final void putInto(Intent intent) {
        intent.putExtra(EXTRA, this);
    }

    /** Progress as text, e.g. "42.50%". */
    public final String percentText() {
        // Locale.US keeps a dot as the decimal separator on every device. For example, 42.5f gives
        // "42.50%".
        return String.format(java.util.Locale.US, "%.2f%%", percent);
    }

    @Override
    public boolean equals(Object o) {
        // Only the url counts. An item whose url is null is equal to no item.
        return o instanceof VideoTaskItem && videoUrl != null && videoUrl.equals(((VideoTaskItem) o).videoUrl);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the same url gives the same hash, and a null url hashes to 0.
        return videoUrl == null ? 0 : videoUrl.hashCode();
    }
}
