package com.lanlato.downloader.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lanlato.downloader.model.VideoTaskItem;

import app.download.m3u8.DownloadManager;

/**
 * Takes the task a screen put into the intent and hands it to the download manager.
 */
public class DownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VideoTaskItem item = intent == null ? null : (VideoTaskItem) intent.getSerializableExtra(VideoTaskItem.EXTRA);
        if (item != null) {
            DownloadManager.getInstance().startDownload(item);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
