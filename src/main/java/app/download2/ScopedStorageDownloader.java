/*
 * Downloads one task's file into a MediaStore Downloads entry. fetchMetadata makes the first
 * request, opens the entry's descriptor and picks a range count; with one range it reads that
 * reply itself, otherwise it closes it and sends one ranged request per slice. readChunk turns
 * each reply body into batches for the write thread and records, in a per-range cache file, how
 * far the range got, so a later requestRange resumes there. Failures retry through handleFailure
 * until the shared retry count passes the configured maximum.
 */
package app.download2;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.appcompat.app.soo008h37i_2;

import com.bumptech.glide.MediaUtils;
import com.lanlato.downloader.model.VideoTaskItem;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.download.VideoDownloadTask;
import app.download.m3u8.DownloadManager;
import app.http.redirect.HttpHelper;
import app.http.redirect.MimeTypes;

import okhttp3.Response;

/**
 * The file downloader for a public folder on Android 10 and later: like {@link DownloadTask} it
 * fetches byte ranges in parallel and resumes them, but it writes into a MediaStore Downloads
 * entry through a file descriptor.
 */
public final class ScopedStorageDownloader implements DownloadControl {
    public final VideoTaskItem task;
    public final soo008h37i_2 listener;
    /**
     * One write thread per download; queue starts it when the first batch arrives.
     */
    public final WriteThread writer = new WriteThread(this, 0);
    /**
     * Batches from every range, queued in arrival order, each with the offset it starts at.
     */
    public final ConcurrentLinkedQueue<LargeWriteChunk> chunkQueue = new ConcurrentLinkedQueue<>();
    /**
     * Ranges whose reply body was read to the end.
     */
    public final AtomicInteger completedChunks = new AtomicInteger(0);
    public final AtomicBoolean canStart = new AtomicBoolean(true);
    public int chunkCount;
    /**
     * Bytes done per range, counted from the range's start, so a resumed range includes what an
     * earlier run fetched; summed for progress.
     */
    public long[] chunkProgress;
    /**
     * Each range's cache file, holding the offset to resume from; null on the single-request path,
     * which keeps no record.
     */
    public File[] chunkFiles;
    public long totalLength;
    public boolean rangeSupported;
    public String fileName;
    public Uri uri;
    public ParcelFileDescriptor parcelFileDescriptor;
    public FileOutputStream outputStream;
    public FileChannel fileChannel;
    /** The first reply, kept open while its body is read. */
    public Closeable streamHandle;
    public volatile boolean paused;
    public volatile boolean cancelled;
    /**
     * One count for all ranges together, not one per range.
     */
    public int retryCount;

    public ScopedStorageDownloader(VideoTaskItem task, soo008h37i_2 listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public final void pause() {
        paused = true;
    }

    @Override
    public final void cancel() {
        // resetState clears both flags, so cancelled is set after it to stay true.
        resetState();
        cancelled = true;
    }

    public final void resetState() {
        paused = false;
        cancelled = false;
        ((VideoDownloadTask) listener.soo0078i3h).running = false;
    }

    public final void onError(Exception e) {
        e.printStackTrace();
        cancelled = true;
        // Marks the write thread finished before the listener hears of the failure.
        writer.finished = true;
        resetState();
        listener.onDownloadFailed(e);
    }

    public final void onComplete(long written, long total) {
        writer.finished = true;
        resetState();
        // The saved file's location is the content uri, not a path.
        task.filePath = uri.toString();
        listener.onDownloadProgress(written, total, true);
    }

    private Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", MediaUtils.getUserAgent());
        // Task headers are added last, so one named User-Agent replaces the default.
        if (task.headers != null) {
            headers.putAll(task.headers);
        }
        return headers;
    }

