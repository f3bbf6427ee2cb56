package androidx.activity;

import com.lanlato.downloader.model.VideoTaskItem;

import app.download.m3u8.DownloadManager;
import app.download2.DownloadTask;
import app.download2.ScopedStorageDownloader;
import app.messaging.MessageHandler;

/**
 * App code R8 merged into one Runnable, told apart by kind. 13: the download state handler's
 * "delete all" (message 101); 14 and 15: a file download, into MediaStore or a plain file,
 * starts by asking the server about the file.
 */
public final class soo0087hi3_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public soo0087hi3_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13: {
                DownloadManager manager = (DownloadManager) ((MessageHandler) owner).target;
                for (VideoTaskItem item : manager.getAllTasks()) {
                    manager.deleteTask(item);
                }
                break;
            }
            case 14:
                ((ScopedStorageDownloader) owner).fetchMetadata();
                break;
            case 15: {
                DownloadTask task = (DownloadTask) owner;
                task.fetchMetadata(task.task.soo0078hi3);
                break;
            }
            default:
                break;
        }
    }
}
