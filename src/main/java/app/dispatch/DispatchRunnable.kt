/*
 * A Runnable that performs one of several small UI or ad actions, picked by taskId, on a target
 * whose type depends on that id. Each branch casts target, and for kinds 24 and 25 also arg,
 * before using it. Update dialogs replace any dialog already held by the activity. Ad reloads run
 * only while the owning screen is alive. Kind 24 appends to a list shared under the fragment's
 * lock, and kind 25 writes a PNG to the cache directory.
 */
package app.dispatch

import app.adapter.DownloadListAdapter
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.fragment.PlayerWebClient
import app.model.VideoInfo2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import ads.AdLoader
import app.ads.NativeAdListener2
import app.fragment.HomeFragment
import app.fragment.PlayerFragment
import app.ui.activity.SplashActivity
import app.ui.activity.VideoPlayActivity
import gi.my.c.ui.activity.MoviePlayActivity

/**
 * Runs one of several small tasks, selected by [taskId], against [target].
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val taskId: Int,
) : Runnable {
    /** What kinds 24 and 25 hand on: the web page's video link, its icon. */
    @JvmField var arg: Any? = null

    /**
     * Kinds 24 and 25 cast arg when they run, so they need this constructor; the other kinds never
     * read arg.
     */
    constructor(target: Any?, taskId: Int, arg: Any?) : this(target, taskId) {
        this.arg = arg
    }

    override fun run() {
        // Every cast is unchecked, so a target of the wrong type throws ClassCastException. Any id
        // without its own branch, such as 8 or 17, runs the else branch.
        when (taskId) {
            6 -> (target as DownloadListAdapter).notifyDataSetChanged()
            7 -> {
                val activity = target as SplashActivity
                val adLoader = AdLoader()
                activity.bannerAd = adLoader
                adLoader.load(activity, false, "splash")
            }
            9 -> {
                val activity = target as app.ui.activity.MainActivity
                // Any dialog already open is dismissed before a new one is built. This keeps at
                // most one update dialog tied to the activity.
                activity.updateTask?.dismiss()
                val optionsDialog = app.update.dialog.UpdateDialog(activity, activity.updateInfo)
                activity.updateTask = optionsDialog
                optionsDialog.show()
                optionsDialog.callback = task.ClickListenerTask(activity, 21)
            }
            11 -> {
                val activity = target as app.ui.activity.MainActivity2
                // As in kind 9, but the dialog is kept in splashAdHolder, so the next run of this
                // kind dismisses it.
                activity.splashAdHolder?.dismiss()
                val optionsDialog = app.update.dialog.UpdateDialog(activity, activity.pendingUpdate)
                activity.splashAdHolder = optionsDialog
                optionsDialog.show()
                optionsDialog.callback = task.ClickListenerTask(activity, 23)
            }
            12 -> {
                val activity = (target as NativeAdListener2).owner as VideoPlayActivity
                // A finishing activity is skipped, so no ad is loaded into a screen that is
                // closing.
                if (!activity.isFinishing) {
                    activity.refreshNativeAd()
                }
            }
            13 -> {
                val activity = (target as NativeAdListener2).owner as app.ui.activity.DetailActivity3
                if (!activity.isFinishing) {
                    activity.loadNativeAd()
                }
            }
            14 -> {
                val activity = (target as NativeAdListener2).owner as MoviePlayActivity
                if (!activity.isFinishing) {
                    activity.loadNativeAd()
                }
            }
            15 -> {
                val fragment = (target as NativeAdListener2).owner as app.fragment.ShortDramaFragment
                // A null activity means the fragment is detached, and the load is skipped.
                if (fragment.activity != null) {
                    fragment.loadNativeAd()
                }
            }
            16 -> (target as PlayerFragment).binding.videoPlayer.start()
            24 -> {
                val fragment = (target as PlayerWebClient).fragment
                // The null check and the add both run under fragment.lock, so two runs of this
                // kind cannot each install a fresh list and lose an entry.
                synchronized(fragment.lock) {
                    val info = fragment.videoInfo
                    if (info.links == null) {
                        info.links = ArrayList()
                    }
                    info.links.add(arg as VideoInfo2.Album)
                }
                // The link is stored even when the fragment is detached; only the button update is
                // skipped.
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
                val fragment = (target as NativeAdListener2).owner as HomeFragment
                if (fragment.activity != null) {
                    fragment.loadAd()
                }
            }
        }
    }
}
