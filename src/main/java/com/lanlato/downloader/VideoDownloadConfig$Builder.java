package com.lanlato.downloader;

import android.content.Context;

import appcontext.AppContextHolder;

import app.download.m3u8.TaskOptions;

public class VideoDownloadConfig$Builder {
    public final TaskOptions config = new TaskOptions();

    public VideoDownloadConfig$Builder(Context context) {
        // A null context fails at once, before anything is stored globally.
        if (context == null) {
            throw new RuntimeException("Global application context set error");
        }
        // The application context is kept rather than the one passed in.
        AppContextHolder.context = context.getApplicationContext();
    }
}
