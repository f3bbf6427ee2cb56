package app.dispatch

import adapter.ItemListAdapter
import ads.AdLoader
import com.applovin.impl.soo0037hi8_2
import com.google.android.gms.common.api.internal.soo008i73h_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.soo0083h7i_2
import com.google.android.material.textfield.soo0087h3i_2
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import dialog.OptionsDialog
import entries.EntryBuilder
import fragments.ContentFragment
import fragments.FeedFragment
import fragments.LoadingFragment
import app.ui.activity.BrowseActivity
import app.ui.activity.ContentActivity
import app.ui.activity.DetailActivity
import app.ui.activity.InfoActivity
import app.ui.activity.LoadingActivity
import app.ui.activity.ResultListActivity
import app.ui.activity.SplashActivity
import gimy.video.movies.online.R
import installations.InstallationIdProvider
import java.util.concurrent.CountDownLatch
import listeners.ClickListenerTask
import registration.RegistrationStatus
import storage.InstallationStore
import tasks.HostCallback
import tasks.TargetTask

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
            0 -> {
                val tracker = target as soo008i73h_2
                tracker.soo0087h3i = false
                val dragHelper = (tracker.soo0087i3h as SideSheetBehavior<*>).soo0073ih8
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.soo0087h3i(tracker.soo00873ih)
                } else {
                    val behavior = tracker.soo0087i3h as SideSheetBehavior<*>
                    // 2: the behavior is still settling
                    if (behavior.soo0073i8h == 2) {
                        behavior.soo00783hi(tracker.soo00873ih)
                    }
                }
            }
            1 -> (target as soo0087h3i_2).soo008i7h3(true)
            2 -> {
                val dropdown = target as soo0083h7i_2
                // The popup state is read once and used twice, so both updates see the same value.
                val popupShowing = dropdown.soo00837ih.isPopupShowing
                dropdown.soo008i7h3(popupShowing)
                dropdown.soo008h73i = popupShowing
            }
            3 -> {
                val provider = target as InstallationIdProvider
                // The monitor keeps threads in this process apart, and the file lock taken inside
                // it keeps other processes apart. Both are held while the entry is read, checked
                // and rewritten, so two callers cannot each create an id.
                val entry = synchronized(InstallationIdProvider.lock) {
                    val app = provider.firebaseApp
                    app.soo00873hi()
                    val fileLock = InstallationStore.acquireLock(app.soo00873hi)
                    try {
                        var current = provider.persistedStore.readEntry()
                        val status = current.status
                        // Entries without an id get one and are stored as unregistered
                        if (status == RegistrationStatus.NOT_GENERATED || status == RegistrationStatus.ATTEMPT_MIGRATION) {
                            val id = provider.readOrCreateId(current)
                            val store = provider.persistedStore
                            val builder = EntryBuilder(current)
                            builder.id = id
                            builder.setStatus(RegistrationStatus.UNREGISTERED)
                            current = builder.build()
                            store.writeEntry(current)
                        }
                        // This is the value of the synchronized block: the stored entry, or the
                        // newly written unregistered one.
                        current
                    } finally {
                        // acquireLock may return null, in which case there is nothing to release.
                        // The finally block releases the lock even when reading or writing the
                        // entry throws.
                        fileLock?.releaseLock()
                    }
                }
                // The cached copy is updated only after the file lock is released, and always with
                // the entry that was persisted.
                provider.updateCachedEntry(entry)
                // Follow-up work goes to the provider's executor instead of running on this
                // thread.
                provider.executor.execute(soo0037hi8_2(7, provider, false))
            }
            4 -> IronSourceThreadManager.soo00873ih(target as CountDownLatch)
            5 -> LevelPlayNativeAd.soo0087h3i(target as LevelPlayNativeAd)
            6 -> (target as ItemListAdapter).notifyDataSetChanged()
            7 -> {
                val activity = target as SplashActivity
                val adLoader = AdLoader()
                // Each run replaces the activity's loader reference with a fresh one.
                activity.adLoader = adLoader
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
                val activity = target as app.ui.activity.MainActivity2
                activity.splashAdHolder?.dismiss()
                val optionsDialog = app.update.dialog.UpdateDialog(activity, activity.pendingUpdate)
                activity.splashAdHolder = optionsDialog
                optionsDialog.show()
                optionsDialog.callback = task.ClickListenerTask(activity, 23)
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
            else -> {
                val fragment = (target as TargetTask).target as FeedFragment
                if (fragment.activity != null) {
                    fragment.loadData()
                }
            }
        }
    }
}
