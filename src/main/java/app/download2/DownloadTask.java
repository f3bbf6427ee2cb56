/*
 * Downloads one task's URL into a ".tmp" file in saveDir and renames it to the chosen file name
 * when done. fetchMetadata makes a blocking request that reads length, range support, ETag and
 * content type, checks free space and picks the name, then handleResponse chooses a path. Files
 * with a known length on a server that accepts ranges are split into range requests whose
 * callbacks feed readChunk, which queues 1 MB batches on chunkQueue for the shared writer thread.
 * Other files are read as one stream. The paused, cancelled and sequentialOnly flags are shared by
 * all reader threads and polled on every read, and handleFailure routes every failure to a retry,
 * a single-stream restart or a final error.
 */
package app.download2;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.appcompat.app.soo008h37i_2;

import app.download.VideoDownloadTask;
import app.download.m3u8.DownloadManager;
import app.http.redirect.MimeTypes;

import com.lanlato.downloader.model.VideoTaskItem;
import com.bumptech.glide.MediaUtils;

import app.http.redirect.HttpHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Implements DownloadControl only by setting flags; the reader threads notice them on their next
 * read and then close their own streams.
 */
public final class DownloadTask implements DownloadControl {

    /**
     * Incremented once by each readChunk call that reaches the end of its stream; it is not
     * compared with chunkCount here.
     */
    public final AtomicInteger completedChunks = new AtomicInteger(0);
    /**
     * Number of parallel range requests; every single-stream path sets it to 1 along with one-slot
     * chunkBytes and chunkFiles arrays.
     */
    public int chunkCount;
    public String etag;

    public String fileName;
    public final File saveDir;
    public File tempFile;
    /**
     * Bytes received per chunk, including bytes from an earlier, resumed attempt; progress is the
     * sum of all slots.
     */
    public long[] chunkBytes;
    /**
     * Opened on tempFile in handleResponse and pre-sized to totalLength when known; onError closes
     * it.
     */
    public RandomAccessFile randomAccessFile;
    /**
     * Zero or negative means unknown: a chunked transfer never sets it, and a missing
     * Content-Length falls back to the body's contentLength; readChunk stores the byte count here
     * when it is still unknown.
     */
    public long totalLength;
    public final soo008h37i_2 listener;
    /**
     * Volatile because range readers on callback threads poll these flags while other threads set
     * them.
     */
    public volatile boolean paused;
    public volatile boolean cancelled;
    /**
     * One counter shared by the metadata fetch and every chunk, so failures in different chunks
     * use up the same retry budget.
     */
    public int retryCount;
    /**
     * True only when the Accept-Ranges header equals "bytes", ignoring case.
     */
    public boolean rangeSupported;
    public File[] chunkFiles;
    public final VideoTaskItem task;

    public final WriteThread writer;
    public final Queue<WriteChunk> chunkQueue;
    public String method;

    // 并发控制标志
    public final AtomicBoolean canStart = new AtomicBoolean(true);
    /**
     * One-shot gate: only the first 503/429/509 failure of a range chunk may restart the download
     * as a single stream; that stream restarts on its own failures.
     */
    public final AtomicBoolean retryAllowed = new AtomicBoolean(true);
    /**
     * Set by the first throttling failure; range readers (api 0) stop reading once it is true, and
     * its compareAndSet also picks which chunk reports the final error.
     */
    public final AtomicBoolean sequentialOnly = new AtomicBoolean(false);

    public DownloadTask(VideoTaskItem task, File saveDir, soo008h37i_2 listener) {
        this.listener = listener;
        this.task = task;
        this.saveDir = saveDir;
        // Several range readers hand batches to one writer thread.
        this.chunkQueue = new ConcurrentLinkedQueue<>();
        // Not started here; readChunk starts it once, when the first batch is ready.
        this.writer = new WriteThread(this, 1);
    }

    // 取消任务
    @Override
    public final void cancel() {
        // resetState clears cancelled, so the flag must be set after it or the cancel would be
        // lost.
        resetState();
        cancelled = true;
    }

    // 暂停任务
    @Override
    public final void pause() {
        paused = true;
    }

    /**
     * 统一错误处理：停止写入、关闭临时文件并通知 listener
     */
    public final void onError(Exception e) {
        // Marks the writer finished and closes the pre-sized temp file before notifying the
        // listener.
        e.printStackTrace();
        cancelled = true;
        writer.finished = true;
        MediaUtils.closeQuietly(randomAccessFile);

        if (listener != null) {
            listener.onDownloadFailed(e);
        }
    }

