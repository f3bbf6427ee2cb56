/*
 * Runs one of ten jobs chosen by kind, each bound to one screen or timeout helper passed in as
 * target. Several jobs are self-rescheduling timers that post this same instance back to the
 * target's handler after 1000 ms until a counter or flag ends the chain. Others copy the shared
 * player from App.getState() into a form, or request ad configuration when none is cached. The
 * counters and flags they use live on the target, so this runnable carries only target and kind.
 */
package app.dispatch2

import android.view.View
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.internal.cast.ScreenCallbacks
import com.ironsource.mediationsdk.IronSource

import app.model.AdConfig2
import app.ui.activity.DetailActivity
import app.ui.activity.PendingDataActivity
import app.ui.activity.DetailActivity3
import app.ui.activity.DownloadManageActivity
import app.ui.activity.MainActivity
import app.ui.activity.MainActivity2
import app.ui.activity.SplashActivity
import app.ui.activity.VideoPlayActivity
import app.ads.TimeoutTask
import app.ads.TaskEventListener
import app.helper.AppHelper
import app.net.ApiClient
import app.cast.CastCallbackAdapter
import app.ui.dispatch.DispatchRunnable
import app.App
import toast.ToastUtil
import app.dialog.DialogStyleConstants
import app.ui2.AddRecommendHandler
import task.ClickListenerTask

/**
 * Runnable that dispatches on kind; target must be the type that the matching branch casts to, or
 * run throws ClassCastException.
 */
