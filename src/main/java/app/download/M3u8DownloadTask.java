/*
 * Downloads the segments of an HLS playlist into one directory, optionally decrypting each segment
 * as it is saved, writes a local playlist that points at the saved files, and can hand that
 * playlist to a conversion into MP4. initialize picks the directory and name. start3 resets the
 * counters, starts a once-per-second progress timer and a fixed thread pool, then starts a
 * DownloadWorker. downloadSegment is called once per segment and retries by calling itself.
 * Segment threads share downloadedBytes, completedSegments and failedSegments, with stateLock
 * guarding the two int counters, while playlistLock keeps writePlaylist to one writer at a time.
 * finishDownload stops the timer, records the final path and marks the task record done.
 */
package app.download;

import android.text.TextUtils;

import com.lanlato.downloader.m3u8.M3U8;
import com.lanlato.downloader.model.VideoTaskItem;
import com.bumptech.glide.MediaUtils;

import app.download.m3u8.DownloadManager;
import app.download.m3u8.TaskStateDispatcher;
import app.download.model.M3u8Segment;
import app.view.controls.ProgressTimerTask;
import app.http.redirect.HttpHelper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;

import util.ConnectionUtil;

import utils.ActivityUtils;

import callback.RequestBuilder;

/**
 * HLS 分片下载器（多线程）
 * <p>
 * 通过线程池下载 M3U8 分片，支持分片解密、进度定时上报、失败重试，
 * 以及下载完成后转为 MP4。
 */
public final class M3u8DownloadTask extends DownloadTask {
    /** 默认状态 */
    public static final int DEFAULT_STATE;

    /** M3U8 模型（含分段列表、密钥信息等） */
    public final M3U8 m3u8;
    /**
     * This is the same list object as m3u8.segments, so flags set on a segment here are also seen
     * through the model.
     */
    public final ArrayList<M3u8Segment> segments;
    /**
     * Holds the playlist name built in start3 with the .m3u8 extension; moveToMp4 replaces it with
     * the MP4 name.
     */
    public String fileName2;
    /** 分段总数 */
    public final int segmentCount;
    /** 总字节数 */
    public long totalSize;
    /**
     * Held for the whole of writePlaylist, so two threads never write temp.m3u8 or rename it at
     * the same time.
     */
    public final Object playlistLock = new Object();
    /**
     * Guards the ++ on failedSegments and completedSegments, because ++ on a volatile int is not
     * atomic.
     */
    public final Object stateLock = new Object();
    public Timer progressTimer;
    /**
     * Sum of the response content lengths, or the saved file sizes, of the segments stored in this
     * run; start3 resets it to 0.
     */
    public final AtomicLong downloadedBytes = new AtomicLong(0);
    /**
     * Set by the first start3 that builds the timer and pool; while it is true, later start3 calls
     * create neither again.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);

    /** 重试用尽后被跳过的分段数 */
    public int failedSegments;
    /** 已完成分段数（volatile 用于跨线程读写；分段线程在 stateLock 内递增） */
    public volatile int completedSegments = 0;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * segmentCount is fixed here from the list size. Field initializers run before this body, so
     * completedSegments is still 0 and task.cachedTs is always set to 0.
     */
    public M3u8DownloadTask(VideoTaskItem task, M3U8 m3u8) {
        super(task);
        this.m3u8 = m3u8;
        this.segments = m3u8.segments;
        this.segmentCount = this.segments.size();

        progressStep = task.progressStep;

        // Added to the shared header map, so every segment request in downloadSegment carries it.
        task.headers.put("Connection", "close");
        task.totalTs = this.segmentCount;
        task.cachedTs = this.completedSegments;

        // A positive initialBytes carries over an earlier byte count; otherwise
        // task.downloadedBytes is left unchanged.
        if (task.initialBytes > 0)
            task.downloadedBytes = task.initialBytes;
    }

