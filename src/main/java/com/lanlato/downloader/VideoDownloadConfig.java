/*
 * Making a Builder stores the application context in ContextHolder as a side effect, then offers a
 * fresh TaskOptions for the caller to fill.
 */
package com.lanlato.downloader;

import android.content.Context;

import util.ContextHolder;

import app.download.m3u8.TaskOptions;

/**
 * Entry point of the downloader's settings: {@code new VideoDownloadConfig.Builder(ctx).config}.
 */
public class VideoDownloadConfig {

    public static class Builder {
        public final TaskOptions config = new TaskOptions();

        public Builder(Context context) {
            // The application context, not the one passed, keeps a static field from holding the
            // caller's activity.
            ContextHolder.appContext = context.getApplicationContext();
        }
    }
}
