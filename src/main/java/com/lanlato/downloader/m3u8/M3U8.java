package com.lanlato.downloader.m3u8;

import java.util.ArrayList;

import app.download.model.M3u8Segment;

/**
 * A parsed HLS media playlist.
 */
public final class M3U8 {
    /**
     * The list object is final and only ever filled in place.
     */
    public final ArrayList<M3u8Segment> segments = new ArrayList<>();
    /**
     * Starts at 3 and keeps that value unless something assigns another.
     */
    public int version = 3;
    public int mediaSequence;
    public int targetDuration;
    public byte[] defaultKey;
    public String defaultIv;
    /** The playlist is complete (#EXT-X-ENDLIST): a video on demand, not a live stream. */
    public boolean hasEndList;
    /** The playlist as it was fetched. */
    public String content;
}
