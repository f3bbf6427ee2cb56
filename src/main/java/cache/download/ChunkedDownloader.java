/*
 * Downloads the segments of an M3U8 playlist into a cache directory with a fixed pool of four
 * worker threads, resuming after the files already on disk. The lifecycle callbacks onCancel,
 * onFinish and onStatusChanged restart work through startWorkers, which submits one
 * DispatchRunnable per remaining segment index. downloadToFile fetches one segment, retries on
 * some HTTP failures, and decrypts through a temp file when a key applies. recountCompleted and
 * restoreEntry share completedCount and fileLengths, and recountCompleted marks the request
 * complete.
 */
package cache.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import com.lanlato.downloader.m3u8.M3U8;
import app.download.model.M3u8Segment;
import model.CacheParams;

import okhttp3.Response;
import okhttp3.ResponseBody;

import util.ConnectionUtil;

import app.ui.dispatch.DispatchRunnable;

import app.http.redirect.HttpHelper;

import cache.DownloadDispatcher;

public final class ChunkedDownloader extends BaseDownloadTask {
    public final ArrayList entries;
    public final M3U8 cacheConfig;
    /**
     * Taken from cacheParams.chunkCount rather than entries.size(); recountCompleted marks the
     * request completed only when its count equals this value.
     */
    public final int entryCount;
    public int completedCount;
    /**
     * Maps a segment index to the length of its file on disk, filled by recountCompleted and
     * restoreEntry.
     */
    public HashMap fileLengths = null;

    public ChunkedDownloader(M3U8 cacheConfig, CacheParams cacheParams, Map<String, String> headers) {
        super(cacheParams, headers);
        entries = cacheConfig.segments;
        this.cacheConfig = cacheConfig;
        this.entryCount = cacheParams.chunkCount;
        this.completedCount = 0;

        fileLengths = new HashMap();
        // Asks the server to close each connection after its response instead of keeping it alive.
        this.headers.put("Connection", "close");
    }


    @Override
    public void onPrepare() {
    }

    @Override
    public void onStatusChanged(int flags) {
        onResume();
        startWorkers(flags);
    }

    @Override
    public void onBytesWritten(long bytesWritten) {
    }

    @Override
    public void onCancel() {
        // Does nothing while workers are running, so a restart only happens when the task is idle.
        if (isRunning()) return;
        
        ((DownloadDispatcher) manager.dispatcher).handler
                .obtainMessage(3, (CacheParams) manager.params).sendToTarget();
        recountCompleted();
        int resumeFrom = completedCount;
        // Steps back one segment so the last counted file is queued again, e.g. 5 complete files
        // give resumeFrom 4; a count of 0 or 1 is left as is.
        if (resumeFrom > 1 && resumeFrom <= entryCount) {
            resumeFrom -= 1;
        }
        startWorkers(resumeFrom);
    }

