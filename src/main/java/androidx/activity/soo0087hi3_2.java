package androidx.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import com.lanlato.downloader.model.VideoTaskItem;

import app.download.m3u8.DownloadManager;
import app.download2.DownloadTask;
import app.download2.ScopedStorageDownloader;
import app.messaging.MessageHandler;
import app.util.dispatch.ActionDispatcher;
import cache.download.SpanCache;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * App code that R8 merged into one Runnable; kind selects the role. Kind 13: the download state
 * handler's "delete all" (message 101). Kinds 14 and 15: a file download, into MediaStore or a plain
 * file, starts by asking the server about the file. Kind 17: a purchase that could not be consumed;
 * it is logged under the billing manager's tag, and VIP is not granted. Kind 18: a ranged video
 * cache's state, its cached ranges among it, saved beside the video ("video.info").
 */
public final class soo0087hi3_2 implements Runnable {
    public final Object target;
    public final int kind;

    public soo0087hi3_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13: {
                // The message handler's target is the download manager whose tasks are all
                // deleted.
                DownloadManager manager = (DownloadManager) ((MessageHandler) target).target;
                for (VideoTaskItem item : manager.getAllTasks()) {
                    manager.deleteTask(item);
                }
                return;
            }
            case 14:
                ((ScopedStorageDownloader) target).fetchMetadata();
                return;
            case 15: {
                DownloadTask task = (DownloadTask) target;
                // The metadata request uses the task's own video URL.
                task.fetchMetadata(task.task.videoUrl);
                return;
            }
            case 17:
                // Only a log line is written; the purchase gets no further handling here.
                Log.w(((ActionDispatcher) target).target.logTag, "Purchase not consumed");
                return;
            case 18: {
                SpanCache cache = (SpanCache) target;
                // A new FileOutputStream overwrites video.info on every save, and
                // try-with-resources closes it even when the write fails.
                try (FileOutputStream out = new FileOutputStream(new File(cache.directory, "video.info"))) {
                    // fastjson turns the request into JSON text; the file holds its UTF-8 bytes.
                    out.write(JSON.toJSONString(cache.request).getBytes(StandardCharsets.UTF_8));
                } catch (Exception e) {
                    // A failed save is only printed; the caller is not told.
                    e.printStackTrace();
                }
                return;
            }
            default:
                return;
        }
    }
}
