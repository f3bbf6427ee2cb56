package m3u8loader;

import com.lanlato.downloader.m3u8.M3U8;

import java.io.File;
import java.util.Map;

import app.download.model.M3u8Segment;
import app.taskrunner.SwitchTask;
import error.CacheException;
import model.CacheParams;
import parser.M3u8Parser;

/**
 * Reads the playlist of a video to cache and writes its copy for the local proxy, "KEY_local.m3u8" in
 * the video's folder; a copy written before is read again instead (SwitchTask kind 4).
 */
public final class M3u8Session {
    private static M3u8Session instance;
    /** The playlist read last. */
    public M3U8 localInfo;
    /** Told the outcome of the read under way. */
    public Callback callback;

    public interface Callback {
        void onParsed(M3U8 m3u8, CacheParams params);

        void onFailed(CacheParams params);
    }

    public static synchronized M3u8Session getInstance() {
        if (instance == null) {
            instance = new M3u8Session();
        }
        return instance;
    }

    public final synchronized void parse(CacheParams params, Map<String, String> headers, Callback callback) {
        this.callback = callback;
        // The file's existence alone decides reuse; when it exists, nothing is fetched and this
        // method reports no outcome itself.
        File local = new File(params.cachePath, params.key + "_local.m3u8");
        if (local.exists()) {
            new SwitchTask(this, local, params, 4).run();
            return;
        }
        try {
            M3U8 m3u8 = M3u8Parser.parse(params.url, headers, 0, "GET");
            // The proxy serves a whole video with the keys of its segments applied: not a live
            // playlist, nor one whose key the parser did not fetch.
            if (m3u8 == null || !m3u8.hasEndList) {
                throw new CacheException("not a playlist that ends: " + params.url);
            }
            // Only AES-128 keys with a URI are fetched by the parser, so any other method (or a
            // key tag without URI) leaves keyBytes null and fails here.
            for (M3u8Segment segment : m3u8.segments) {
                if (segment.encrypted && segment.keyBytes == null) {
                    throw new CacheException("segment key not read: " + segment.keyMethod);
                }
            }
            // Written before localInfo and chunkCount change, so a failed write leaves both as
            // they were and reports onFailed.
            com.google.firebase.LocalPlaylist.write(local, m3u8, params.key);
            localInfo = m3u8;
            params.chunkCount = m3u8.segments.size();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailed(params);
            return;
        }
        // Outside the try, so an exception thrown by onParsed is not turned into onFailed.
        callback.onParsed(localInfo, params);
    }
}
