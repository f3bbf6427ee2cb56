/*
 * Hands each observed value to the host activity, choosing the handling by the integer type code
 * fixed at construction: a version result on the splash screen, a promo on the main screen, a
 * video item on the detail screen, or a play URL on the play screen. The host getters only cast
 * `host`, so each branch works only with the matching activity. The detail and play handlers both
 * return early when the activity is finishing or destroyed, and show a toast when the value is
 * unusable. The detail handler stores the item, then fills the poster, title, date, area and tag
 * views from its fields.
 */
package app.ads

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import toast.ToastUtil
import app.model.PromoInfo
import app.model.VersionInfo
import app.model.VodItem
import app.ui.activity.BaseActivity
import app.ui.activity.DetailActivity2
import app.ui.activity.MainActivity2
import gi.my.c.ui.activity.MoviePlayActivity
import app.ui.activity.SplashActivity
import gimy.video.movies.online.R
import imageloader.glide.loader.ImageLoader
import imageloader.glide.loader.ImageRequest

class DataObserver(val host: BaseActivity, val type: Int)
    : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Each type code requires a matching host: 0 a SplashActivity, 1 a MainActivity2, 2 a
        // DetailActivity2, anything else a MoviePlayActivity; a mismatch fails the cast.
        when (type) {
            0 -> {//version
                // The cast only checks the type: a null or a VersionInfo passes, any other value
                // throws, and the result is never read.
                value as VersionInfo?
                val splash = splashActivity
                // The delayed next step is posted and the loading layout hidden only once the
                // splash reports ready; otherwise this value changes nothing.
                if (splash.isReady) {
                    splash.handler.postDelayed(splash.nextRunnable, 800L)
                    splash.dataBinding.loadingLayout.visibility = View.GONE
                }
            }

            1 -> {//ad
                // A null promo is passed to showAdvert as is.
                mainActivity.showAdvert(value as PromoInfo?)
            }

            2 -> {//detail
                val bo = value as VodItem?
                detailActivity.showDetail(bo)
            }

            else -> {//play
                val bo = value as String?
                playActivity.onPlayUrl(bo)
            }
        }
    }

    private val splashActivity: SplashActivity
        get() = host as SplashActivity

    private val mainActivity: MainActivity2
        get() = host as MainActivity2

    private val detailActivity: DetailActivity2
        get() = host as DetailActivity2

    private val playActivity: MoviePlayActivity
        get() = host as MoviePlayActivity

    /**
     * 播放页逻辑
     */
    private fun MoviePlayActivity.onPlayUrl(url: String?) {
        // A late result for a closing screen is dropped, so no toast or playback starts.
        if (isDestroyed || isFinishing) {
            return
        }
        // A null URL means the request produced nothing.
        if (url == null) {
            ToastUtil.show(getString(R.string.request_fail))
            return
        }
        playUrl(url)
    }
}

/**
 * 详情页逻辑
 */
private fun DetailActivity2.showDetail(
    data: VodItem?) {
    if (isDestroyed || isFinishing) {
        return
    }
    // A missing item or an item with a null or empty url shows the error toast and leaves vodItem
    // and the views unchanged.
    if (data == null || data.url.isNullOrEmpty()) {
        ToastUtil.show(getString(R.string.error_pls_admin))
        return
    }
    vodItem = data

    //region 封面
    ImageLoader.getInstance()
    val request = ImageRequest()
    request.target = binding.posterImage
    request.url = data.pic
    request.cornerRadiusDp = 8.0f
    request.load(this)

    binding.titleText.text = data.name
    if (data.pub_date.isNullOrEmpty()) {
        binding.pubDateText.visibility = View.GONE
    } else {
        val dateStr = data.pub_date
        try {
            // Only the first ten characters are shown; a shorter value throws, is swallowed, and
            // the view keeps its previous text and visibility.
            binding.pubDateText.text = dateStr!!.substring(0, 10)
            binding.pubDateText.visibility = View.VISIBLE
        } catch (ignored: Exception) {
        }
    }
    binding.latestText.text = data.latest
    binding.descText.text = data.content
    binding.actorText.text = data.actor
    binding.directorText.text = data.director
    binding.areaText.text = if (data.area.isNullOrEmpty()) {
        ""
    } else {
        val area = data.area!!
        // Long areas are cut to 15 characters, so a 20-character area shows only its first 15.
        if (area.length > 15) area.substring(0, 15) else area
    }
    var tagList = ""
    // Tags are shown only when class_b contains "TMDB", with each ",TMDB" removed, e.g.
    // "Drama,TMDB" becomes "Drama".
    if (!data.class_b.isNullOrEmpty() && data.class_b!!.contains("TMDB")) {
        tagList = data.class_b!!.replace(",TMDB", "")
        binding.classText.text = tagList
    }
    // The tag view is hidden when no TMDB marker was found or stripping left nothing, e.g. ",TMDB"
    // becomes "".
    if (TextUtils.isEmpty(tagList)) {
        binding.classText.visibility = View.GONE
    }
}
