package app.ui.dispatch

import app.ads.DataLoadRunnable
import app.ads.SearchRunnable
import app.adapter.TaskListAdapter
import android.view.View
import cache.CacheEntry
import com.applovin.impl.adview.a
import com.applovin.impl.sdk.f
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.exoplayer3.soo00873ih_2
import com.google.android.material.sidesheet.SideSheetBehavior
import cache.download.ChunkedDownloader
import app.ui.activity.ImageEditActivity
import app.ui.activity.PhotoViewActivity
import app.ui.activity.SplashActivity

/**
 * A single Runnable class that dispatches on kind; target must be the type that kind casts to, and
 * argument is passed to that type's callback.
 */
class DispatchRunnable(
    val argument: Int,
    val kind: Int,
    val target: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                (target as PositionListener).onPositionChanged(argument)
            }

            1 -> {
                a.soo0087h3i((target as a), argument)
            }

            2 -> {
                f.soo00873hi((target as f.a), argument)
            }

            3 -> {
                MaxAdPlacer.soo00873hi((target as MaxAdPlacer), argument)
            }

            4 -> {
                val loader = (target as ChunkedDownloader)

                // A failed restore is logged and passed to the loader instead of being thrown on
                // the thread that runs this.
                try {
                    val cachedEntry = loader.entries[argument] as CacheEntry?

                    loader.restoreEntry(cachedEntry)
                } catch (e: Exception) {
                    e.printStackTrace()
                    loader.reportError(e)
                }
            }

            5 -> {
                val controller = (target as soo00873ih_2).soo00873ih

                // -2 always sets 0 and then state 2. -3 does the same only when the current media
                // has type 1, and otherwise sets state 3.
                if (argument == -3 || argument == -2) {
                    if (argument == -2) {
                        controller.soo00873ih(0)
                        controller.soo0087h3i(2)
                    } else {
                        val mediaInfo = controller.soo0087hi3

                        if (mediaInfo != null && mediaInfo.type == 1) {
                            controller.soo00873ih(0)
                            controller.soo0087h3i(2)
                        } else {
                            controller.soo0087h3i(3)
                        }
                    }
                } else if (argument == -1) {
                    controller.soo00873ih(-1)
                    controller.soo00873hi()
                } else if (argument == 1) {
                    controller.soo0087h3i(1)
                    controller.soo00873ih(1)
                }
            }

            6 -> {
                val behavior = target as SideSheetBehavior<*>

                // The sheet view is held through a reference whose get() can return null; when it
                // does, nothing happens.
                val sheetView = behavior.soo007i83h.get() as View?

                sheetView?.let {
                    behavior.soo00783ih(argument, it, false)
                }
            }

            7 -> {
                val p = target as TaskListAdapter

                // After a removal the positions of every item shift, so the whole current range
                // gets rebinding.
                p.notifyItemRemoved(argument)
                p.notifyItemRangeChanged(0, p.items.size)
            }

            8 -> {
                val p = target as SplashActivity

                // Negative values leave the start text unchanged.
                if (argument >= 0) {
                    p.dataBinding.startText.visibility = View.VISIBLE
                    p.dataBinding.startText.text = argument.toString()
                }
            }

            9 -> {
                val p = target as ImageEditActivity
                val pp = p.window.decorView

                // Here argument is a delay in milliseconds, not an index.
                pp.postDelayed(DataLoadRunnable(p, 2), argument.toLong())
            }

            else -> {
                val p = target as PhotoViewActivity
                val pp = p.window.decorView

                pp.postDelayed(SearchRunnable(p, 1), argument.toLong())
            }
        }
    }

    /**
     * Shortcut for kind 8, the splash countdown text.
     */
    constructor(idx: Int, key: SplashActivity) : this(idx, 8, key)
}
