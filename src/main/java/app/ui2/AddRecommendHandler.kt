/*
 * Routes callbacks from many listener interfaces through one object. The type code picks the
 * branch for some callbacks, and target holds the screen they act on. Each callback casts target
 * to the activity it expects, so the handler must hold a target of that class before the callback
 * fires, or the cast throws. Results go out to activities, the EventBus, toasts or app state, not
 * back to the caller.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.android.gms.tasks.OnFailureListener

import cn.dorrivio.av.controller.AvNormalPlayController

import app.event.PositionEvent
import app.event.VisibilityEvent
import app.model.AdConfig2
import app.ui.activity.DownloadManageActivity
import app.ui.activity.MainActivity
import app.ui.activity.ImageEditActivity
import app.ui.activity.SearchActivity2
import app.ui.activity.VideoPlayActivity
import app.ui.activity.DetailActivity3
import gi.my.c.ui.activity.MoviePlayActivity
import app.widget.ConfirmDialog

import org.greenrobot.eventbus.EventBus

import app.feedback2.SuccessCallback
import ads.AdListener2
import app.feedback2.MessageCallback
import app.helper.AppHelper
import app.App
import app.callback.PlayerListener
import search.callback.ResultListener
import toast.ToastUtil

/**
 * type is fixed at construction; the secondary constructors below also set target.
 */
class AddRecommendHandler(@JvmField val type: Int) : OnFailureListener, PlayerListener,
    AdListener2, MessageCallback, SuccessCallback, ResultListener,
    AvNormalPlayController.OnVisibilityChangedListener {
    /**
     * Untyped so one handler class can serve many screens; every callback that casts it fails
     * while it is null or of another class.
     */
    @JvmField
    var target: Any? = null

    override fun next() {
        val activity: MoviePlayActivity = this.target as MoviePlayActivity
        // No bound check here: the index passed is always the current one plus one.
        activity.setEpisodeIndex(activity.episodeIndex + 1)
    }

    override fun onClick(view: View?) {
    }

    /**
     * Logs the failure under a fixed event name with an empty bundle, then shows the update dialog
     * on the main screen.
     */
    override fun onFailure(e: Exception) {
        e.printStackTrace()
        val bundle: Bundle = Bundle()
        AppHelper.logEvent(this.target as MainActivity, "v3_update_fail", bundle)
        val activity: MainActivity = this.target as MainActivity
        val mode = MainActivity.DEFAULT_MODE
        activity.showUpdateDialog()
    }

    fun onCancel() {
    }

    override fun dismissOverlay() {
        // Builds a share message from the movie's name and a Play Store link made from the package
        // name; the same text also titles the chooser.
        val s: String = "\u6211\u6b63\u5728\u770b\u3010" + (this.target as MoviePlayActivity).movie.name +
            "\u3011\uff0c\u4e00\u8d77\u6765\u770b\u5427\uff01 https://play.google.com/store/apps/details?id=" +
            (this.target as MoviePlayActivity).packageName
        val context: Context = this.target as MoviePlayActivity
        val intent: Intent = Intent("android.intent.action.SEND")
        intent.putExtra("android.intent.extra.TEXT", s)
        intent.setType("text/plain")
        context.startActivity(Intent.createChooser(intent, s))
    }

    override fun onProgress(l: Long) {
        val activity: MoviePlayActivity = this.target as MoviePlayActivity
        val reporter = activity.progressReporter
        // Skipped when the activity has no reporter; otherwise the position is sent with the
        // player's current duration.
        if (reporter != null) {
            reporter.setProgress(l, activity.binding.videoPlayer.duration)
        }
    }

    override fun onAdClosed() {
        // Type 22 serves the image-edit screen and every other type the detail screen; each branch
        // acts only when its screen left a pending flag.
        when (type) {
            22 -> {
                val activity: ImageEditActivity = this.target as ImageEditActivity
                if (activity.pendingRefresh) {
                    // Opens the video screen with the text and summary the edit screen cached
                    // earlier.
                    VideoPlayActivity.start(activity, activity.cachedText, activity.cachedSummary)
                }
                return
            }
            else -> {
                val activity: DetailActivity3 = this.target as DetailActivity3
                // Starts the current page once the "change" ad asked for has closed, clearing the
                // pending flag first.
                if (activity.adPending) {
                    activity.adPending = false
                    EventBus.getDefault().post(PositionEvent(activity.binding.pager.currentItem))
                }
                return
            }
        }
    }

    fun onItemClick(i: Int, o: Any) {
        // Only type 23 reacts, asking for confirmation before a search-screen item is deleted.
        when (type) {
            23 -> {
                val dialog: ConfirmDialog = ConfirmDialog(target as SearchActivity2)
                // The dialog is shown first, so its callback and texts are filled in on an already
                // visible dialog.
                dialog.show()
                // The confirm callback gets this handler, the dialog and the item, plus two fixed
                // numbers passed as they stand.
                dialog.callback = com.google.android.gms.internal.measurement.DeleteConfirmCallback(this, dialog, o, 17, 0)
                // The item's toString decides what the user sees in the message.
                val s: String = "\u786e\u5b9a\u8981\u5220\u9664\u3010" + o.toString() + "\u3011\u5417"
                dialog.messageView.setText(s)
                dialog.cancelButton.setText("\u53d6\u6d88")
                dialog.confirmButton.setText("\u5220\u9664")
                return
            }
            else -> return
        }
    }

    // 27: the controls of a short-drama episode page showed or hid; the detail screen's tool bar
    // follows them.
    override fun onVisibilityChanged(visible: Boolean) {
        EventBus.getDefault().post(VisibilityEvent(visible))
    }

    // 28: the long press on a short-drama rank item, which does nothing more.
    override fun onResult(what: Int, data: Any?) {
        // Other types and null data are dropped.
        if (type == 23 && data != null) {
            onItemClick(what, data)
        }
    }

    override fun onMessage(s: String?) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // failing.
        ToastUtil.show("" + s)
    }

    override fun onSuccess2(o: Any?) {
        if (type == 29) {
            // the reply of /video/add_recommend, as the server words it
            ToastUtil.show("" + o)
            return
        }
        // Any other type replaces the app's settings; a null or non-AdConfig2 value makes this
        // cast throw.
        val config: AdConfig2 = o as AdConfig2
        App.getState().settings = config
    }

    constructor(target: Any?, type: Int) : this(type) {
        this.target = target
    }

    /**
     * Type 7 gets an empty map as its target, so callbacks that cast target to an activity fail
     * for it.
     */
    constructor() : this(7) {
        target = HashMap<Any, Any>()
    }

    /**
     * Type 20 is bound to the download-management screen.
     */
    constructor(activity: DownloadManageActivity) : this(20) {
        target = activity
    }
}
