package app.ui2

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Bundle
import android.os.DeadObjectException
import android.view.View

import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.internal.soo007h83i_2
import com.google.android.material.internal.soo007h8i3_2
import com.google.android.material.navigationrail.NavigationRailView

import app.event.PositionEvent
import app.model.AdConfig2
import app.ui.activity.DownloadManageActivity
import app.ui.activity.MainActivity
import app.ui.activity.ImageEditActivity
import app.ui.activity.SearchActivity2
import app.ui.activity.VideoPlayActivity
import app.ui.activity.DetailActivity3
import gi.my.c.ui.activity.MoviePlayActivity
import app.utils.AppUtils
import app.widget.ConfirmDialog

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

import app.analytics.EventReceiver
import app.breadcrumbs.BreadcrumbHandler
import app.breadcrumbs.LogTask
import app.breadcrumbs.TaskHolder
import app.feedback2.SuccessCallback
import app.cast.client.CastClient
import app.cast.client.CastServiceProxy
import app.cast.client.MediaHelper
import app.cast.media.MediaChannel
import app.cast.media.MediaQueue
import app.cast.media.MediaQueueCallback
import app.cast.media.QueueHolder
import app.cast.request.CastRequest
import app.clicks.ClickHandler
import app.clicks.ItemClickListener
import app.events.ReadyListener
import app.feedback2.MessageCallback
import app.helper.AppHelper
import app.info.App
import app.info.SettingsParser
import app.insets.InsetsCompat
import app.insets.InsetsHelper
import app.insets.InsetsListener
import app.insets.ViewCompatHelper
import app.insets.ViewTagStore
import app.logging.BreadcrumbSource
import app.messaging.ResponseListener
import app.messaging.ServiceContract
import app.callback.PlayerListener
import app.provider.ApplicationHolder
import app.provider.InstanceSource
import app.provider.ValueFactory
import app.provider.ValueProvider
import app.settings.Settings
import app.toast.ToastUtil
import app.util.ObjectUtils
import app.wrapper.InstanceWrapper

/**
 * One object serves many callback interfaces. `type` picks the branch where a callback has
 * several, and `target` is cast to whatever that callback expects, so a mismatched target throws
 * ClassCastException.
 */
