package app.dispatch

import adapter.ItemListAdapter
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
            else -> {
                val fragment = (target as TargetTask).target as FeedFragment
                if (fragment.activity != null) {
                    fragment.loadData()
                }
            }
        }
    }
}
