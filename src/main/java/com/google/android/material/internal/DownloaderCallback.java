package com.google.android.material.internal;

/**
 * App code R8 moved into this package: the callback the application sets in its downloader
 * options. Nothing calls it back.
 */
public final class DownloaderCallback {
}