    public static void writePlaylist(M3u8DownloadTask worker) throws IOException {
        synchronized (worker.playlistLock) {
            // targetFile is the task's directory, so the playlist is built beside the segment
            // files and only renamed at the end.
            File tempPlaylistFile = new File(worker.targetFile, "temp.m3u8");
            if (tempPlaylistFile.exists())
                tempPlaylistFile.delete();

            BufferedWriter writer = new BufferedWriter(new FileWriter(tempPlaylistFile, false));
            writer.write("#EXTM3U\n");
            writer.write("#EXT-X-VERSION:" + worker.m3u8.version + "\n");
            writer.write("#EXT-X-MEDIA-SEQUENCE:" + worker.m3u8.mediaSequence + "\n");
            writer.write("#EXT-X-TARGETDURATION:" + worker.m3u8.targetDuration + "\n");

            for (M3u8Segment seg : worker.segments) {
                // 跳过重试用尽而被放弃的分段
                if (seg.skipped)
                    continue;
                // 若该分段有初始化分段（fMP4 init），写入 #EXT-X-MAP
                if (seg.hasInitSegment) {
                    // The map URI is the absolute local path of the init segment, so the playlist
                    // does not depend on the original server.
                    String mapUri = worker.targetFile.getAbsolutePath() + File.separator + seg.getLocalName();
                    String mapAttrs = "URI=\"" + mapUri + "\"";
                    if (seg.initRange != null)
                        mapAttrs += ",BYTERANGE=\"" + seg.initRange + "\"";
                    writer.write("#EXT-X-MAP:" + mapAttrs + "\n");
                }
                if (seg.encrypted) {
                    // With decryptInPlace on, the key tag is left out, as the stored segments are
                    // already decrypted; a tag is also written only when a key method is known.
                    if (!DownloadManager.getInstance().config.decryptInPlace && seg.keyMethod != null) {
                        String keyAttrs = "METHOD=" + seg.keyMethod;
                        if (seg.keyUri != null) {
                            // 本地已保存的密钥文件优先，否则使用原始密钥地址
                            File localKeyFile = new File(worker.targetFile, "local_" + seg.index + ".key");
                            // The local key file is used only when it exists and keyDownloaded is
                            // false. For example, if keyDownloaded is true, the remote keyUri is
                            // written even when local_3.key exists.
                            if (seg.keyDownloaded || !localKeyFile.exists()) {
                                keyAttrs += ",URI=\"" + seg.keyUri + "\"";
                            } else {
                                keyAttrs += ",URI=\"" + localKeyFile.getAbsolutePath() + "\"";
                            }
                        }
                        if (seg.keyIv != null) {
                            keyAttrs += ",IV=" + seg.keyIv;
                        }
                        writer.write("#EXT-X-KEY:" + keyAttrs + "\n");
                    }
                }
                if (seg.discontinuity) {
                    writer.write("#EXT-X-DISCONTINUITY\n");
                }
                writer.write("#EXTINF:" + seg.duration + ",\n");
                // Segment lines use getFileName, while the map line uses getLocalName, and both
                // are absolute paths under targetFile.
                writer.write(worker.targetFile.getAbsolutePath() + File.separator + seg.getFileName());
                writer.newLine();
            }
            // ENDLIST marks the playlist as complete, so players treat it as a finished, non-live
            // list.
            writer.write("#EXT-X-ENDLIST");
            writer.flush();
            writer.close();

            File finalPlaylistFile = new File(worker.targetFile, worker.fileName2);
            if (finalPlaylistFile.exists())
                finalPlaylistFile.delete();
            // The old final file is deleted first, so the rename never has to overwrite an
            // existing file.
            tempPlaylistFile.renameTo(finalPlaylistFile);
        }
    }

    /**
     * 将已写出的 M3U8 播放列表转换为 MP4 文件
     */
    public static void moveToMp4(M3u8DownloadTask worker) {
        // Captured before fileName2 is overwritten below, since fileName2 still names the playlist
        // at this point.
        File m3u8File = new File(worker.targetFile, worker.fileName2);
        // Set before the name is rebuilt from the task.
        worker.task.extension = ".mp4";
        worker.fileName2 = MediaUtils.buildFileName(worker.task, null, true);
        File mp4File = new File(worker.targetFile, worker.fileName2);

        ActivityUtils.convertToMp4(
            m3u8File.getAbsolutePath(),
            mp4File.getAbsolutePath(),
            new RequestBuilder(worker, 13)
        );
    }

