/*
 * A Runnable that holds three untyped values and a kind code, and on run casts them to the types
 * that kind expects. Kinds 2 and 3 pass billing results to the manager's reload task, either the
 * raw purchase update or a product list shown in a VIP screen. Kind 4 points a cached m3u8 at the
 * current proxy port, then parses the local playlist and reports to the session callback. Kind 11
 * deletes downloading tasks through EventBus and refreshes the download list, and any other kind
 * calls requestCallback in a web page.
 */
package app.taskrunner

import android.view.View
import app.fragment.WebPlayFragment
import app.bridge.impl.ProviderBridge
import app.util.dispatch.BillingManager
import com.android.billingclient.api.BillingResult
import request.RequestBuilder
import com.lanlato.pay.ui.VipActivity
import com.bumptech.glide.ProxyCacheUtils
import com.google.firebase.LocalPlaylist
import error.CacheException
import app.event.DeleteTasksEvent
import com.lanlato.downloader.model.VideoTaskItem
import app.ui.activity.DownloadManageActivity
import org.greenrobot.eventbus.EventBus
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.InputStreamReader
import m3u8loader.M3u8Session
import model.CacheParams

class SwitchTask(
    val target: Any?,
    val extra: Any?,
    val payload: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Fixes kind 11 and stores the downloading items as payload and the remaining items as extra,
     * matching the casts in that branch.
     */
    constructor(
        activity: DownloadManageActivity,
        downloadingItems: ArrayList<*>,
        remainItems: List<*>,
    ) : this(activity, payload = downloadingItems, extra = remainItems, kind = 11)

    override fun run() {
        when (kind) {
            2 -> {
                val converter = target as ProviderBridge
                val billingResult = extra as BillingResult
                // A cancelled or failed purchase flow reports no list.
                val purchases = payload as List<*>?
                val manager = converter.target as BillingManager
                // The safe call skips the update when the manager has no reload task.
                manager.reloadTask?.onPurchasesUpdated(billingResult, purchases)
            }
            3 -> {
                val converter = target as RequestBuilder
                val purchases = payload as List<*>
                val manager = converter.target as BillingManager
                // The reload task's target is taken to be the VipActivity, so the product list
                // fills its adapter and replaces the progress bar.
                manager.reloadTask?.let { task ->
                    val activity = task.target as VipActivity
                    activity.vipAdapter.setItems(purchases)
                    activity.vipBinding.rvProduct.visibility = View.VISIBLE
                    activity.vipBinding.progressBar.visibility = View.GONE
                }
            }
            // A video cached before: its playlist copy is made to name this run's proxy port, then read.
            4 -> {
                val loader = target as M3u8Session
                val sourceFile = extra as File
                val callback = payload as CacheParams
                val port = ProxyCacheUtils.proxyCache!!.port
                // True also when the file already names this port, in which case nothing is
                // rewritten.
                val copied = rewriteM3u8Ports(sourceFile, port)
                if (copied) {
                    // 解析本地端口的 m3u8 文件
                    val portFile = File(callback.cachePath, callback.key + "_local.m3u8")
                    try {
                        val m3u8Info = LocalPlaylist.read(portFile)
                        M3u8Session.getInstance().localInfo = m3u8Info
                        // The segment count is stored in the params before onParsed, so the
                        // callback sees it.
                        callback.chunkCount = m3u8Info.segments.size
                        loader.callback!!.onParsed(m3u8Info, callback)
                    } catch (e: Exception) {
                        CacheException("parseLocalM3U8Info failed").printStackTrace()
                        loader.callback!!.onFailed(callback)
                    }
                } else {
                    CacheException("updateM3U8TsPortInfo failed").printStackTrace()
                    loader.callback!!.onFailed(callback)
                }
            }
            11 -> {
                val activity = target as DownloadManageActivity
                val downloadingItems = payload as List<VideoTaskItem>
                val remainItems = extra as MutableList<Any?>
                val mode = DownloadManageActivity.DEFAULT_MODE
                // The deletion event is posted first; the list then shows only the remaining
                // items.
                EventBus.getDefault().post(DeleteTasksEvent(downloadingItems, true))
                activity.adapter.items = remainItems
                activity.adapter.notifyDataSetChanged()
                // An empty remainder shows the empty view's message instead of a blank list.
                if (remainItems.size == 0) {
                    activity.binding.emptyView.showError(0, "无正在下载视频")
                }
                // The dialog is dismissed only while the activity is not finishing.
                if (activity.isFinishing != true) {
                    activity.deleteDialog?.dismiss()
                }
            }
            else -> {
                // Every kind other than 2, 3, 4 and 11 lands here; both strings are escaped so
                // quotes or backslashes cannot end the JS literal early, and a null becomes the
                // text null through toString.
                val webView = target as WebPlayFragment
                val callBack = extra as String?
                val err = payload as String?
                webView.loadUrl2("javascript: requestCallback('${escapeJs(callBack)}','${escapeJs(err)}');")
            }
        }
    }

    // 转义后放进 JS 单引号字符串
    private fun escapeJs(value: String?): String =
        value.toString().replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")

    private fun parsePort(value: String): Int {
        if (value.contains("http://127.0.0.1")) {
            val endIndex = try {
                value.substring(17)
            } catch (e: Exception) {
                return 0
            }
            val connectionIndex = endIndex.indexOf("/")
            var port = 0
            if (connectionIndex != -1) {
                try {
                    port = Integer.parseInt(endIndex.substring(0, connectionIndex))
                } catch (e: Exception) {
                    return 0
                }
            }
            return port
        }
        return 0
    }

    // 把 m3u8 里本地地址的端口换成 to
    private fun rewriteM3u8Ports(sourceTask: File, to: Int): Boolean {
        if (!sourceTask.exists()) return false
        // The rewrite goes to a temporary file in the same folder, truncated on open, so the
        // source stays intact until the swap.
        val outputTask = File(sourceTask.parentFile, "temp_video.m3u8")
        var output: BufferedWriter
        try {
            output = BufferedWriter(FileWriter(outputTask, false))
        } catch (e: Exception) {
            e.toString()
            return false
        }
        var input: InputStreamReader
        try {
            input = InputStreamReader(FileInputStream(sourceTask))
        } catch (e: Exception) {
            e.toString()
            return false
        }
        val reader = BufferedReader(input)
        LocalPlaylist.filePort = 0
        try {
            var line: String?
            do {
                line = reader.readLine() ?: break
                if (line.startsWith("http://127.0.0.1")) {
                    // The port of the first local line is cached in LocalPlaylist.filePort and is
                    // only parsed while that field is 0. Later lines of the same file reuse the
                    // cached value; each call clears it first.
                    if (LocalPlaylist.filePort == 0) {
                        LocalPlaylist.filePort = parsePort(line)
                        // An unreadable port aborts the rewrite and removes the temporary file,
                        // leaving the source unchanged.
                        if (LocalPlaylist.filePort == 0) {
                            outputTask.delete()
                            return false
                        }
                        // The file already uses the wanted port, so the copy is dropped and the
                        // source is kept as is.
                        if (LocalPlaylist.filePort == to) {
                            outputTask.delete()
                            return true
                        }
                    }
                    output.write(line.replace(":${LocalPlaylist.filePort}", ":${to}") + "\n")
                } else {
                    output.write(line + "\n")
                }
            } while (true)
        } catch (e: Exception) {
            e.toString()
            return false
        } finally {
            // Runs on every exit, including the early returns inside the loop.
            ProxyCacheUtils.closeQuietly(output)
            ProxyCacheUtils.closeQuietly(input)
            ProxyCacheUtils.closeQuietly(reader)
        }

        // The rewritten copy takes the source's name by deleting the original and renaming the
        // temporary file.
        if (!sourceTask.exists() || !outputTask.exists()) return false
        sourceTask.delete()
        outputTask.renameTo(sourceTask)
        return true
    }
}
