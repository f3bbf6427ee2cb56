/*
 * Downloads a playlist, parses it line by line into an M3U8, and recurses into the first variant
 * URI when a master playlist is met. Tags such as EXTINF, discontinuity, key and map are carried
 * into the next segment line, and AES-128 keys are fetched once per URI and shared by the segments
 * using them. Relative URIs are resolved against the playlist's own URL.
 */
package parser;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.lanlato.downloader.m3u8.M3U8;

import app.download.model.M3u8Segment;
import app.http.redirect.HttpHelper;

import okhttp3.Response;

/**
 * Fetches and reads an HLS playlist: a master playlist is followed to its first variant, and the
 * AES-128 keys a media playlist names are fetched with it.
 */
public final class M3u8Parser {
    /**
     * Matches NAME=value pairs; a quoted value may hold commas, so URI="a,b" stays whole.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");

    /** Returns null when the reply is not a playlist; level counts the master playlists followed. */
    public static M3U8 parse(String url, Map<String, String> headers, int level, String method) throws IOException {
        String text = new String(fetch(url, headers, method), StandardCharsets.UTF_8);
        // Leading blank space is ignored; any other reply, such as an HTML error page, gives null.
        if (!text.trim().startsWith("#EXTM3U")) {
            return null;
        }
        M3U8 m3u8 = new M3U8();
        m3u8.content = text;
        Map<String, byte[]> keys = new HashMap<>();
        M3u8Segment next = new M3u8Segment();
        // Set by a stream-inf tag, it makes the next URI line a variant to follow rather than a
        // segment.
        boolean variant = false;
        String keyMethod = null, keyUri = null, keyIv = null, mapUri = null, mapRange = null;
        for (String line : text.split("\r?\n")) {
            line = line.trim();
            if (line.isEmpty()) continue;
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                variant = true;
            } else if (line.startsWith("#EXT-X-VERSION:")) {
                m3u8.version = Integer.parseInt(line.substring(15).trim());
            } else if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                // A fractional target is rounded up: 9.5 becomes 10.
                m3u8.targetDuration = (int) Math.ceil(Double.parseDouble(line.substring(22).trim()));
            } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                m3u8.mediaSequence = Integer.parseInt(line.substring(22).trim());
            } else if (line.startsWith("#EXT-X-ENDLIST") || line.equals("#EXT-X-PLAYLIST-TYPE:VOD")) {
                m3u8.hasEndList = true;
            } else if (line.startsWith("#EXT-X-DISCONTINUITY")) {
                next.discontinuity = true;
            } else if (line.startsWith("#EXTINF:")) {
                String duration = line.substring(8);
                int comma = duration.indexOf(',');
                // "#EXTINF:10.0,Title" gives 10.0; with no comma the whole rest is the duration.
                next.duration = Float.parseFloat((comma < 0 ? duration : duration.substring(0, comma)).trim());
            } else if (line.startsWith("#EXT-X-KEY:")) {
                Map<String, String> attributes = attributes(line.substring(11));
                keyMethod = attributes.get("METHOD");
                // The key URI is resolved against this playlist's URL, not the master's.
                keyUri = attributes.containsKey("URI") ? resolve(url, attributes.get("URI")) : null;
                keyIv = attributes.get("IV");
                // METHOD=NONE clears encryption for the segments that follow; their key URI and IV
                // stay set but are no longer applied.
                if ("NONE".equals(keyMethod)) keyMethod = null;
            } else if (line.startsWith("#EXT-X-MAP:")) {
                Map<String, String> attributes = attributes(line.substring(11));
                mapUri = resolve(url, attributes.get("URI"));
                mapRange = attributes.get("BYTERANGE");
            } else if (!line.startsWith("#")) {
                if (variant) {
                    // The variant's result replaces this one, so tags read in the master are
                    // dropped; level grows by one per playlist followed.
                    return parse(resolve(url, line), headers, level + 1, method);
                }
                // The pending segment already carries any duration and discontinuity seen since
                // the last URI; a fresh one collects the next.
                M3u8Segment segment = next;
                next = new M3u8Segment();
                segment.index = m3u8.segments.size();
                segment.url = resolve(url, line);
                if (mapUri != null) {
                    segment.hasInitSegment = true;
                    segment.initUrl = mapUri;
                    segment.initRange = mapRange;
                }
                if (keyMethod != null) {
                    segment.encrypted = true;
                    segment.keyMethod = keyMethod;
                    segment.keyUri = keyUri;
                    // Without an IV attribute the segment's media sequence number is the IV.
                    segment.keyIv = keyIv != null ? keyIv
                            : String.format("0x%032x", m3u8.mediaSequence + segment.index);
                    // Only AES-128 keys with a URI are fetched; the map means ten segments sharing
                    // one key cost one request.
                    if (keyUri != null && "AES-128".equals(keyMethod)) {
                        byte[] key = keys.get(keyUri);
                        if (key == null) {
                            key = fetch(keyUri, headers, method);
                            keys.put(keyUri, key);
                        }
                        segment.keyBytes = key;
                    }
                }
                m3u8.segments.add(segment);
            }
        }
        return m3u8;
    }

    /** Keeps the playlist as fetched beside the download, as remote.m3u8. */
    public static void saveToFile(File dir, M3U8 m3u8) throws IOException {
        FileOutputStream out = new FileOutputStream(new File(dir, "remote.m3u8"));
        try {
            out.write(m3u8.content.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }

    public static String resolve(String base, String uri) throws IOException {
        return TextUtils.isEmpty(uri) ? uri : new URL(new URL(base), uri).toString();
    }

    private static Map<String, String> attributes(String list) {
        Map<String, String> map = new HashMap<>();
        Matcher matcher = ATTRIBUTE.matcher(list);
        while (matcher.find()) {
            String value = matcher.group(2);
            // Strips the surrounding quotes matched by the second group.
            if (value.startsWith("\"")) value = value.substring(1, value.length() - 1);
            map.put(matcher.group(1), value);
        }
        return map;
    }

    private static byte[] fetch(String url, Map<String, String> headers, String method) throws IOException {
        Response response = HttpHelper.getInstance().request(url, method, headers);
        try {
            if (!response.isSuccessful()) {
                // A non-2xx status becomes an IOException, which callers treat as a failed read.
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return response.body().bytes();
        } finally {
            // The response is closed in finally, also after the body is read or the status throws.
            response.close();
        }
    }
}
