package com.google.firebase;

import android.net.Uri;

import com.bumptech.glide.ProxyCacheUtils;
import com.lanlato.downloader.m3u8.M3U8;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.download.model.M3u8Segment;
import util.ConnectionUtil;

/**
 * App code R8 moved into this package: the video cache's copy of a playlist for the local proxy.
 * Each segment line is the proxy's address of the segment's file, with the segment's own address in
 * src; a "#KEY:" comment before it holds the AES-128 key and IV the cache decrypts it with, so the
 * copy names no key to the player.
 */
public final class LocalPlaylist {
    /** The proxy port the copies name, taken from the first one read (SwitchTask kind 4). */
    public static int filePort;

    public static void write(File file, M3U8 m3u8, String key) throws IOException {
        // This needs the proxy to be running. key fills the path place that getProxyUrl gives
        // md5(url).
        String base = "http://127.0.0.1:" + ProxyCacheUtils.proxyCache.port + "/" + key + "/";
        StringBuilder out = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:").append(m3u8.version)
                .append("\n#EXT-X-TARGETDURATION:").append(m3u8.targetDuration)
                .append("\n#EXT-X-MEDIA-SEQUENCE:").append(m3u8.mediaSequence).append('\n');
        String lastInit = null;
        for (M3u8Segment segment : m3u8.segments) {
            // A map line is written only when the init URL changes, so consecutive segments
            // sharing one init segment get a single tag.
            if (segment.hasInitSegment && !segment.initUrl.equals(lastInit)) {
                lastInit = segment.initUrl;
                // Relative to the playlist, so that it names no port to rewrite.
                out.append("#EXT-X-MAP:URI=\"").append(segment.getLocalName())
                        .append("?src=").append(Uri.encode(segment.initUrl)).append("\"\n");
            }
            if (segment.keyBytes != null) {
                // %032x restores the leading zeros that BigInteger drops, so a 16-byte key prints
                // as 32 hex digits and read gets 16 bytes back.
                out.append("#KEY:").append(String.format("%032x", new BigInteger(1, segment.keyBytes)))
                        .append(',').append(segment.keyIv).append('\n');
            }
            if (segment.discontinuity) {
                out.append("#EXT-X-DISCONTINUITY\n");
            }
            // Locale.US keeps a dot as the decimal mark, so 9.87654 becomes "#EXTINF:9.877,".
            out.append(String.format(Locale.US, "#EXTINF:%.3f,\n", segment.duration)).append(base)
                    .append(segment.getFileName()).append("?src=").append(Uri.encode(segment.url)).append('\n');
        }
        out.append("#EXT-X-ENDLIST\n");
        // An existing copy is overwritten, and the stream closes even if the write fails.
        FileOutputStream stream = new FileOutputStream(file);
        try {
            stream.write(out.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            stream.close();
        }
    }

    /** Reads a copy that write made back into the playlist it was made from. */
    public static M3U8 read(File file) throws IOException {
        M3U8 m3u8 = new M3U8();
        M3u8Segment next = new M3u8Segment();
        String initUrl = null;
        // The text is split on \n only, which is the line ending write emits.
        for (String line : new String(ConnectionUtil.readBytes(file), StandardCharsets.UTF_8).split("\n")) {
            if (line.startsWith("#EXT-X-VERSION:")) {
                // The offsets are the prefix lengths: 15 here and 22 for the next two.
                m3u8.version = Integer.parseInt(line.substring(15));
            } else if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                m3u8.targetDuration = Integer.parseInt(line.substring(22));
            } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                m3u8.mediaSequence = Integer.parseInt(line.substring(22));
            } else if (line.startsWith("#EXT-X-ENDLIST")) {
                m3u8.hasEndList = true;
            } else if (line.startsWith("#EXT-X-MAP:URI=\"")) {
                // This drops the prefix and the closing quote. The init URL then applies to every
                // later segment until the next map line.
                initUrl = Uri.parse(line.substring(16, line.length() - 1)).getQueryParameter("src");
            } else if (line.startsWith("#KEY:")) {
                String[] keyAndIv = line.substring(5).split(",");
                // Key fields collect on next and attach to the segment whose URL line follows.
                next.encrypted = true;
                next.keyMethod = "AES-128";
                // Each byte takes two hex digits, so 32 digits give 16 bytes.
                next.keyBytes = new byte[keyAndIv[0].length() / 2];
                for (int i = 0; i < next.keyBytes.length; i++) {
                    next.keyBytes[i] = (byte) Integer.parseInt(keyAndIv[0].substring(2 * i, 2 * i + 2), 16);
                }
                next.keyIv = keyAndIv[1];
            } else if (line.startsWith("#EXT-X-DISCONTINUITY")) {
                next.discontinuity = true;
            } else if (line.startsWith("#EXTINF:")) {
                // The duration is the text before the comma: "9.877," gives 9.877.
                next.duration = Float.parseFloat(line.substring(8, line.indexOf(',')));
            } else if (line.startsWith("http")) {
                next.index = m3u8.segments.size();
                // The segment's own address comes back from src, and the proxy part is dropped.
                next.url = Uri.parse(line).getQueryParameter("src");
                next.hasInitSegment = initUrl != null;
                next.initUrl = initUrl;
                m3u8.segments.add(next);
                // A fresh segment starts, so flags such as discontinuity don't carry over to the
                // next one.
                next = new M3u8Segment();
            }
        }
        return m3u8;
    }
}
