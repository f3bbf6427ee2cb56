/*
 * Routes Android messages to one of several behaviours, chosen by the kind fixed at construction,
 * acting on the object held in target. Kind 7 turns download task events from a DownloadManager
 * into listener calls, UI updates and database saves. Kind 8 keeps a MessageHub's index of cached
 * files and their total size, then trims it. Kind 9 builds progress maps for tasks a
 * DownloadDispatcher still tracks, and kind 13 forwards to a wrapped Handler while swallowing its
 * failures. Every branch casts target and message.obj to the types it expects, so senders must
 * pair the right kind, target and payload.
 */
package app.messaging

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.ads.TaskEventListener
import cache.CacheEntry
import cache.DownloadDispatcher
import cache.MessageHub
import com.lanlato.downloader.model.VideoTaskItem
import app.download.m3u8.DatabaseSaveTask
import app.download.m3u8.DownloadManager
import files.FileUtils
import app.ui.activity.DownloadActivity
import app.ui.activity.DownloadManageActivity
import model.CacheParams
import app.http.redirect.BackgroundExecutor
import java.io.File
import java.util.HashMap

/**
 * A [Handler] whose behaviour is chosen by [kind]; [target] is the object the messages act on.
 */
open class MessageHandler : Handler {
    /**
     * Read in both dispatchMessage and handleMessage; only 7, 8, 9 and 13 have branches of their
     * own, and every other value, 12 included, falls through to the default Handler behaviour.
     */
    @JvmField
    val kind: Int

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so that thread
     * must already have one.
     */
    constructor(obj: Any?, i: Int) : super() {
        kind = i
        target = obj
    }

    /**
     * Passing a Looper lets the target's messages run on a chosen thread rather than the
     * constructing one.
     */
    constructor(obj: Any?, looper: Looper, i: Int) : super(looper) {
        kind = i
        target = obj
    }

    /**
     * The given looper only drives delivery; target always holds the main looper, and kind 12 has
     * no branch of its own in handleMessage.
     */
    constructor(looper: Looper) : super(looper) {
        kind = 12
        target = Looper.getMainLooper()
    }

    /**
     * The wrapped handler's handleMessage runs on this handler's Looper, which is the constructing
     * thread's, not on the wrapped handler's own thread.
     */
    constructor(handler: Handler) : super() {
        kind = 13
        target = handler
    }

    /**
     * Must match kind: DownloadManager for 7, MessageHub for 8, DownloadDispatcher for 9 and
     * Handler for 13; a mismatch fails with ClassCastException at the first cast.
     */
    @JvmField
    val target: Any?

