/*
 * Defines the common base for one download job built around a VideoTaskItem. Construction makes
 * sure the item's headers map exists and then calls the subclass's initialize(), while run() and
 * start2() hold the download itself. pause() and onFailure() both act through taskRecord's
 * dispatcher: they change the dispatcher item's taskState, post a message to the manager's
 * stateHandler, and refresh the screen whose callback is registered under the item's videoUrl.
 * Both do nothing while taskRecord is null.
 */
package app.download

import app.download.m3u8.DownloadManager
import app.download.m3u8.TaskStateDispatcher
import app.ads.TaskEventListener
import app.notification.NotificationHelper
import kotlin.jvm.internal.DownloadErrorCodes
import com.lanlato.downloader.model.VideoTaskItem
import app.ui.activity.BaseActivity
import app.ui.activity.DownloadActivity
import app.ui.activity.DownloadManageActivity
import java.io.File
import java.util.HashMap
import java.util.concurrent.ExecutorService

/**
 * 下载任务的基类，定义了下载任务的基本行为和方法。
 *
 * @param task 下载任务的项，包含下载所需的所有信息。
 */
abstract class DownloadTask(@JvmField val task: VideoTaskItem) {

    @JvmField var taskRecord: TaskStateDispatcher? = null // 任务记录，用于管理任务状态
    @JvmField var fileName: String? = null // 文件名
    @JvmField var executor: ExecutorService? = null // 执行器，用于管理线程池
    @JvmField var lastProgressTime: Long = 0 // 最后一次进度更新时间
    @JvmField var bytesRead: Long = 0 // 已下载字节数
    @JvmField var progressStep = 0.01f // 进度步长
    @JvmField var totalBytes: Long = 0 // 总字节数
    @JvmField var progress: Float = 0.0f // 当前进度
    @JvmField var targetFile: File? = null // 目标文件

    /**
     * initialize() is called from the base constructor, so a subclass's own property initializers
     * have not run yet when it executes and can overwrite what it sets. The headers map is filled
     * first so initialize() never sees null headers.
     */
    init {
        if (task.headers == null) {
            task.headers = HashMap()
        }
        initialize() // 初始化逻辑
    }

    /**
     * 初始化任务。
     * 该方法由子类实现，用于设置任务的初始状态。
     */
    abstract fun initialize()

    /**
     * 开始下载任务。
     * 该方法由子类实现，定义下载的具体逻辑。
     */
    abstract fun run()

    /**
     * 停止下载任务。
     * 中断任务并更新任务状态为已暂停。
     */
    fun pause() {
        // Works on dispatcher.item rather than the task field. Items in state 6 (set by onFailure)
        // or 5 are left unchanged; any other state becomes 7 with paused set.
        taskRecord?.let { dispatcher ->
            val task = dispatcher.item
            // 任务已失败(6)或处于状态5时不做处理
            if (task.taskState == 6 || task.taskState == 5) return
            // 更新状态并设置暂停标记
            task.taskState = 7
            task.paused = true
            val manager = dispatcher.manager
            val handler = manager.stateHandler
            // 发送暂停消息
            handler.obtainMessage(5, task).sendToTarget()
            // Drops any what=4 messages still queued on the handler, so none of them is delivered
            // after the pause message.
            handler.removeMessages(4)
            // 更新UI
            val listener = manager.callbacks[task.videoUrl]
            listener?.let { l ->
                val eventListener = l as TaskEventListener
                val activity: BaseActivity? = eventListener.host
                val taskModel = task
                val fragmentType = eventListener.mode
                // Mode 0 removes the item from a DownloadManageActivity; any other mode, such as 1
                // or 2, posts an item update to a DownloadActivity. A null host is passed on as
                // null.
                when (fragmentType) {
                    0 -> DownloadManageActivity.removeTaskOnUi(activity as DownloadManageActivity?, taskModel)
                    else -> DownloadActivity.postItemUpdate(activity as DownloadActivity?, taskModel)
                }
            }
        }
    }

    /**
     * 启动下载任务。
     * 该方法由子类实现，定义下载的具体逻辑。
     */
    abstract fun start2()

    /**
     * 下载失败时调用。
     *
     * @param exception 导致下载失败的异常。
     */
    fun onFailure(exception: Exception) {
        taskRecord?.let { dispatcher ->
            val errorCode = DownloadErrorCodes.errorCodeOf(exception) // 获取错误码
            val model = dispatcher.item // 获取任务模型
            model.errorCode = errorCode // 设置错误码
            // State 6 also makes any later pause() call on this task return early.
            model.taskState = 6 // 设置任务状态为失败
            val manager = dispatcher.manager // 获取下载管理器
            // The failed item is stored back in taskItems under its URL, so lookups by URL see the
            // failure state.
            manager.taskItems[model.videoUrl] = model // 更新管理器中的任务状态
            manager.stateHandler.obtainMessage(7, model).sendToTarget() // 发送失败消息
            // 更新UI显示
            manager.callbacks[model.videoUrl]?.let { listener ->
                val eventListener = listener as TaskEventListener
                val fragmentType = eventListener.mode
                val activity: BaseActivity? = eventListener.host // 获取宿主活动
                when (fragmentType) {
                    0 -> DownloadManageActivity.removeTaskOnUi(activity as DownloadManageActivity?, model)
                    else -> DownloadActivity.postItemUpdate(activity as DownloadActivity?, model)
                }
            }
            // 清理监听器
            manager.callbacks.remove(model.videoUrl)
            manager.pending.remove(model.videoUrl)
            model.statusText = "fail"
            // 更新通知栏
            NotificationHelper.getInstance()
            val appContext = DownloadManager.getInstance().config
            // The notification is refreshed with the failed item, using the context from
            // DownloadManager's config and null as the second argument.
            NotificationHelper.updateProgress(appContext.context, null, model)
        }
    }

    companion object {
        @JvmField
        val POOL_SIZE: Int = Runtime.getRuntime().availableProcessors() * 2 + 1 // 线程池大小
    }
}