    /** Asks for the file, opens its MediaStore entry and starts one request per range. */
    public final void fetchMetadata() {
        if (MediaUtils.isInvalidUrl(task.videoUrl)) {
            onError(new Exception("Expected URL scheme 'http' or 'https' but no colon was found "));
            return;
        }
        try {
            Response response = HttpHelper.getInstance().request(task.videoUrl, task.method, headers());
            // Kept so the catch below can close the reply whichever step fails.
            streamHandle = response;
            if (!response.isSuccessful()) {
                throw new Exception("server error:" + response.code());
            }
            totalLength = response.body().contentLength();
            // Ranges are used only when the server states bytes in Accept-Ranges.
            rangeSupported = "bytes".equalsIgnoreCase(response.header("Accept-Ranges"));
            String type = response.header("Content-Type");
            if (type != null) {
                task.mimeType = type;
                for (Map.Entry<String, String> entry : MimeTypes.suffixMap.entrySet()) {
                    // Matches when the reply's type is a substring of a key, so any type inside
                    // the joined playlist key finds it; a type with parameters such as a charset
                    // matches no key and the extension stays as it was.
                    if (entry.getKey().contains(type)) {
                        task.extension = entry.getValue();
                        break;
                    }
                }
            }
            fileName = MediaUtils.buildFileName(task, null, true);
            uri = MediaUtils.getOrCreateMediaStoreUri(Environment.DIRECTORY_DOWNLOADS, fileName, task.mimeType);
            if (uri == null) {
                throw new Exception("no MediaStore entry for " + fileName);
            }
            Context context = DownloadManager.getInstance().config.context;
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "rw");
            outputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
            fileChannel = outputStream.getChannel();
            task.totalLength = totalLength;
            // Without range support or a known length the file comes in one piece; otherwise
            // MediaUtils picks the count from the size.
            chunkCount = rangeSupported && totalLength > 0 ? MediaUtils.getSizeBucket(totalLength) : 1;
            chunkProgress = new long[chunkCount];
            chunkFiles = new File[chunkCount];
            if (chunkCount == 1) {
                // The first reply is read directly; with an unknown length end is -2, which only
                // handleFailure passes on. api 1 makes a retry send the whole request again.
                readChunk(0L, totalLength - 1, 0, 0L, response, 1);
                return;
            }
            // Range requests start afresh, so the first reply is closed unread.
            MediaUtils.closeQuietly(response);
            long chunkSize = totalLength / chunkCount;
            for (int i = 0; i < chunkCount; i++) {
                // Example: 1000 bytes in 3 ranges gives a size of 333 and ranges 0-332, 333-665
                // and 666-999; the last range takes the remainder.
                long end = i == chunkCount - 1 ? totalLength - 1 : (i + 1) * chunkSize - 1;
                requestRange(i, i * chunkSize, end);
            }
        } catch (Exception e) {
            MediaUtils.closeQuietly(streamHandle);
            onError(e);
        }
    }

    /** The whole file in one request. */
    public final void startRequest(int index, long start, long end) {
        HttpHelper.getInstance().enqueue(task.videoUrl, task.method, headers(), new MultiCallback(this, start, end, index, 0));
    }

    /** One range, from where an earlier run of it stopped. */
    public final void requestRange(int index, long start, long end) throws Exception {
        // Cache files live in the app's own external folder, named by range index and file name,
        // so the same file and range find the same record on a later run.
        File cacheDir = new File(DownloadManager.getInstance().config.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "cache");
        cacheDir.mkdirs();
        File file = new File(cacheDir, "thread" + index + "_" + fileName + ".cache");
        chunkFiles[index] = file;
        long offset = start;
        if (file.length() > 0) {
            RandomAccessFile raf = new RandomAccessFile(file, "r");
            try {
                String saved = raf.readLine();
                // The record is the absolute byte position reached, written by queue as the first
                // line.
                if (!TextUtils.isEmpty(saved)) offset = Long.parseLong(saved.trim());
            } finally {
                raf.close();
            }
        }
        Map<String, String> headers = headers();
        // Asks only for what is left: from the saved position to the range's end.
        headers.put("RANGE", "bytes=" + offset + "-" + end);
        HttpHelper.getInstance().enqueue(task.videoUrl, task.method, headers, new RangeCallback(this, start, end, index, offset));
    }

    /** Reads one reply body into 4 MB batches for the write thread, saving the range's offset. */
    public final void readChunk(long start, long end, int index, long offset, Response response, int api) {
        InputStream input = response.body().byteStream();
        RandomAccessFile cache = null;
        try {
            // Mode rwd writes each record to the device as it is made.
            if (chunkFiles[index] != null) cache = new RandomAccessFile(chunkFiles[index], "rwd");
            byte[] buffer = new byte[8192];
            LargeWriteChunk chunk = new LargeWriteChunk();
            chunk.offset = offset;
            long position = offset;
            int read;
            while ((read = input.read(buffer)) > 0) {
                // Checked once per read of up to 8 KB.
                if (cancelled || paused) {
                    boolean wasPaused = paused;
                    writer.finished = true;
                    resetState();
                    // resetState clears paused too; it is put back so the pause still shows.
                    paused = wasPaused;
                    return;
                }
                System.arraycopy(buffer, 0, chunk.data, chunk.length, read);
                chunk.length += read;
                position += read;
                chunkProgress[index] = position - start;
                // A batch is handed over once it holds 2 MB or more; the next one starts at the
                // position reached.
                if (chunk.length >= 2 * 1024 * 1024) {
                    queue(chunk, cache, position);
                    chunk = new LargeWriteChunk();
                    chunk.offset = position;
                }
                long written = 0;
                for (long bytes : chunkProgress) written += bytes;
                // Progress is the sum over all ranges after every read; the flag says whether the
                // total is known.
                listener.onDownloadProgress(written, totalLength, totalLength > 0);
            }
            if (totalLength <= 0) {
                // With no length from the server, the single read's end sets the total.
                totalLength = position;
            }
            // The last batch is queued even when it holds nothing.
            queue(chunk, cache, position);
            completedChunks.incrementAndGet();
            // A finished range needs no resume record.
            if (chunkFiles[index] != null) chunkFiles[index].delete();
        } catch (Exception e) {
            handleFailure(start, end, index, e, api, -1);
        } finally {
            MediaUtils.closeAll(cache, input, response);
        }
    }

    private void queue(LargeWriteChunk chunk, RandomAccessFile cache, long position) throws Exception {
        chunkQueue.offer(chunk);
        // writer.cancelled serves here as a started flag: the first batch flips it and starts the
        // thread, later ones only queue, and the lock keeps two ranges from starting it twice.
        synchronized (writer) {
            if (!writer.cancelled) {
                writer.cancelled = true;
                writer.start();
            }
        }
        if (cache != null) {
            cache.seek(0L);
            // The position is recorded once its batch is queued, overwriting the start of the file
            // with the digits and a newline.
            cache.write(("" + position + "\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    /** api 0 retries the range, any other value the whole request. */
    public final void handleFailure(long start, long end, int index, Exception e, int api, int code) {
        // A cancelled download drops failures quietly.
        if (cancelled) return;
        // retryCount is shared, so with maxRetries 3 the fourth failure across all ranges ends the
        // download.
        if (++retryCount <= DownloadManager.getInstance().config.maxRetries) {
            try {
                if (api == 0) {
                    requestRange(index, start, end);
                } else {
                    startRequest(index, start, end);
                }
                return;
            } catch (Exception again) {
                // A retry that cannot even be sent ends the download with its own error.
                e = again;
            }
        }
        onError(e);
    }
}