class TaskRunner(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        // A kind outside 11 to 20 matches no branch, so run returns without doing anything.
        when(kind) {
            11 -> {
                val t = target as SplashActivity
                // Ends the chain once the splash screen is finishing, so no ad or navigation
                // starts after it is leaving.
                if (t.isFinishing()) return
                // VIP users skip both the countdown and every ad.
                if (AppHelper.isVip()) {
                    t.openMainActivity()
                    return
                }
                // Counts down once per second until an ad is shown or the wait runs out
                val remaining = t.retryCount
                // The count is read before the decrement, so this tick shows the current value: a
                // retryCount of 3 is shown as 3 and then becomes 2.
                t.runOnUiThread(DispatchRunnable(remaining, t))
                t.retryCount--
                if (t.redirectOnResume) return
                // Reached only while no ad has been shown yet; once one is, redirectOnResume is
                // true, and later runs return just above without reposting, which stops the
                // countdown.
                val ad = t.splashAd
                if (ad != null && ad.isReady()) {
                    (t.splashAd!!.ad as MaxInterstitialAd).showAd()
                    t.redirectOnResume = true
                    return
                }
                // Starting at 3, the ticks show 3, 2 and 1, and after the third tick the count is
                // 0, so control falls through to the fallback below; starting at 0, the count
                // becomes -1 and the main screen opens at once.
                if (t.retryCount != 0) {
                    if (t.retryCount < 0) {
                        t.openMainActivity()
                    } else {
                        t.handler.postDelayed(this, 1000L)
                    }
                    return
                }
                // The fallback is tried only once, when the count reaches exactly 0, using the
                // "Startup" placement.
                val banner = t.bannerAd
                if (banner != null && banner.isReady()) {
                    IronSource.showInterstitial("Startup")
                    t.redirectOnResume = true
                } else {
                    t.openMainActivity()
                }
                // The loading layout is hidden only on this final path; the reposting and
                // early-return paths leave it visible.
                t.dataBinding.loadingLayout.setVisibility(View.GONE)
            }
            12 -> {
                val event = target as TaskEventListener
                // The listener's host must be a DownloadManageActivity.
                val downloadActivity = event.host as DownloadManageActivity
                downloadActivity.setAllPlayState(1)
            }
            13 -> {
                val t = target as MainActivity
                if (!t.isFinishing()) {
                    val state = App.getState()
                    val cfg = state.settings
                    // The request is sent only while no settings are cached, so it is not repeated
                    // once a config has been stored.
                    if (cfg == null) {
                        val params = HashMap<String, String>()
                        params.put("source", "sampleapp")
                        params.put("appid", "YOUR_ADMOB_APP_ID")
                        params.put("versioncode", "" + ToastUtil.getVersionCode(App.getContext()))
                        // The request path is decoded at runtime rather than stored as plain text.
                        val path = AppHelper.base64Decode("L2FkY29uZmln")
                        val task = ApiClient.getInstance().newRequest(1)
                        task.setParams(params)
                        task.addCommonHeaders()
                        task.addCommonParams()
                        task.setUrl(DialogStyleConstants.DEFAULT)
                        task.setPath(path)
                        // The response body is parsed as AdConfig2 and passed to ScreenCallbacks
                        // with this activity and 13; failures go to CastCallbackAdapter with code
                        // 19.
                        task.setSuccessCallback(AdConfig2::class.java, ScreenCallbacks(t, 13))
                        task.setErrorCallback(CastCallbackAdapter(t, 19))
                        // Both callbacks are registered before execute, so the result has a
                        // handler whichever way it ends.
                        task.execute()
                    }
                }
            }
            14 -> {
                val t = target as DetailActivity
                // Every line fetches App.getState().player again and asserts it is non-null, so a
                // null player throws on this first line and leaves every field unchanged.
                t.binding.name.setText(App.getState().player!!.name)
                t.binding.tab.setText(App.getState().player!!.tab)
                t.binding.groupTitle.setText(App.getState().player!!.group_title)
                // The numeric fields are converted with toString before being set as text.
                t.binding.etId.setText(App.getState().player!!.id.toString())
                t.binding.pic.setText(App.getState().player!!.pic)
                t.binding.classA.setText(App.getState().player!!.class_a)
                t.binding.classB.setText(App.getState().player!!.class_b)
                t.binding.year.setText(App.getState().player!!.year.toString())
                t.binding.score.setText(App.getState().player!!.score)
                t.binding.actor.setText(App.getState().player!!.actor)
                t.binding.director.setText(App.getState().player!!.director)
                t.binding.area.setText(App.getState().player!!.area)
                t.binding.latest.setText(App.getState().player!!.latest)
                t.binding.updateTime.setText(App.getState().player!!.update_time)
                t.binding.position.setText(App.getState().player!!.group_position.toString())
                t.binding.pubDate.setText(App.getState().player!!.pub_date)
                t.binding.content.setText(App.getState().player!!.content)
            }
            15 -> {
                val t = target as PendingDataActivity
                // Uses the same field mapping as kind 14, but the binding names differ here
                // (classa, classb).
                t.binding.name.setText(App.getState().player!!.name)
                t.binding.tab.setText(App.getState().player!!.tab)
                t.binding.groupTitle.setText(App.getState().player!!.group_title)
                t.binding.etId.setText(App.getState().player!!.id.toString())
                t.binding.pic.setText(App.getState().player!!.pic)
                t.binding.classa.setText(App.getState().player!!.class_a)
                t.binding.classb.setText(App.getState().player!!.class_b)
                t.binding.year.setText(App.getState().player!!.year.toString())
                t.binding.score.setText(App.getState().player!!.score)
                t.binding.actor.setText(App.getState().player!!.actor)
                t.binding.director.setText(App.getState().player!!.director)
                t.binding.area.setText(App.getState().player!!.area)
                t.binding.latest.setText(App.getState().player!!.latest)
                t.binding.updateTime.setText(App.getState().player!!.update_time)
                t.binding.position.setText(App.getState().player!!.group_position.toString())
                t.binding.pubDate.setText(App.getState().player!!.pub_date)
                t.binding.content.setText(App.getState().player!!.content)
            }
            16 -> {
                val t = target as MainActivity2
                if (!t.isFinishing()) {
                    val state = App.getState()
                    val cfg = state.settings
                    if (cfg == null) {
                        // Builds the same config request as kind 13; only the callbacks differ,
                        // and both get this activity with code 24.
                        val params = HashMap<String, String>()
                        params.put("source", "sampleapp")
                        params.put("appid", "YOUR_ADMOB_APP_ID")
                        params.put("versioncode", "" + ToastUtil.getVersionCode(App.getContext()))
                        val path = AppHelper.base64Decode("L2FkY29uZmln")
                        val task = ApiClient.getInstance().newRequest(1)
                        task.setParams(params)
                        task.addCommonHeaders()
                        task.addCommonParams()
                        task.setUrl(DialogStyleConstants.DEFAULT)
                        task.setPath(path)
                        task.setSuccessCallback(AdConfig2::class.java, AddRecommendHandler(t, 24))
                        task.setErrorCallback(ClickListenerTask(t, 24))
                        task.execute()
                    }
                }
            }
            17 -> {
                val t = target as VideoPlayActivity
                // Saves the playback position into timestamp once per second while the activity is
                // alive.
                if (!t.isDestroyed() && !t.isFinishing()) {
                    t.timestamp = t.binding.videoPlayer.getCurrentPosition()
                    // Removing any pending copy first keeps at most one instance of this runnable
                    // queued, even when run is called directly while a tick is still waiting.
                    t.handler.removeCallbacks(this)
                    t.handler.postDelayed(this, 1000L)
                }
            }
            18 -> {
                val t = target as DetailActivity3
                if (t.isFinishing()) return
                // If retryCount starts at 0, the ad is attempted on counts 0 through 6, seven
                // times, and the eighth run dismisses the loading view.
                if (t.retryCount > 6) {
                    t.dismissLoading()
                } else if (!AppHelper.isVip()) {
                    t.showInterstitialAd()
                    t.retryCount++
                    t.handler.postDelayed(this, 1000L)
                } else {
                    t.dismissLoading()
                }
            }
            19 -> {
                val t = target as TimeoutTask
                val activity = t.activity
                // Moves to the line just after the activity's current lineIndex.
                val next = activity.lineIndex + 1
                activity.switchLine(next)
            }
            20 -> {
                val t = target as TimeoutTask
                val activity = t.activity
                // pollCount lives on the activity, so it keeps counting across runs, and it is
                // incremented before the comparison.
                activity.pollCount++
                val k = activity.pollCount
                // Starting from a pollCount of 0, the first three runs seek back and the fourth
                // switches lines.
                if (k > 3) {
                    // The timers are reset before switching, so the new line starts with fresh
                    // timing.
                    activity.resetTimers()
                    val nextIdx = activity.lineIndex + 1
                    activity.switchLine(nextIdx)
                } else {
                    val newPos = activity.binding.videoPlayer.getCurrentPosition()
                    // The player is stepped back by 8000 from its current position: 20000 becomes
                    // 12000, while 5000 gives -3000, which is clamped to 0.
                    val dec = newPos - 8000L
                    val clamped = if (dec >= 0L) dec else 0L
                    activity.binding.videoPlayer.seekTo(clamped)
                }
            }
        }
    }
}