    final override fun dispatchMessage(message: Message) {
        // For every kind except 13, an exception from a callback or handleMessage propagates out
        // to the Looper.
        when (kind) {
            // a wrapping handler swallows any failure of the wrapped one
            13 -> try {
                super.dispatchMessage(message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            else -> super.dispatchMessage(message)
        }
    }

    override fun handleMessage(message: Message) {
        when (kind) {
            // Message what 101 carries no task; every other what code expects a VideoTaskItem in
            // obj.
            7 -> {
                super.handleMessage(message)
                when (message.what) {
                    101 -> {
                        if ((target as DownloadManager).config.persistTasks) {
                            // Work is handed to the background executor only when task persistence
                            // is on; otherwise what 101 does nothing.
                            BackgroundExecutor.executor.submit(androidx.activity.soo0087hi3_2(this, 13))
                        }
                    }
                    else -> {
                        // The cast runs before the inner dispatch, so a null or wrongly typed obj
                        // fails even for what codes with no branch.
                        val videoTaskItem = message.obj as VideoTaskItem
                        when (message.what) {
                            -1 -> DownloadManager.notifyTaskState(target as DownloadManager, videoTaskItem)
                            0 -> {
                                val durationListener = (target as DownloadManager).listener
                                if (durationListener != null) {
                                    val taskEventListener = durationListener as TaskEventListener
                                    // Listener mode 0 means the host is a DownloadManageActivity,
                                    // and any other mode means a DownloadActivity; codes 3, 5 and
                                    // 7 repeat this choice.
                                    when (taskEventListener.mode) {
                                        0 -> {
                                            videoTaskItem.fileName
                                            DownloadManageActivity.removeTaskOnUi(taskEventListener.host as DownloadManageActivity, videoTaskItem)
                                        }
                                        else -> DownloadActivity.postItemUpdate (taskEventListener.host as DownloadActivity, videoTaskItem)
                                    }
                                }
                            }
                            1 -> DownloadManager.notifyTaskState(target as DownloadManager, videoTaskItem)
                            2 -> (target as DownloadManager).onTaskStarted(videoTaskItem)
                            3 -> {
                                val durationListener2 = (target as DownloadManager).listener
                                if (durationListener2 != null) {
                                    val taskEventListener2 = durationListener2 as TaskEventListener
                                    when (taskEventListener2.mode) {
                                        0 -> {
                                            videoTaskItem.fileName
                                            DownloadManageActivity.removeTaskOnUi(taskEventListener2.host as DownloadManageActivity, videoTaskItem)
                                        }
                                        else -> DownloadActivity.postItemUpdate(taskEventListener2.host as DownloadActivity, videoTaskItem)
                                    }
                                }
                            }
                            4 -> {
                                val downloadManager = target as DownloadManager
                                val durationListener3 = downloadManager.listener
                                // The listener hears every progress message, even those that are
                                // not saved.
                                durationListener3?.onProgress(videoTaskItem)
                                if (downloadManager.config.persistTasks) {
                                    val currentTimeMillis = System.currentTimeMillis()
                                    // save progress at most once a second
                                    if (videoTaskItem.lastUpdateTime + 1000L < currentTimeMillis) {
                                        // Stamping before the save makes later progress within one
                                        // second skip; with lastUpdateTime 10000, a message at
                                        // 10800 is skipped and one at 11001 is saved.
                                        videoTaskItem.lastUpdateTime = currentTimeMillis
                                        // The save runs on the executor, so progress never blocks
                                        // this handler's thread.
                                        BackgroundExecutor.executor.submit(DatabaseSaveTask(downloadManager, videoTaskItem, 1))
                                    }
                                }
                            }
                            5 -> {
                                val downloadManager2 = target as DownloadManager
                                val durationListener4 = downloadManager2.listener
                                if (durationListener4 != null) {
                                    val taskEventListener3 = durationListener4 as TaskEventListener
                                    when (taskEventListener3.mode) {
                                        0 -> {
                                            videoTaskItem.fileName
                                            DownloadManageActivity.removeTaskOnUi(taskEventListener3.host as DownloadManageActivity, videoTaskItem)
                                        }
                                        else -> DownloadActivity.postItemUpdate(taskEventListener3.host as DownloadActivity, videoTaskItem)
                                    }

                                }
                                // Here finishTask runs after the UI is notified, whereas the
                                // completion branch below calls it first.
                                downloadManager2.finishTask(videoTaskItem)
                            }
                            6 -> {
                                val downloadManager3 = target as DownloadManager
                                // Completion ends the task before the listener's onComplete sees
                                // it.
                                downloadManager3.finishTask(videoTaskItem)
                                val durationListener5 = downloadManager3.listener
                                durationListener5?.onComplete(videoTaskItem)
                                if (downloadManager3.config.persistTasks) {
                                    videoTaskItem.lastUpdateTime = System.currentTimeMillis()
                                    // Unlike progress, the final state is saved synchronously on
                                    // this handler's thread, so the last save is never throttled.
                                    downloadManager3.videoDatabase.saveTask(videoTaskItem)
                                }
                            }
                            7 -> {
                                val downloadManager4 = target as DownloadManager
                                val durationListener6 = downloadManager4.listener
                                if (durationListener6 != null) {
                                    val taskEventListener4 = durationListener6 as TaskEventListener
                                    when (taskEventListener4.mode) {
                                        0 -> {
                                            videoTaskItem.videoUrl
                                            DownloadManageActivity.removeTaskOnUi(taskEventListener4.host as DownloadManageActivity, videoTaskItem)
                                        }
                                        else -> DownloadActivity.postItemUpdate(taskEventListener4.host as DownloadActivity, videoTaskItem)
                                    }
                                }
                                downloadManager4.finishTask(videoTaskItem)
                            }
                            8 -> {
                                val durationListener7 = (target as DownloadManager).listener
                                if (durationListener7 != null) {
                                    val taskEventListener5 = durationListener7 as TaskEventListener
                                    when (taskEventListener5.mode) {
                                        // Only a DownloadManageActivity host reacts to code 8; any
                                        // other listener mode ignores it.
                                        0 -> DownloadManageActivity.removeTaskOnUi(taskEventListener5.host as DownloadManageActivity, videoTaskItem)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            8 -> {
                super.handleMessage(message)
                when (message.what) {
                    // What 1 rescans the whole cache root and adds each top-level child to the
                    // index.
                    1 -> {
                        val messageHub = target as MessageHub
                        // A null or empty root path skips the scan entirely.
                        if (!TextUtils.isEmpty(messageHub.rootPath)) {
                            val file = File(messageHub.rootPath!!)
                            if (file.exists()) {
                                try {
                                    // A cleanup failure is caught, so listing and indexing still
                                    // run afterwards.
                                    FileUtils.cleanDirectory(file, messageHub.cleanupMode)
                                } catch (e: Exception) {
                                    e.message
                                }
                                val listFiles = file.listFiles()
                                if (listFiles != null) {
                                    // Entries are keyed by absolute path and their sizes are added
                                    // to totalSize one by one.
                                    for (file2 in listFiles) {
                                        val absolutePath = file2.absolutePath
                                        val lastModified = file2.lastModified()
                                        val size = FileUtils.getSize(file2)
                                        val cacheEntry = CacheEntry(absolutePath, size)
                                        messageHub.totalSize += size
                                        messageHub.entries[absolutePath] = cacheEntry
                                    }
                                    // Trimming waits until the whole directory has been indexed.
                                    messageHub.trimToSize()
                                }
                            }
                        }
                    }
                    2 -> {
                        // What 2 refreshes one cached path given as a String in obj; a null or
                        // empty path is ignored.
                        val path = message.obj as String?
                        val messageHub2 = target as MessageHub
                        if (!TextUtils.isEmpty(path)) {
                            val file3 = File(path)
                            if (file3.exists()) {
                                try {
                                    FileUtils.INSTANCE
                                    // Setting the modification time to now marks the entry as
                                    // recently used.
                                    if (file3.exists() && !file3.setLastModified(System.currentTimeMillis())) {
                                        // when the time cannot be set, touch the entry through a temporary file
                                        val tempFile = File(file3, "tempFile")
                                        if (!tempFile.exists()) {
                                            tempFile.createNewFile()
                                            tempFile.delete()
                                        } else {
                                            tempFile.delete()
                                        }
                                    }
                                } catch (e2: Exception) {
                                    e2.message
                                }
                                // Removing the old entry and subtracting its size before re-adding
                                // keeps each path counted once; with an old size of 400 and a new
                                // size of 500, totalSize 1000 becomes 600 and then 1100.
                                val remove2 = messageHub2.entries!!.remove(path)
                                if (remove2 != null) {
                                    messageHub2.totalSize -= remove2.size
                                }
                                val lastModified2 = file3.lastModified()
                                val size2 = FileUtils.getSize(file3)
                                // The key is the path exactly as sent, while the rescan above keys
                                // entries by absolute path.
                                val cacheEntry2 = CacheEntry(path, size2)
                                messageHub2.totalSize += size2
                                messageHub2.entries.put(path, cacheEntry2)
                                messageHub2.trimToSize()
                            }
                        }
                    }
                }
            }
            // Kind 9 expects CacheParams in obj and acts only while the dispatcher's tasks map
            // still holds an entry for its key.
            9 -> {
                super.handleMessage(message)
                val obj = message.obj as CacheParams
                if ((target as DownloadDispatcher).tasks[obj.key] != null) {
                    when (message.what) {
                        // Code 4 reports the current percent and downloaded length, and code 5
                        // reports a fixed 100 percent with the full content length.
                        4 -> {
                            val hashMap = HashMap<String, Any?>()
                            hashMap["percent"] = obj.percent
                            hashMap["cache_size"] = obj.downloadedLength
                        }
                        5 -> {
                            val hashMap2 = HashMap<String, Any?>()
                            hashMap2["percent"] = 100.0f
                            hashMap2["total_size"] = obj.contentLength
                        }
                    }
                }
            }
            // The wrapped handler's handleMessage is called directly, bypassing its own
            // dispatchMessage; a failure there is caught by this handler's dispatchMessage.
            13 -> (target as Handler).handleMessage(message)
            else -> super.handleMessage(message)
        }
    }
}
