/*
 * A Runnable that picks one of several actions by its kind code, using argument as an index,
 * position, count or delay, and target as the object acted on. Kind 4 restores a downloader entry
 * under a lock; 7 refreshes an adapter after a removal; 8 shows a number on the splash screen; 9
 * and every other kind post a further runnable on an activity's window after argument
 * milliseconds.
 */
package app.ui.dispatch

import app.ads.DataLoadRunnable
import app.ads.SearchRunnable
import app.adapter.TaskListAdapter
import android.view.View
import app.download.model.M3u8Segment
import cache.download.ChunkedDownloader
import app.ui.activity.ImageEditActivity
import app.ui.activity.PhotoViewActivity
import app.ui.activity.SplashActivity

class DispatchRunnable(
    val argument: Int,
    val kind: Int,
    val target: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            4 -> {
                val loader = (target as ChunkedDownloader)

                try {
                    // A bad index or an entry of another type throws here, and the catch passes
                    // that exception to the downloader's reportError.
                    val cachedEntry = loader.entries[argument] as M3u8Segment

                    // The local proxy may fetch the same segment for a player at the same time.
                    synchronized(cachedEntry) { loader.restoreEntry(cachedEntry) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    loader.reportError(e)
                }
            }

            7 -> {
                val p = target as TaskListAdapter

                p.notifyItemRemoved(argument)
                // Rebinds every remaining row, because the positions after the removed one each
                // shift down by one.
                p.notifyItemRangeChanged(0, p.items.size)
            }

            8 -> {
                val p = target as SplashActivity

                // A negative argument leaves the start text exactly as it was.
                if (argument >= 0) {
                    p.dataBinding.startText.visibility = View.VISIBLE
                    p.dataBinding.startText.text = argument.toString()
                }
            }

            9 -> {
                val p = target as ImageEditActivity
                val pp = p.window.decorView

                pp.postDelayed(DataLoadRunnable(p, 2), argument.toLong())
            }

            else -> {
                // Any kind other than 4, 7, 8 and 9 lands here, so target must then be a
                // PhotoViewActivity or the cast throws.
                val p = target as PhotoViewActivity
                val pp = p.window.decorView

                pp.postDelayed(SearchRunnable(p, 1), argument.toLong())
            }
        }
    }

    /**
     * Fixes kind to 8, so the instance always runs the splash branch.
     */
    constructor(idx: Int, key: SplashActivity) : this(idx, 8, key)
}