    /**
     * 下载完成：重命名临时文件 + 通知 listener
     */
    public final void onComplete(long totalWritten, long total) {
        writer.finished = true;
        // resetState also clears the running flag of the linked VideoDownloadTask.
        resetState();
        if (tempFile != null && fileName != null) {
            // The rename target uses saveDir, while filePath is built from task.savePath.
            tempFile.renameTo(new File(saveDir, fileName));
            task.filePath = task.savePath + File.separator + fileName;
        }

        if (listener != null) {
            listener.onDownloadProgress(totalWritten, total, true);
        }
    }

    /**
     * 进度回调
     * @param written 已写入字节（累计）
     * @param total 总长度（如果可知）
     * @param hasTotal 是否拥有 total 信息
     */
    public final void notifyProgress(long written, long total, boolean hasTotal) {
        if (listener != null) {
            listener.onDownloadProgress(written, total, hasTotal);
        }
    }

    // 重置状态
    public final void resetState() {
        // Casts the listener's soo0078i3h field to VideoDownloadTask and marks it not running, so
        // any state reset also ends the task's running state.
        paused = false;
        cancelled = false;
        if (listener != null) {
            VideoDownloadTask videoTask = (VideoDownloadTask) listener.soo0078i3h;
            videoTask.running = false;
        }
    }