    @Override
    public void onPause() {
        if (isRunning()) {
            try {
                if (executor != null) executor.shutdownNow();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public final void downloadToFile(M3u8Segment entry, File dest, String sourceUrl) {
        Response response = null;
        InputStream in = null;
        FileOutputStream out = null;
        ReadableByteChannel rbc = null;
        FileChannel fileChannel = null;

        try {
            // The internal "cache_temp_name" entry is removed so it is not sent as a request
            // header.
            if (headers != null && headers.containsKey("cache_temp_name")) {
                headers.remove("cache_temp_name");
            }
            response = HttpHelper.getInstance().request(sourceUrl, "GET", headers);
            ResponseBody body = response.body();
            int status = response.code();

            if (status != 200 && status != 206) {
                // Every failing status raises retryCount. For 503 and 429 the method calls itself
                // after a delay until the count passes 3. Any other status is retried only once: a
                // first 404 gives count 1 and a retry, a second gives 2 and returns with nothing
                // written.
                int retryCount = ++entry.retryCount;
                // 503/429: retry up to three times after a random delay
                if (status == 503 || status == 429) {
                    if (retryCount > 3) return;
                    // Random wait of at least 4000 ms and under 24000 ms.
                    int delay = (int)(Math.random() * 20000.0) + 4000;
                    Thread.sleep(delay);
                    downloadToFile(entry, dest, sourceUrl);
                    return;
                }
                if (retryCount <= 1) {
                    downloadToFile(entry, dest, sourceUrl);
                }
                return;
            }

            // A good response clears the failures so later errors get the full retry budget again.
            entry.retryCount = 0;
            in = body.byteStream();
            long relativeLength = body.contentLength();
            byte[] encryptionKey = entry.keyBytes;

            // the entry's own key and IV take precedence over the config defaults
            M3U8 config = cacheConfig;
            byte[] decryptKey = encryptionKey == null ? config.defaultKey : encryptionKey;
            String iv = encryptionKey == null ? config.defaultIv : entry.keyIv;

            // With no key from either the entry or the config, the body is streamed straight into
            // dest.
            if (decryptKey == null) {
                rbc = Channels.newChannel(in);
                out = new FileOutputStream(dest);
                fileChannel = out.getChannel();
                fileChannel.transferFrom(rbc, 0, Long.MAX_VALUE);
            } else {
                // Ciphertext is first written to a ".temp" file named from getLocalName, then read
                // back whole and decrypted in memory.
                String outName = entry.getLocalName() + ".temp";
                File outFile = new File(directory, outName);
                rbc = Channels.newChannel(in);
                out = new FileOutputStream(outFile);
                fileChannel = out.getChannel();
                fileChannel.transferFrom(rbc, 0, Long.MAX_VALUE);

                FileOutputStream finalOut = null;
                try {
                    byte[] decrypted = ConnectionUtil.decrypt(iv, ConnectionUtil.readBytes(outFile), decryptKey);
                    if (decrypted != null) {
                        finalOut = new FileOutputStream(dest);
                        finalOut.write(decrypted);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // The temp file is removed only once dest was opened for the decrypted bytes;
                    // if decryption fails or returns null, dest is not written and the temp file
                    // stays.
                    if (finalOut != null) {
                        finalOut.close();
                        outFile.delete();
                    }
                }
            }

            // Prefers the Content-Length from the response; when it is unknown or zero, the size
            // of dest on disk is used instead.
            entry.length = relativeLength > 0 ? relativeLength : dest.length();
        } catch (InterruptedIOException ex) {
            // interrupted: close quietly without counting a retry
        } catch (Exception ex) {
            ex.printStackTrace();
            // Other failures count as a retry but trigger no new request here.
            ++entry.retryCount;
        } finally {
            com.bumptech.glide.ProxyCacheUtils.closeQuietly(in);
            com.bumptech.glide.ProxyCacheUtils.closeQuietly(out);
            com.bumptech.glide.ProxyCacheUtils.closeQuietly(response);
            com.bumptech.glide.ProxyCacheUtils.closeQuietly(rbc);
            com.bumptech.glide.ProxyCacheUtils.closeQuietly(fileChannel);
        }
    }

    @Override
    public void onResume() {
        if (isRunning()) {
            try {
                if (executor != null) executor.shutdownNow();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onFinish() {
        // Restarts only after the executor has been shut down; otherwise the call is ignored.
        boolean terminated = executor != null && executor.isShutdown();
        if (!terminated) return;

        recountCompleted();
        int resumeFrom = completedCount;
        if (resumeFrom > 1 && resumeFrom <= entryCount) {
            resumeFrom -= 1;
        }
        startWorkers(resumeFrom);
    }

    public final void startWorkers(int startIndex) {
        // An already completed request only signals resumption and starts no threads.
        if (request.completed) {
            notifyResumed();
            return;
        }
        if (isRunning()) return;

        try {
            // Any earlier pool is stopped before a new one replaces it, so two pools never both
            // keep running from this method.
            if (executor != null) executor.shutdownNow();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        executor = null;
        executor = Executors.newFixedThreadPool(4);

        // One task per segment from startIndex to the end of entries, each given its index.
        for (int i = startIndex; i < entries.size(); ++i) {
            executor.execute(new DispatchRunnable(i, 4, this));
        }
    }

    public final void recountCompleted() {
        int count = 0;
        for (int i = 0; i < entries.size(); ++i) {
            M3u8Segment entry = (M3u8Segment) entries.get(i);
            File target = new File(directory, entry.getFileName());
            // Counting stops at the first missing or empty file, so the count is the length of the
            // complete run from index 0: with files 0, 1 and 3 present it is 2.
            if (!target.exists() || target.length() <= 0L) break;
            target.length();
            fileLengths.put(i, target.length());
            target.length();
            ++count;
        }
        completedCount = count;
        if (count == entryCount) {
            request.completed = true;
        }
    }

    public final void restoreEntry(M3u8Segment entry) {
        // The init segment, if the entry has one, is fetched first into the file named by
        // getLocalName, and only when that file is absent.
        if (entry.hasInitSegment) {
            String altNameStr = entry.getLocalName();
            File f = new File(directory, altNameStr);
            if (!f.exists()) {
                downloadToFile(entry, f, entry.initUrl);
            }
        }

        String fileName = entry.getFileName();
        File outFile = new File(directory, fileName);
        if (!outFile.exists()) {
            downloadToFile(entry, outFile, entry.url);
        }
        // The length is recorded only when the file size matches the entry.length set during the
        // download.
        if (outFile.exists() && outFile.length() == entry.length) {
            fileLengths.put(entry.index, outFile.length());
            outFile.length();
        }
    }
}
