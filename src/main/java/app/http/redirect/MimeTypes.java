/*
 * Maps content types to file suffixes; LinkedHashMap keeps this order, so a scan over the entries
 * meets them as written here.
 */
package app.http.redirect;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * File suffixes by the content types a server sends for them.
 */
public final class MimeTypes {
    public static final Map<String, String> suffixMap = new LinkedHashMap<>();

    static {
        suffixMap.put("video/mp4", ".mp4");
        suffixMap.put("video/webm", ".webm");
        suffixMap.put("video/x-matroska", ".mkv");
        suffixMap.put("video/quicktime", ".mov");
        suffixMap.put("video/x-flv", ".flv");
        suffixMap.put("video/x-msvideo", ".avi");
        suffixMap.put("video/3gpp", ".3gp");
        suffixMap.put("video/mp2t", ".ts");
        // Three playlist types share one comma-joined key, which a substring search by any of them
        // finds.
        suffixMap.put("application/vnd.apple.mpegurl,application/x-mpegurl,audio/mpegurl", ".m3u8");
        suffixMap.put("audio/mpeg", ".mp3");
        suffixMap.put("audio/mp4", ".m4a");
        suffixMap.put("image/jpeg", ".jpg");
        suffixMap.put("image/png", ".png");
        suffixMap.put("image/gif", ".gif");
        suffixMap.put("image/webp", ".webp");
    }
}
