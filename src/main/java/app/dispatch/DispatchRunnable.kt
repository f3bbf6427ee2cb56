package app.dispatch

import adapter.ItemListAdapter
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.fragment.PlayerWebClient
import app.model.VideoInfo2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import ads.AdLoader
import callbacks.CallbackTask
import dialog.OptionsDialog
import fragments.ContentFragment
import fragments.FeedFragment
import fragments.LoadingFragment
import app.ui.activity.BrowseActivity
import app.ui.activity.ContentActivity
import app.ui.activity.DetailActivity
import app.ui.activity.InfoActivity
import app.ui.activity.LoadingActivity
import app.ui.activity.MainActivity
import app.ui.activity.MainActivity2
import app.ui.activity.ResultListActivity
import app.ui.activity.SplashActivity
import gimy.video.movies.online.R
import listeners.ClickListenerTask
import tasks.HostCallback
import tasks.TargetTask
import app.update.dialog.UpdateDialog

/**
 * Runs one of several small tasks, selected by [taskId], against [target].
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val taskId: Int,
) : Runnable {
    /** What kinds 24 and 25 hand on: the web page's video link, its icon. */
    @JvmField var arg: Any? = null

    constructor(target: Any?, taskId: Int, arg: Any?) : this(target, taskId) {
        this.arg = arg
    }

    /**
     * Each branch casts target to a fixed type, so pairing a taskId with a target of the wrong
     * type throws ClassCastException on the running thread.
     */
    override fun run() {
        when (taskId) {
            6 -> (target as ItemListAdapter).notifyDataSetChanged()
            7 -> {
                val activity = target as SplashActivity
                val adLoader = AdLoader()
                // Each run replaces the activity's loader reference with a fresh one.
                activity.bannerAd = adLoader
                adLoader.load(activity, false, "splash")
            }
            8 -> {
                val activity = (target as ClickListenerTask).target as ResultListActivity
                if (activity.listAdapter.itemCount == 0) {
                    // The no-data state is shown only when the list is still empty. Filled results
                    // are left alone.
                    activity.binding.stateLayout.showState(0, activity.getString(R.string.nodata))
                }
            }
            9 -> {
                val activity = target as InfoActivity
                // Any dialog already open is dismissed before a new one is built. This keeps at
                // most one options dialog tied to the activity.
                activity.optionsDialog?.dismiss()
                val optionsDialog = OptionsDialog(activity, activity.dialogData)
                activity.optionsDialog = optionsDialog
                optionsDialog.show()
                // The listener is attached after show(), so it only applies from then on.
                optionsDialog.listener = ClickListenerTask(activity, 21)
            }
            10 -> (target as HostCallback).host.refresh()
            11 -> {
                val activity = target as DetailActivity
                activity.optionsDialog?.dismiss()
                val optionsDialog = OptionsDialog(activity, activity.dialogData)
                activity.optionsDialog = optionsDialog
                optionsDialog.show()
                optionsDialog.listener = CallbackTask(activity, 23)
            }
            12 -> {
                val activity = (target as TargetTask).target as LoadingActivity
                // A finishing activity skips the reload, so no work starts for a screen that is
                // closing.
                if (!activity.isFinishing) {
                    activity.loadData()
                }
            }
            13 -> {
                val activity = (target as TargetTask).target as ContentActivity
                if (!activity.isFinishing) {
                    activity.loadData()
                }
            }
            14 -> {
                val activity = (target as TargetTask).target as BrowseActivity
                if (!activity.isFinishing) {
                    activity.loadData()
                }
            }
            15 -> {
                val fragment = (target as TargetTask).target as ContentFragment
                // A null activity means the fragment is not attached, and loading would have no
                // host.
                if (fragment.activity != null) {
                    fragment.loadData()
                }
            }
            16 -> (target as LoadingFragment).binding.loadingView.start()
            // The app's own update dialog, over the movie home (18) or the short-drama home (19).
            18 -> {
                val activity = target as MainActivity2
                activity.splashAdHolder?.dismiss()
                val dialog = UpdateDialog(activity, activity.pendingUpdate)
                activity.splashAdHolder = dialog
                dialog.show()
            }
            19 -> {
                val activity = target as MainActivity
                activity.updateTask?.dismiss()
                val dialog = UpdateDialog(activity, activity.updateInfo)
                activity.updateTask = dialog
                dialog.show()
            }
            24 -> {
                val fragment = (target as PlayerWebClient).fragment
                synchronized(fragment.lock) {
                    val info = fragment.videoInfo
                    if (info.links == null) {
                        info.links = ArrayList()
                    }
                    info.links.add(arg as VideoInfo2.Album)
                }
                if (fragment.activity != null) {
                    fragment.binding.listItem.btnFloat.visibility = View.VISIBLE
                }
            }
            25 -> {
                val fragment = (target as PlayerWebClient).fragment
                val context = fragment.context ?: return
                // The page's icon is kept as a file; the tab holds its path.
                try {
                    val file = File(context.cacheDir, "${Uri.parse(fragment.currentUrl ?: "").host}.png")
                    FileOutputStream(file).use { (arg as Bitmap).compress(Bitmap.CompressFormat.PNG, 100, it) }
                    fragment.tabBean.url = file.path
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            else -> {
                val fragment = (target as TargetTask).target as FeedFragment
                if (fragment.activity != null) {
                    fragment.loadData()
                }
            }
        }
    }
}