    /**
     * 下载单个 HLS 分段，含解密逻辑与重试（503/429 时随机等待后最多重试 4 次，其余按配置的最大重试次数）
     */
    public final void downloadSegment(M3u8Segment segment, File outputFile, String segmentUrl) {
        ReadableByteChannel ch = null;
        FileOutputStream fos = null;
        FileChannel channel = null;
        InputStream inputStream = null;
        Response resp = null;
        try {
            // Any method other than post, in any case, becomes get; a null method also gives get,
            // because equalsIgnoreCase(null) is false.
            String method = "post".equalsIgnoreCase(task.method) ? "post" : "get";
            resp = HttpHelper.getInstance().request(segmentUrl, method, task.headers);
            int code = resp.code();
            // Only 200 and 206 count as success. retryCount rises before the branch below, so the
            // checks see the new count.
            if (code != 200 && code != 206) {
                segment.retryCount++;
                if (code == 503 || code == 429) {
                    if (segment.retryCount <= 4) {
                        // Throttled responses wait a random 4000 to 23999 ms before retrying, and
                        // get at most 4 retries whatever maxRetries says. Once retryCount reaches
                        // 5 the segment is skipped and counted in failedSegments.
                        Thread.sleep((int) (Math.random() * 20000.0) + 4000);
                        // The retry runs on the same thread inside this call, so this call's
                        // finally closes its response only after the retry returns.
                        downloadSegment(segment, outputFile, segmentUrl);
                    } else {
                        segment.skipped = true;
                        synchronized (stateLock) { failedSegments++; }
                    }
                } else if (segment.retryCount <= DownloadManager.getInstance().config.maxRetries) {
                    downloadSegment(segment, outputFile, segmentUrl);
                } else {
                    segment.skipped = true;
                    synchronized (stateLock) { failedSegments++; }
                }
            } else {
                inputStream = resp.body().byteStream();
                long contentLength = resp.body().contentLength();
                // A key on the segment wins and is paired with the segment's IV; without one, the
                // playlist's default key and IV are used together.
                byte[] decryptKey = segment.keyBytes == null ? m3u8.defaultKey : segment.keyBytes;
                String decryptIv = segment.keyBytes == null ? m3u8.defaultIv : segment.keyIv;
                // 判断是否需要先下载加密文件到临时文件再解密
                if (DownloadManager.getInstance().config.decryptInPlace && decryptKey != null) {
                    File encryptedTempFile = new File(targetFile, segment.getLocalName() + ".temp");
                    ch = Channels.newChannel(inputStream);
                    fos = new FileOutputStream(encryptedTempFile);
                    channel = fos.getChannel();
                    // Passing Long.MAX_VALUE as the count puts no size cap on the copy of the
                    // body.
                    channel.transferFrom(ch, 0L, Long.MAX_VALUE);
                    FileOutputStream decryptedOut = null;
                    try {
                        byte[] encryptedData = ConnectionUtil.readBytes(encryptedTempFile);
                        byte[] decryptedData = ConnectionUtil.decrypt(decryptIv, encryptedData, decryptKey);
                        // A null result is a failure too: the temp file is deleted and the
                        // segment retried like a failed download.
                        if (decryptedData != null) {
                            decryptedOut = new FileOutputStream(outputFile);
                            decryptedOut.write(decryptedData);
                        } else {
                            throw new IOException("Decryption gave no data");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        encryptedTempFile.delete();
                        // The rethrow reaches the outer catch for Exception, which counts the
                        // failure toward maxRetries.
                        throw ex;
                    } finally {
                        // 已打开解密输出文件时删除临时加密文件（解密失败时在 catch 中删除）
                        if (decryptedOut != null) {
                            decryptedOut.close();
                            encryptedTempFile.delete();
                        }
                    }
                } else {
                    // 常规下载
                    ch = Channels.newChannel(inputStream);
                    fos = new FileOutputStream(outputFile);
                    channel = fos.getChannel();
                    channel.transferFrom(ch, 0, Long.MAX_VALUE);
                }
                // OkHttp reports -1 when the length is unknown, and then the saved file size is
                // used. On the decrypting path, a known contentLength counts encrypted bytes, not
                // the size of the decrypted file.
                long downloadedLength = contentLength > 0 ? contentLength : outputFile.length();
                downloadedBytes.getAndAdd(downloadedLength);
                synchronized (stateLock) { completedSegments++; }
                segment.downloaded = true;
                // Cleared only once the segment is stored, so a failure after a 200 reply counts.
                segment.retryCount = 0;
            }
        } catch (InterruptedIOException ignored) {
        } catch (Exception ex) {
            ex.printStackTrace();
            // The same counter is used for bad status codes and for exceptions, so both kinds of
            // failure share one retry limit.
            segment.retryCount++;
            if (segment.retryCount <= DownloadManager.getInstance().config.maxRetries) {
                ex.getMessage();
                downloadSegment(segment, outputFile, segmentUrl);
            } else {
                segment.skipped = true;
                synchronized (stateLock) { failedSegments++; }
            }
        } finally {
            MediaUtils.closeQuietly(inputStream);
            MediaUtils.closeQuietly(fos);
            if (resp != null)
                MediaUtils.closeQuietly(resp.body());
            if (ch != null) {
                try {
                    ch.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // A segment cut off by a pause or an error would pass for a whole one when the task
            // is resumed, which keeps non-empty segment files.
            if (!segment.downloaded) {
                outputFile.delete();
            }
        }
    }

    /**
     * Stops progress reporting, starts a worker with mode 2, and then reports the error through
     * onFailure.
     */
    public final void onError(final Exception e) {
        e.getMessage();

        stopTimer();
        start2();

        onFailure(e);
    }

    public final void finishDownload() {
        stopTimer();

        // The configured download directory is used only when both moveToFinalDir and useCustomDir
        // are set; every other case uses savePath.
        if (DownloadManager.getInstance().config.moveToFinalDir) {
            if (DownloadManager.getInstance().config.useCustomDir) {
                task.filePath = DownloadManager.getInstance().config.downloadPathString + File.separator + fileName2;
            } else {
                task.filePath = task.savePath + File.separator + fileName2;
            }
        } else {
            task.filePath = task.savePath + File.separator + fileName2;
        }

        // Reports totalSize, not the downloadedBytes counter.
        taskRecord.markDone(totalSize);
    }

    public final void start3() {
        TaskStateDispatcher stateManager = this.taskRecord;
        final String vUrl = task.videoUrl;
        stateManager.markWaiting();

        // This check runs before the reset below, so it sees the completedSegments count left by
        // the previous run.
        if (completedSegments == segmentCount)
            task.segmentsDone = true;

        // Set before fileName2 is built, so the playlist name is derived with the .m3u8 extension.
        task.extension = ".m3u8";
        downloadedBytes.set(0);
        completedSegments = 0;
        fileName2 = MediaUtils.buildFileName(task, null, true);

        if (task.segmentsDone) {
            finishDownload();
        } else if (!this.started.get()) {
            progressTimer = new Timer();
            // The first progress tick runs at once, and then one runs every 1000 ms until
            // stopTimer.
            progressTimer.schedule(new ProgressTimerTask(this, 1), 0, 1000);

            // shutdownNow interrupts tasks still running in an earlier pool before a new pool of
            // POOL_SIZE threads replaces it.
            if (executor != null)
                executor.shutdownNow();
            executor = null;
            executor = Executors.newFixedThreadPool(POOL_SIZE);
            this.started.set(true);
            new DownloadWorker(this, 0).start();
        }
    }

    /**
     * Safe to call more than once; nulling the field lets a later start3 create a new timer.
     */
    public final void stopTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    @Override
    public final void start2() {
        new DownloadWorker(this, 2).start();
    }

    @Override
    public final void initialize() {
        // TextUtils.isEmpty is true for null as well as "", so a missing savePath also builds a
        // new directory under the configured download path.
        if (TextUtils.isEmpty(task.savePath)) {
            fileName = MediaUtils.buildFileName(task, null, false);
            targetFile = new File(DownloadManager.getInstance().config.downloadPathString, fileName);
            if (targetFile.exists() && !task.overwrite) {
                // An existing directory is reused only when overwrite is set; otherwise the
                // current time in milliseconds goes into the name to keep it apart.
                fileName = MediaUtils.buildFileName(task, "" + System.currentTimeMillis(), false);
                targetFile = new File(DownloadManager.getInstance().config.downloadPathString, fileName);
            }
            if (!targetFile.exists())
                targetFile.mkdirs();
        } else {
            targetFile = new File(task.savePath);
            fileName = task.fileName;
        }

        task.fileName = fileName;
        // Writing the absolute path back means the next initialize call takes the else branch and
        // reuses this directory and fileName.
        task.savePath = targetFile.getAbsolutePath();
    }

    @Override
    public final void run() {
        // Starts a worker with mode 1, where start3 uses mode 0 and start2 uses mode 2.
        new DownloadWorker(this, 1).start();
    }
}