class AddRecommendHandler(@JvmField val type: Int) : BitmapReadyListener, RemoteCall<Any?, Any?>,
    com.google.android.gms.common.internal.soo00873ih_2, ValueProvider, ValueFactory, ResponseListener, InsetsListener,
    soo007h83i_2, com.google.android.material.internal.soo00837ih_2, EventReceiver,
    BreadcrumbSource, SuccessContinuation<Void?, Boolean>, Continuation<Any?, Any?>, OnFailureListener, PlayerListener,
    ReadyListener, ClickHandler, MessageCallback, SuccessCallback, ItemClickListener {
    @JvmField
    var target: Any? = null

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun bundleToJson(bundle: Bundle, s: String): String {
            val json = JSONObject()
            val parameters = JSONObject()
            for (key in bundle.keySet()) {
                parameters.put(key, bundle.get(key))
            }
            json.put("name", s)
            json.put("parameters", parameters)
            return json.toString()
        }
    }

    @Throws(DeadObjectException::class)
    override fun accept(o: Any?, o1: TaskCompletionSource<Any?>) {
        // Sends the request payload with code 18, then an empty parcel with code 17. The source is
        // completed only after both transacts return, so a DeadObjectException leaves it
        // incomplete here.
        val request: CastRequest = this.target as CastRequest
        val client: CastClient = o as CastClient
        val source: TaskCompletionSource<Any?> = o1
        val service = client.service as CastServiceProxy
        val payload = request.payload
        val parcel = service.obtainParcel()
        com.google.android.gms.internal.cast.soo00783hi_2.soo00873ih(parcel, payload)
        service.transact(18, parcel)
        val service1 = client.service as CastServiceProxy
        service1.transact(17, service1.obtainParcel())
        source.setResult(null)
    }

    override fun next() {
        val activity: MoviePlayActivity = this.target as MoviePlayActivity
        activity.setEpisodeIndex(activity.episodeIndex + 1)
    }

    override fun onClick(view: View?) {
    }

    override fun onConnected(bundle: Bundle?) {
        (target as com.google.android.gms.common.api.internal.soo0087ih3_2).onConnected()
    }

    override fun onConnectionSuspended(i: Int) {
        (target as com.google.android.gms.common.api.internal.soo0087ih3_2).onConnectionSuspended(i)
    }

    override fun onEvent(s: String, bundle: Bundle) {
        // With no handler registered, the event is dropped.
        val handler: BreadcrumbHandler? = this.target as BreadcrumbHandler?
        if (handler != null) {
            try {
                // Events are logged with a "$A$:" prefix before the JSON. A JSONException means
                // the event is silently not logged.
                val message: String = "\$A\$:" + bundleToJson(bundle, s)
                val controller = handler.controller
                // The timestamp is milliseconds since the controller started, not wall-clock time.
                val elapsed: Long = System.currentTimeMillis() - controller.startTime
                val worker = controller.worker
                val task = LogTask(worker, elapsed, message)
                // The write runs on the worker's executor, not on the calling thread.
                worker.executor.submit(task)
            } catch (e: JSONException) {
            }
        }
    }

    override fun onFailure(e: Exception) {
        e.printStackTrace()
        val bundle: Bundle = Bundle()
        AppHelper.logEvent(this.target as MainActivity, "v3_update_fail", bundle)
        val activity: MainActivity = this.target as MainActivity
        val mode = MainActivity.DEFAULT_MODE
        activity.showUpdateDialog()
    }

    override fun onCancel() {
    }

    override fun onBitmapReady(bitmap: Bitmap?) {
        when (type) {
            // Type 0 reframes the bitmap to 16:9 at the same width; any other type shows it in the
            // target's image view.
            0 -> {
                var result: Bitmap? = null
                if (bitmap != null) {
                    val width: Int = bitmap.width
                    val height: Int = bitmap.height
                    val widthF: Float = width.toFloat()
                    // scale to a 16:9 frame of the same width
                    val newHeight: Int = (9.0f * widthF / 16.0f + 0.5f).toInt()
                    // Integer division, so an odd difference loses half a pixel. Height 1024 into
                    // 720 gives top -152: the image is centred at its own height, and rows outside
                    // the frame are clipped.
                    val top: Float = ((newHeight - height) / 2).toFloat()
                    val rect: RectF = RectF(0.0f, top, widthF, height + top)
                    val config = bitmap.config
                    // A null source config falls back to ARGB_8888. When the source is shorter
                    // than the frame, the bands above and below it stay at the new bitmap's
                    // initial pixels.
                    result = Bitmap.createBitmap(width, newHeight, config ?: Bitmap.Config.ARGB_8888)
                    Canvas(result).drawBitmap(bitmap, null, rect, null)
                }
                (target as BitmapSink).setBitmap(result, 0)
                return
            }
            else -> {
                // A null bitmap leaves both views unchanged.
                if (bitmap != null) {
                    val placeholder: View? = (target as com.google.android.gms.internal.cast.soo008hi73_2).soo0087hi3
                    if (placeholder != null) {
                        placeholder.visibility = View.INVISIBLE
                    }
                    (target as com.google.android.gms.internal.cast.soo008hi73_2).soo00873ih.visibility = View.VISIBLE
                    (target as com.google.android.gms.internal.cast.soo008hi73_2).soo00873ih.setImageBitmap(bitmap)
                }
                return
            }
        }
    }

    override fun dismissOverlay() {
        // The chooser title reuses the share text, which ends with a store link built from this
        // app's package name.
        val s: String = "\u6211\u6b63\u5728\u770b\u3010" + (this.target as MoviePlayActivity).movie.name +
            "\u3011\uff0c\u4e00\u8d77\u6765\u770b\u5427\uff01 https://play.google.com/store/apps/details?id=" +
            (this.target as MoviePlayActivity).packageName
        val context: Context = this.target as MoviePlayActivity
        val intent: Intent = Intent("android.intent.action.SEND")
        intent.putExtra("android.intent.extra.TEXT", s)
        intent.setType("text/plain")
        context.startActivity(Intent.createChooser(intent, s))
    }

    override fun logEvent(s: String?, i: Int, e: Throwable?, bs: ByteArray?, map: Map<*, *>?) {
        (target as ServiceContract).logEvent(s, i, e, bs, map)
    }

    override fun onProgress(l: Long) {
        val activity: MoviePlayActivity = this.target as MoviePlayActivity
        val reporter = activity.progressReporter
        // Progress is ignored until a reporter exists.
        if (reporter != null) {
            reporter.setProgress(l, activity.binding.videoPlayer.duration)
        }
    }

    fun insertItems(i: Int, ids: IntArray) {
        for (holder in (target as MediaChannel).queues as CopyOnWriteArrayList<QueueHolder>) {
            val queue: MediaQueue = holder.queue
            val index: Int
            // An id of 0 appends at the end. Otherwise the ids go before the item with id i. For
            // example, [5,7,9] with i=7 and ids [1,2] gives [5,1,2,7,9].
            if (i == 0) {
                index = queue.itemIds.size
            } else {
                index = queue.indexById.get(i, -1)
                // An unknown anchor id skips this queue entirely.
                if (index == -1) {
                    queue.currentTime()
                    continue
                }
            }
            queue.reset()
            queue.itemIds.addAll(index, MediaHelper.toList(ids))
            // Must follow the list change so indexById again maps each id to its position.
            MediaQueue.rebuildIndex(queue)
            val iterator = queue.listeners.iterator()
            if (iterator.hasNext()) {
                android.support.v4.media.soo00873hi_2.soo008i3h7(iterator.next())
                throw NullPointerException()
            }
            queue.drainListeners()
        }
    }

    override fun onReady() {
        when (type) {
            22 -> {
                val activity: ImageEditActivity = this.target as ImageEditActivity
                // Type 22 opens playback only when a refresh is pending; every other type treats
                // the target as DetailActivity3.
                if (activity.pendingRefresh) {
                    VideoPlayActivity.start(activity, activity.cachedText, activity.cachedSummary)
                }
                return
            }
            else -> {
                val activity: DetailActivity3 = this.target as DetailActivity3
                // Broadcasts the current page only while the page is visible, clearing the pending
                // flag first.
                if (activity.pageVisible) {
                    activity.pendingSync = false
                    EventBus.getDefault().post(PositionEvent(activity.binding.viewPager.currentItem))
                }
                return
            }
        }
    }

    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) {
        this.target = handler
    }

    override fun onItemClick(i: Int, o: Any) {
        when (type) {
            // Only type 23 reacts. The dialog is shown before its texts and confirm action are
            // set, and the action receives the clicked item.
            23 -> {
                val dialog: ConfirmDialog = ConfirmDialog(target as SearchActivity2)
                dialog.show()
                dialog.onConfirm = com.google.android.gms.internal.measurement.soo0087h3i_2(this, dialog, o, 17, 0)
                val s: String = "\u786e\u5b9a\u8981\u5220\u9664\u3010" + o.toString() + "\u3011\u5417"
                dialog.messageView.setText(s)
                dialog.cancelButton.setText("\u53d6\u6d88")
                dialog.confirmButton.setText("\u5220\u9664")
                return
            }
            else -> return
        }
    }

    fun notifyDataChanged() {
        for (callback in (target as MediaChannel).listeners as CopyOnWriteArrayList<MediaQueueCallback>) {
            callback.onQueueCleared()
        }
        for (holder in (target as MediaChannel).queues as CopyOnWriteArrayList<QueueHolder>) {
        }
    }

    override fun soo0087hi3(view: View, insets: InsetsCompat, padding: androidx.media.soo0087h3i_2): InsetsCompat {
        when (this.type) {
            // Type 11 adds the bottom system inset to the bottom padding and the horizontal insets
            // to the relative padding.
            11 -> {
                val bottom: Int = padding.soo00738hi
                padding.soo00738hi = insets.getSystemWindowInsetBottom() + bottom
                val tags: WeakHashMap<*, *> = ViewTagStore.tags
                val layoutDirection: Int = ViewCompatHelper.getLayoutDirection(view)
                var rtl = 1
                if (layoutDirection != 1) {
                    rtl = 0
                }
                val left: Int = insets.getSystemWindowInsetLeft()
                val right: Int = insets.getSystemWindowInsetRight()
                // Under RTL (direction 1) start takes the right inset and end the left. For
                // example, left 0 and right 48 in RTL adds 48 to start.
                padding.soo0078hi3 += if (rtl != 0) right else left
                val start: Int = padding.soo0078hi3
                padding.soo0078ih3 += if (rtl == 0) right else left
                val end: Int = padding.soo0078ih3
                ViewCompatHelper.setPaddingRelative(view, start, padding.soo0078i3h, end, padding.soo00738hi)
                return insets
            }
            else -> {
                // Each edge gets its inset only when the rail's matching flag passes, and end
                // padding is never changed here.
                val systemInsets = insets.getInsets(7)
                val rail: NavigationRailView = this.target as NavigationRailView
                if (NavigationRailView.soo00873ih(rail, rail.soo0073i8h)) {
                    padding.soo0078i3h += systemInsets.top
                }
                val rail1: NavigationRailView = this.target as NavigationRailView
                if (NavigationRailView.soo00873ih(rail1, rail1.soo0073ih8)) {
                    padding.soo00738hi += systemInsets.bottom
                }
                val rail2: NavigationRailView = this.target as NavigationRailView
                if (NavigationRailView.soo00873ih(rail2, rail2.soo007h83i)) {
                    // Whether start takes the right or left inset follows
                    // soo007h8i3_2.soo00837hi(view).
                    padding.soo0078hi3 += if (soo007h8i3_2.soo00837hi(view)) systemInsets.right else systemInsets.left
                }
                val start: Int = padding.soo0078hi3
                val top: Int = padding.soo0078i3h
                val end: Int = padding.soo0078ih3
                val bottom: Int = padding.soo00738hi
                val tags: WeakHashMap<*, *> = ViewTagStore.tags
                ViewCompatHelper.setPaddingRelative(view, start, top, end, bottom)
                return insets
            }
        }
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Settings {
        // Version 3 is read by App(9), any other version by SettingsParser(8). A missing
        // "settings_version" throws JSONException.
        return (if (json.getInt("settings_version") != 3) SettingsParser(8) else App(9))
            .parse(target as App, json)
    }

    fun updateItems(ids: IntArray) {
        for (holder in (target as MediaChannel).queues as CopyOnWriteArrayList<QueueHolder>) {
            val list = ArrayList<Int>()
            val length: Int = ids.size
            var i = 0
            while (true) {
                val queue: MediaQueue = holder.queue
                if (i < length) {
                    val id: Int = ids[i]
                    // Cache entries are removed as ids are scanned, so ids before an unknown one
                    // are already evicted when the loop stops.
                    queue.itemCache.remove(id)
                    val index: Int = queue.indexById.get(id, -1)
                    // The first unknown id ends the update for this queue without notifying.
                    if (index == -1) {
                        queue.currentTime()
                        break
                    }
                    list.add(index)
                    i++
                    continue
                }
                // Indices are sorted ascending before the change is reported.
                Collections.sort(list)
                queue.reset()
                MediaHelper.toIntArray(list)
                val iterator = queue.listeners.iterator()
                if (iterator.hasNext()) {
                    android.support.v4.media.soo00873hi_2.soo008i3h7(iterator.next())
                    throw NullPointerException()
                }
                queue.drainListeners()
                break
            }
        }
    }

    fun removeItems(ids: IntArray) {
        for (holder in (target as MediaChannel).queues as CopyOnWriteArrayList<QueueHolder>) {
            val list = ArrayList<Int>()
            val length: Int = ids.size
            var i = 0
            while (true) {
                val queue: MediaQueue = holder.queue
                if (i < length) {
                    val id: Int = ids[i]
                    queue.itemCache.remove(id)
                    val indexById = queue.indexById
                    val index: Int = indexById.get(id, -1)
                    if (index == -1) {
                        queue.currentTime()
                        break
                    }
                    // Deleting during the scan means a duplicate id in the input is not found the
                    // second time, which stops the update for this queue.
                    indexById.delete(id)
                    list.add(index)
                    i++
                    continue
                }
                // Nothing matched, so the queue is left untouched.
                if (list.isEmpty()) {
                    break
                }
                Collections.sort(list)
                queue.reset()
                // Removes every occurrence of each id, then rebuilds the index to match the
                // shorter list.
                queue.itemIds.removeAll(MediaHelper.toList(ids))
                MediaQueue.rebuildIndex(queue)
                MediaHelper.toIntArray(list)
                val iterator = queue.listeners.iterator()
                if (iterator.hasNext()) {
                    android.support.v4.media.soo00873hi_2.soo008i3h7(iterator.next())
                    throw NullPointerException()
                }
                queue.drainListeners()
                break
            }
        }
    }

    fun replaceItems(ids: IntArray) {
        for (holder in (target as MediaChannel).queues as CopyOnWriteArrayList<QueueHolder>) {
            val list = MediaHelper.toList(ids)
            val queue: MediaQueue = holder.queue
            // An identical id list causes no reset and no notification.
            if (queue.itemIds.equals(list)) {
                continue
            }
            queue.reset()
            // A new list invalidates cached items and pending ids.
            queue.itemCache.evictAll()
            queue.pendingIds.clear()
            queue.itemIds = list
            MediaQueue.rebuildIndex(queue)
            val iterator = queue.listeners.iterator()
            if (iterator.hasNext()) {
                android.support.v4.media.soo00873hi_2.soo008i3h7(iterator.next())
                throw NullPointerException()
            }
            queue.drainListeners()
        }
    }

    fun updateQueueItems(items: Array<MediaQueueItem>) {
        for (holder in (this.target as MediaChannel).queues as CopyOnWriteArrayList<QueueHolder>) {
            val set = HashSet<Int>()
            val queue: MediaQueue = holder.queue
            queue.pendingIds.clear()
            val length: Int = items.size
            var i = 0
            while (true) {
                val indexById = queue.indexById
                if (i < length) {
                    val item: MediaQueueItem = items[i]
                    val itemId: Int = item.soo0078i3h
                    // Items are cached before the index check, so an unknown item is still stored.
                    queue.itemCache.put(itemId, item)
                    val index: Int = indexById.get(itemId, -1)
                    if (index == -1) {
                        queue.currentTime()
                        break
                    }
                    // A set keeps an index that appears twice from being reported twice.
                    set.add(index)
                    i++
                    continue
                }
                val pendingIds = queue.pendingIds
                for (id in pendingIds as ArrayList<Int>) {
                    val index: Int = indexById.get(id, -1)
                    if (index != -1) {
                        set.add(index)
                    }
                }
                pendingIds.clear()
                val list = ArrayList(set)
                Collections.sort(list)
                queue.reset()
                MediaHelper.toIntArray(list)
                val iterator = queue.listeners.iterator()
                if (iterator.hasNext()) {
                    android.support.v4.media.soo00873hi_2.soo008i3h7(iterator.next())
                    throw NullPointerException()
                }
                queue.drainListeners()
                break
            }
        }
    }

    override fun onMessage(s: String?) {
        // Concatenation turns a null message into the text "null" instead of failing.
        ToastUtil.showToast("" + s)
    }

    override fun applyToolbarInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val layout: CollapsingToolbarLayout = this.target as CollapsingToolbarLayout
        val tags: WeakHashMap<*, *> = ViewTagStore.tags
        val newInsets: InsetsCompat?
        if (InsetsHelper.getFitsSystemWindows(layout)) {
            newInsets = insets
        } else {
            newInsets = null
        }
        // Relayout happens only when the stored insets actually change.
        if (!ObjectUtils.equals(layout.soo0038ih7, newInsets)) {
            layout.soo0038ih7 = newInsets
            layout.requestLayout()
        }
        // Returns consumed insets, so system window insets do not reach the children.
        return insets.impl.consumeSystemWindowInsets()
    }

    override fun onSuccess(o: Any?) {
        val config: AdConfig2 = o as AdConfig2
        val utils = AppUtils.instance
        // The config replaces the one held by the App singleton.
        App.getInstance().adConfig = config
    }

    override fun then(task: Task<Any?>): Any? {
        // Forwards the task's outcome to the holder's source. The return value is always null.
        if (task.isSuccessful) {
            ((this.target as TaskHolder).source as TaskCompletionSource<Any?>).setResult(task.result)
        } else {
            ((this.target as TaskHolder).source as TaskCompletionSource<Any?>).setException(task.exception!!)
        }
        return null
    }

    override fun get(): Any? {
        when (type) {
            // Type 5 wraps the source's instance; every other type wraps the Application from the
            // provider.
            5 -> return InstanceWrapper((target as InstanceSource).instance)
            else -> {
                val application: Application = (target as ValueProvider).get() as Application
                return ApplicationHolder(application)
            }
        }
    }

    constructor(target: Any?, type: Int) : this(type) {
        this.target = target
    }

    /**
     * Default type 7 with an empty HashMap as target.
     */
    constructor() : this(7) {
        target = HashMap<Any, Any>()
    }

    constructor(activity: DownloadManageActivity) : this(20) {
        target = activity
    }

    override fun then(o: Void?): Task<Boolean> {
        // Always succeeds with true, whatever the preceding step returned.
        return Tasks.forResult(true)
    }
}