    /**
     * apiType 0 means a range chunk and any other value means the single stream; errorCode is -1
     * when no HTTP status is known.
     */
    public final void handleFailure(final long startPos, final long endPos, final int index, Exception e, int apiType, int errorCode) {
        if (cancelled) return;

        // Counts before the checks, so earlier ordinary failures also use up the four throttling
        // attempts.
        retryCount++;

        // 特殊错误码检测
        boolean is503 = errorCode == 503;
        boolean is429 = errorCode == 429;
        boolean is509 = errorCode == 509;

        if (is503 || is429 || is509) {
            // 特殊错误码：更长的随机延迟,禁用分块下载，强制串行流式下载，只允许1个串行请求
            // 最多尝试4次
            if (retryCount <= 4) {
                // Waits 4000 ms plus up to 20000 ms, so between 4 and 24 s; for example,
                // Math.random() of 0.5 gives 4000 + 10000 = 14000 ms.
                final long delay = 2000 * 2 + (int) (10000 * 2 * Math.random());
                // 禁用分块下载
                sequentialOnly.set(true);
                try {
                    Thread.sleep(delay);
                    // Several chunks can fail with these codes at once. The lock plus the flag
                    // make only the first range chunk restart the download; the others just sleep
                    // and return. A failing single stream always restarts.
                    synchronized (retryAllowed) {
                        if (retryAllowed.get() || apiType != 0) {
                            retryAllowed.set(false);
                            // The restart downloads the whole file from byte 0 as one stream, so
                            // the progress array is replaced and counts from zero again.
                            chunkCount = 1;
                            chunkBytes = new long[1];
                            chunkFiles = new File[1];
                            startRequest(0, 0L, 0L);
                        }
                    }
                } catch (final Exception ex) {
                    e.printStackTrace();
                }
            } else if (apiType != 0 || sequentialOnly.compareAndSet(false, true)) {
                // Out of attempts. A range chunk reports only when no other chunk has begun the
                // single-stream restart, and only one chunk reports.
                resetState();
                onError(e);
            }
        } else if (retryCount < DownloadManager.getInstance().config.maxRetries) {
            try {
                if (apiType == 0) {
                    requestRangeChunk(index, startPos, endPos);
                } else {
                    startRequest(index, startPos, endPos);
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        } else {
            resetState();
            onError(e);
        }
    }

    /**
     * Used when the length is unknown and a response is already open: it streams straight into the
     * temp file, without the writer thread or randomAccessFile.
     */
    public final void writeResponseToFile(final Response response, final File file) {
        InputStream input = null;
        OutputStream fops = null;
        BufferedOutputStream bos = null;
        try {
            ResponseBody body = response.body();
            if (body == null) {
                onError(new Exception("unknow exception"));
                return;
            }
            input = body.byteStream();
            byte[] bytes = new byte[8192];
            // The buffer is flushed once it holds 2 MB, so its fill level stays below 2 MB plus
            // one 8 KB read, well inside the 4 MB array.
            byte[] fetchBytes = new byte[1024 * 1024 * 4];

            int read;
            fops = new FileOutputStream(file);
            bos = new BufferedOutputStream(fops);
            long count = 0L;
            int index = 0;
            int length = 0;
            while ((read = input.read(bytes)) != -1) {
                count += read;
                length += read;
                System.arraycopy(bytes, 0, fetchBytes, index, 8192);
                index += read;
                if (length >= 2 * 1024 * 1024) {
                    bos.write(fetchBytes, 0, length);
                    length = 0;
                    index = 0;
                    fetchBytes = new byte[1024 * 1024 * 4];
                }
                if (totalLength > 0L) {
                    notifyProgress(count, totalLength, true);
                } else {
                    // With no known total, count * 100 is passed as the total and hasTotal is
                    // false, so the listener can only show bytes read.
                    notifyProgress(count, count * 100, false);
                }
            }
            if (length > 0) {
                bos.write(fetchBytes, 0, length);
            }
            bos.flush();
            // Reaching end of stream counts as complete, and the byte count is passed as both
            // written and total.
            onComplete(count, count);
        } catch (IOException e) {
            // Errors after a cancel come from closed streams and are not reported.
            if (!cancelled) {
                resetState();
                onError(e);
            }
        } finally {
            MediaUtils.closeQuietly(input);
            MediaUtils.closeQuietly(bos);
            MediaUtils.closeQuietly(fops);
        }
    }

    public final void prepareTempFile() {
        // The name gets ".tmp" appended, and the parent directories are created when missing; a
        // failed createNewFile is only printed.
        tempFile = new File(saveDir, fileName + ".tmp");
        if (!tempFile.getParentFile().exists()) {
            tempFile.getParentFile().mkdirs();
        }
        if (!tempFile.exists()) {
            try {
                tempFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests the whole file without a Range header; index and positions are passed only so a
     * failure can be retried with the same values.
     */
    public final void startRequest(final int index, final long startPos, final long endPos) {
        final VideoTaskItem task = this.task;
        if (MediaUtils.isInvalidUrl(task.videoUrl)) {
            onError(new Exception("Expected URL scheme 'http' or 'https' but no colon was found "));
            return;
        }
        HashMap<String, String> headsMap = new HashMap<>();
        headsMap.put("User-Agent", MediaUtils.getUserAgent());
        Map<String, String> headers = task.headers;
        if (headers != null) {
            // Added after the default, so a User-Agent in the task's own headers replaces the
            // default one.
            headsMap.putAll(headers);
        }
        try {
            // Sets the shared method field: "post" only when the task's method equals it ignoring
            // case, otherwise "get".
            method = "get";
            if ("post".equalsIgnoreCase(task.method)) {
                method = "post";
            }
            // The trailing 1 marks this as the single-stream request when the callback reports
            // back.
            HttpHelper.getInstance().enqueue(task.videoUrl, method, headsMap, new MultiCallback(this, startPos, endPos, index, 1));
        } catch (Exception e) {
            e.printStackTrace();
            handleFailure(startPos, endPos, index, e, 1, -1);
        }
    }

    /**
     * Each chunk keeps a cache file in the app's external Downloads/cache folder, named from the
     * chunk index and file name, whose first line holds the next byte offset to request as decimal
     * text.
     */
    public final void requestRangeChunk(final int index, final long start, final long end) throws IOException {
        final VideoTaskItem task = this.task;
        if (MediaUtils.isInvalidUrl(task.videoUrl)) {
            onError(new Exception("Expected URL scheme 'http' or 'https' but no colon was found "));
            return;
        }
        long count = start;
        Context context = DownloadManager.getInstance().config.context;
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File cacheDir = new File(storageDir, "cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdir();
        }
        File file = new File(cacheDir, "thread" + index + "_" + this.fileName + ".cache");
        chunkFiles[index] = file;
        RandomAccessFile raf = new RandomAccessFile(file, "rwd");
        // Opening with "rwd" has already created the file; a new, empty file gives no line, so
        // count stays at start.
        if (file.exists()) {
            try {
                String startPosStr = raf.readLine();
                if (!TextUtils.isEmpty(startPosStr)) {
                    // A stored offset replaces start: for a chunk 200-299 whose file holds "250",
                    // the request asks for bytes=250-299.
                    count = Long.parseLong(startPosStr);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
       final HashMap<String, String> headsMap = new HashMap<>();
        headsMap.put("User-Agent", MediaUtils.getUserAgent());
        // The ETag from the metadata response is sent with the range request; both headers are
        // added only when ranges are supported.
        if (rangeSupported) {
            headsMap.put("RANGE", "bytes=" + count + "-" + end);
            if (!TextUtils.isEmpty(etag)) {
                headsMap.put("ETag", etag);
            }
        }
        Map<String, String> headers = task.headers;
        if (headers != null) {
            headsMap.putAll(headers);
        }
        final long newStartPos = count;
        final RandomAccessFile raf2 = raf;
        final File file2 = file;

        try {
            // The callback receives the cache file and its open handle, so readChunk can update
            // the stored offset and delete the file when done.
            HttpHelper.getInstance().enqueue(task.videoUrl, method, headsMap, new FileRangeCallback(this, start, end, index, newStartPos, file2, raf2));
        } catch (Exception e) {
            e.printStackTrace();
            handleFailure(start, end, index, e, 0, -1);
        }
    }

    public final void handleResponse(Response response) {
        final VideoTaskItem task = this.task;
        try {
            // Copies the length to the task first, so the task shows it whatever path is taken.
            task.totalLength = totalLength;
            prepareTempFile();
            randomAccessFile = new RandomAccessFile(tempFile, "rw");
            if (totalLength > 0L) {
                // Pre-sizing lets range batches be written at their own offsets in any order.
                randomAccessFile.setLength(totalLength);
            }
            String contentType = task.mimeType;

            // Content types containing "image" are always downloaded as one stream, even when
            // ranges are supported.
            if (contentType != null && contentType.contains("image")) {
                // 图片：串行流式下载
                chunkCount = 1;
                chunkBytes = new long[1];
                chunkFiles = new File[1];
                if (response == null) {
                    // A null response means the metadata request failed, so a fresh request is
                    // made instead of reading a body.
                    startRequest(0, 0L, 0L);
                } else {
                    readChunk(0L, 0L, 0, 0L, response, null, null, 1);
                }
            } else if (rangeSupported && totalLength > 0) {
                // 支持分块下载：并行下载
                int chunks = MediaUtils.getSizeBucket(totalLength);

                chunkCount = chunks;
                chunkBytes = new long[chunkCount];
                chunkFiles = new File[chunkCount];
                if (chunkCount == 1) {
                    // 单块下载：使用流式处理
                    readChunk(0L, 0L, 0, 0L, response, null, null, 1);
                } else {
                    // The last chunk takes the remainder: 1000 bytes in 3 chunks gives chunkSize
                    // 333 and the ranges 0-332, 333-665 and 666-999.
                    long chunkSize = totalLength / chunkCount;
                    for (int i = 0; i < chunkCount; i++) {
                        long start = i * chunkSize;
                        long end = (i + 1) * chunkSize - 1;
                        if (i == chunkCount - 1) {
                            end = totalLength - 1;
                        }
                        requestRangeChunk(i, start, end);
                    }
                    // Each chunk makes its own request, so the metadata response body is closed
                    // without being read.
                    MediaUtils.closeQuietly(response.body());
                }
            } else {
                // 普通下载：单线程串行下载
                if (totalLength > 0L) {
                    chunkCount = 1;
                    chunkBytes = new long[1];
                    chunkFiles = new File[1];
                    if (response == null) {
                        startRequest(0, 0L, 0L);
                    } else {
                        readChunk(0L, 0L, 0, 0L, response, null, null, 1);
                    }
                } else {
                    if (response == null) {
                        chunkCount = 1;
                        chunkBytes = new long[1];
                        chunkFiles = new File[1];
                        startRequest(0, 0L, 0L);
                    } else {
                        // Only this path writes without the writer thread, since with no length
                        // the file cannot be pre-sized.
                        writeResponseToFile(response, tempFile);
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            resetState();
            if (this.listener != null) {
                this.listener.onDownloadFailed(e2);
            }
        }
    }

    /**
     * 读取分块数据（流式处理）
     */
    public final void readChunk(final long start, final long end, final int index, long offset, Response response, File chunkFile, RandomAccessFile chunkRaf, final int api) {
        ResponseBody body = response.body();
        if (body == null) {
            onError(new Exception("unknow exception"));
            return;
        }
        String lengthStr = response.header("Content-Length");
        try {
            Long.parseLong(lengthStr);
        } catch (Exception e) {
            // 长度无效时忽略
        }
        InputStream input = body.byteStream();
        long offsetT = offset;
        long lastTime = System.currentTimeMillis() / 1000;
        long count = 0L;
        int length = 0;
        int index2 = 0;
        byte[] bytes = new byte[8192];
        // 内存缓冲区（2MB）
        byte[] fetchBytes = new byte[1024 * 1024 * 2];

        try {
            int read;
            while ((read = input.read(bytes)) > 0) {
                // A single stream (api not 0) keeps reading after sequentialOnly is set; only
                // range readers stop.
                if (!sequentialOnly.get() || api != 0) {
                    if (cancelled) {
                        writer.finished = true;
                        writer.cancelled = false;
                        MediaUtils.closeAll(chunkRaf, input, response.body());
                        resetState();
                        // Set again so the other range readers stop too.
                        cancelled = true;
                        return;
                    } else if (paused) {
                        writer.finished = true;
                        writer.cancelled = false;
                        MediaUtils.closeAll(chunkRaf, input, response.body());
                        resetState();
                        // Set again because resetState cleared it, so the other range readers also
                        // stop.
                        paused = true;
                        return;
                    }
                    count += read;
                    length += read;
                    System.arraycopy(bytes, 0, fetchBytes, index2, 8192);
                    index2 += read;

                    // 缓冲达到 1MB 时交给写线程
                    int BUFFER_SIZE = 1024 * 1024;

                    if (length >= BUFFER_SIZE) {
                        // Once the writer has started, its cancelled flag is true and the batch is
                        // simply queued.
                        if (writer == null || writer.cancelled) {
                            WriteChunk writeChunk = new WriteChunk();
                            // The array itself is queued, which is why a new buffer is allocated
                            // after each hand-over.
                            writeChunk.data = fetchBytes;
                            writeChunk.length = length;
                            writeChunk.offset = offsetT;
                            chunkQueue.offer(writeChunk);
                        } else {
                            // writer.cancelled serves here as an "already started" flag, so the
                            // write thread is started at most once, also by concurrent readers.
                            synchronized (writer) {
                                if (!writer.cancelled) {
                                    writer.cancelled = true;
                                    writer.finished = false;
                                    writer.start();
                                }
                            }

                            WriteChunk writeChunk = new WriteChunk();
                            writeChunk.data = fetchBytes;
                            writeChunk.length = length;
                            writeChunk.offset = offsetT;
                            chunkQueue.offer(writeChunk);
                        }
                        // The stored offset advances as soon as a batch is queued, so a later
                        // retry asks for bytes after it.
                        offsetT += length;
                        if (chunkRaf != null) {
                            chunkRaf.seek(0L);
                            chunkRaf.write(("" + offsetT).getBytes(StandardCharsets.UTF_8));
                        }
                        length = 0;
                        index2 = 0;
                        fetchBytes = new byte[1024 * 1024 * 2];
                    }
                    // Bytes received for this chunk's range: with start 200, a resumed offset of
                    // 250 and 30 bytes read now, the slot holds 80.
                    chunkBytes[index] = offset - start + count;
                    if (totalLength > 0L) {
                        long written = 0;
                        for (int i = 0, size = chunkBytes.length; i < size; i++) {
                            written += chunkBytes[i];
                        }
                        notifyProgress(written, totalLength, true);
                    }
                } else {
                    // A range reader stopped by a throttling restart closes its streams without
                    // reporting; the single-stream restart then downloads the file.
                    writer.finished = false;
                    MediaUtils.closeAll(chunkRaf, input, response.body());
                    return;
                }
            }

            // Chunks under 1 MB never reach the threshold, so the writer may first be started here
            // for the last partial batch.
            if (length > 0) {
                synchronized (writer) {
                    if (writer != null && !writer.cancelled) {
                        writer.cancelled = true;
                        writer.start();
                    }
                }
                WriteChunk writeChunk = new WriteChunk();
                writeChunk.data = fetchBytes;
                writeChunk.length = length;
                writeChunk.offset = offsetT;
                chunkQueue.offer(writeChunk);
                offsetT += length;
                if (chunkRaf != null) {
                    chunkRaf.seek(0L);
                    chunkRaf.write(("" + offsetT).getBytes(StandardCharsets.UTF_8));
                }
            }

            // With an unknown length only the single stream can reach here, so the bytes read
            // become the total.
            if (totalLength <= 0L) {
                long readTotal = count;
                totalLength = readTotal;
                notifyProgress(readTotal, readTotal, true);
            } else {
                long written2 = 0;
                for (long chunkByte : chunkBytes) {
                    written2 += chunkByte;
                }
                notifyProgress(written2, totalLength, true);
            }

            completedChunks.getAndAdd(1);
            completedChunks.get();

            // 删除分块缓存文件
            File[] files = {chunkFile};
            File chunkFile2 = files[0];
            if (chunkFile2 != null) {
                chunkFile2.delete();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            // Read and write errors go to handleFailure with code -1, which takes the ordinary
            // retry path.
            handleFailure(start, end, index, e2, api, -1);
            e2.getMessage();
        } finally {
            // Also runs after the early returns, so the streams are closed again there.
            MediaUtils.closeAll(chunkRaf, input, response.body());
        }
    }

    /**
     * 获取文件元信息
     */
    public final void fetchMetadata(final String url) {
        final VideoTaskItem task = this.task;
        if (MediaUtils.isInvalidUrl(task.videoUrl)) {
            onError(new Exception("Expected URL scheme 'http' or 'https' but no colon was found "));
            return;
        }
        
        try {
            // Blocking request that uses the shared method field as set by earlier calls.
            Response response = HttpHelper.getInstance().request(url, this.method, task.headers);
            // An error page is no part of the file.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("server error:" + response.code());
            }
            String transferName = response.header("Transfer-Encoding");
            // A chunked transfer gives no usable length, so totalLength stays as it was.
            if (transferName == null || !"chunked".equals(transferName)) {
                String contentLength = response.header("Content-Length");
                try {
                    this.totalLength = Long.parseLong(contentLength);
                } catch (Exception e) {
                    // Used when Content-Length is missing or not a number.
                    this.totalLength = response.body().contentLength();
                }
            }
            StatFs statFs = new StatFs(DownloadManager.getInstance().config.downloadPathString);
            // Free space on the configured download path; an unknown or negative length always
            // passes this check.
            long sizeAvailable = (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
            if (this.totalLength > sizeAvailable) {
                onError(new Exception("No space "));
                return;
            }

            this.rangeSupported = "bytes".equalsIgnoreCase(response.header("Accept-Ranges"));
            this.etag = response.header("ETag");
            String type =  response.header("Content-Type");
            if (type != null) {
                task.mimeType = type;
                // The first suffix-map entry whose key contains the whole Content-Type value sets
                // the extension; without a match the extension is left unchanged.
                Iterator<Map.Entry<String, String>> it = MimeTypes.suffixMap.entrySet().iterator();
                while (true) {
                    if (it.hasNext()) {
                        Map.Entry<String, String> entry = it.next();
                        if (entry.getKey().contains(type)) {
                            task.extension = entry.getValue();
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            this.fileName = MediaUtils.buildFileName(task, null, true);
            File file = new File(task.savePath + File.separator + this.fileName);
            // An existing file is kept unless the task allows overwriting, in which case a
            // timestamp is added to the new name.
            if (file.exists() && !task.overwrite) {
                this.fileName = MediaUtils.buildFileName(task, System.currentTimeMillis() + "", true);
            }
            // The same response is passed on, so a single-stream path can read its body without a
            // second request.
            handleResponse(response);
        } catch (Exception e2) {
            e2.printStackTrace();
            // Each retry calls this method again, so the stack grows by one call per failed
            // attempt, up to maxRetries.
            if (this.retryCount < DownloadManager.getInstance().config.maxRetries) {
                this.retryCount++;
                resetState();
                fetchMetadata(url);
            } else {
                // 直接带参空请求
                resetState();

                try {
                    // The name is normally chosen once the metadata has arrived.
                    if (this.fileName == null) {
                        this.fileName = MediaUtils.buildFileName(task, null, true);
                        if (new File(task.savePath + File.separator + this.fileName).exists() && !task.overwrite) {
                            this.fileName = MediaUtils.buildFileName(task, System.currentTimeMillis() + "", true);
                        }
                    }
                    // Without a response, the single-stream branches of handleResponse make a
                    // fresh request through startRequest.
                    handleResponse(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
