package app.dispatch2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.cast.CastRemoteDisplayLocalService
import com.google.android.gms.common.api.internal.soo008i73h_2
import com.google.android.gms.internal.appset.zzl
import com.google.android.gms.internal.cast.s87h3oo00i_2
import com.google.android.gms.internal.cast.soo00378ih_2
import com.google.android.gms.internal.cast.soo0038i7h_2
import com.google.android.gms.internal.cast.soo00h387i_2
import com.google.android.gms.internal.cast.soo00h87i3_2
import com.google.android.gms.internal.cast.soo00h8i37_2
import com.google.android.gms.internal.cast.soo00ih783_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.ump.ConsentInformation
import com.ironsource.mediationsdk.IronSource

import app.model.AdConfig2
import app.ui.activity.DetailActivity
import app.ui.activity.DetailActivity2
import app.ui.activity.DetailActivity3
import app.ui.activity.DownloadManageActivity
import app.ui.activity.MainActivity
import app.ui.activity.MainActivity2
import app.ui.activity.SplashActivity
import app.ui.activity.VideoPlayActivity
import app.ads.TimeoutTask
import app.ads.TaskEventListener
import info.BackgroundEventTask
import app.info.DelayedTask
import info.LifecycleTracker
import info.MeasurementService
import app.helper.AppHelper
import app.feedback2.TypedWrapper
import app.cast.CastCallbackAdapter
import app.ui.dispatch.DispatchRunnable
import core.App
import util.ToastUtil
import consent.ConsentError
import consent.ConsentFormHost
import consent.ConsentFormLoader
import consent.FormLoadCallback
import flags.FlagHolder
import style.DialogStyleConstants
import recommend.AddRecommendHandler
import listener.ClickListenerTask
import media.MediaRequestCallback

import java.io.ByteArrayOutputStream

import org.json.JSONException
import org.json.JSONObject

import razerdp.blur.BlurImageView

/**
 * Runnable that dispatches on kind; target must be the type that the matching branch casts to, or
 * run throws ClassCastException. Kind 10 has no branch of its own and falls to the else branch.
 */
class TaskRunner(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    constructor(appSetTask: zzl) : this(appSetTask, 1)

    override fun run() {
        when(kind) {
            0 -> {
                val t = target as CastRemoteDisplayLocalService
                t.soo00873hi("onCreate after delay. The local service been started: ${t.soo0078hi3}")
                if (!t.soo0078hi3) {
                    CastRemoteDisplayLocalService.soo00738hi.soo0087h3i("[Instance: %s] %s", t, "The local service has not been been started, stopping it")
                    t.stopSelf()
                }
            }
            1 -> {
                val t = target as zzl
                val sharedPrefs = t.soo00873hi.getSharedPreferences("app_set_id_storage", 0)
                val lastUsed = sharedPrefs.getLong("app_set_id_last_used_time", -1L)
                // An app set ID goes stale 33696000000 ms (390 days) after its last recorded use;
                // -1 means no use has been recorded, so nothing expires.
                val expiry = if (lastUsed != -1L) lastUsed + 33696000000L else -1L
                if (expiry != -1L && System.currentTimeMillis() > expiry) {
                    val context = t.soo00873hi
                    val editor = context.getSharedPreferences("app_set_id_storage", 0).edit()
                    // Both keys are removed with commit, which blocks until written; the ID and
                    // its timestamp are cleared in separate edits, so one can succeed while the
                    // other fails.
                    if (!editor.remove("app_set_id").commit()) {
                        // The failure message is built but never logged
                        "Failed to clear app set ID generated for App ".plus(context.packageName)
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        "Failed to clear app set ID last used time for App ".plus(context.packageName)
                    }
                }
            }
            2 -> {
                val outer = target as soo0038i7h_2
                val provider = outer.soo0087ih3
                if (provider != null) {
                    val handler = outer.soo00873ih.soo00873ih(provider)
                    val info = handler.soo0087i3h() as soo00h387i_2
                    outer.soo00873hi.soo00873hi(info, 80)
                }
                // This re-posts itself every 5 minutes whether or not a provider was present,
                // which keeps the poll alive.
                outer.soo0087hi3.postDelayed(outer.soo0087h3i, 5 * 60 * 1000L)
            }
            3 -> {
                val t = target as s87h3oo00i_2
                val features = t.soo00837hi
                if (!features.isEmpty()) {
                    // When the current feature set equals the one last reported, reports are
                    // spaced 48 hours apart (172800000 ms); a changed set waits only 24 hours
                    // (86400000 ms).
                    val interval = if (t.soo00837ih.equals(features)) 172800000L else 86400000L
                    val now = System.currentTimeMillis()
                    // A last-report time of 0 means no report has been sent yet, so the first run
                    // with features always uploads.
                    if (t.soo0087ih3 == 0L || now - t.soo0087ih3 >= interval) {
                        s87h3oo00i_2.soo0083h7i.soo00873hi("Upload the feature usage report.", *arrayOfNulls<Any>(0))
                        val reportBuilder = soo00h8i37_2.soo0083ih7()
                        val appId = s87h3oo00i_2.soo0083hi7
                        // Each builder copies its message before the first change
                        if (reportBuilder.soo0078ih3) {
                            reportBuilder.soo0087h3i()
                            reportBuilder.soo0078ih3 = false
                        }
                        soo00h8i37_2.soo0083i7h(reportBuilder.soo0078i3h as soo00h8i37_2, appId)
                        if (reportBuilder.soo0078ih3) {
                            reportBuilder.soo0087h3i()
                            reportBuilder.soo0078ih3 = false
                        }
                        soo00h8i37_2.soo0083hi7(reportBuilder.soo0078i3h as soo00h8i37_2, t.soo0087h3i)
                        val report = reportBuilder.soo0087i3h() as soo00h8i37_2
                        val detailsList = ArrayList<soo00378ih_2>()
                        detailsList.addAll(features)
                        val wrapperBuilder = soo00h87i3_2.soo0083ih7()
                        if (wrapperBuilder.soo0078ih3) {
                            wrapperBuilder.soo0087h3i()
                            wrapperBuilder.soo0078ih3 = false
                        }
                        soo00h87i3_2.soo0083i7h(wrapperBuilder.soo0078i3h as soo00h87i3_2, detailsList)
                        if (wrapperBuilder.soo0078ih3) {
                            wrapperBuilder.soo0087h3i()
                            wrapperBuilder.soo0078ih3 = false
                        }
                        soo00h87i3_2.soo0083hi7(wrapperBuilder.soo0078i3h as soo00h87i3_2, report)
                        val reportWrapper = wrapperBuilder.soo0087i3h() as soo00h87i3_2
                        val outer = soo00h387i_2.soo008i73h()
                        if (outer.soo0078ih3) {
                            outer.soo0087h3i()
                            outer.soo0078ih3 = false
                        }
                        soo00h387i_2.soo008h73i(outer.soo0078i3h as soo00h387i_2, reportWrapper)
                        val def = outer.soo0087i3h() as soo00h387i_2
                        t.soo00873hi.soo00873hi(def, 88)
                        val prefs = t.soo00873ih
                        val editor = prefs.edit()
                        // Timestamps are moved to the reported keys only when the set changed; an
                        // unchanged set keeps its keys as they are.
                        if (!t.soo00837ih.equals(features)) {
                            t.soo00837ih = HashSet(features)
                            for (feat in t.soo00837ih) {
                                val id = (feat as soo00378ih_2).soo0078hi3.toString()
                                var detected = String.format("%s%s", "feature_usage_timestamp_reported_feature_", id)
                                // A feature that already has a reported key keeps it, so detected
                                // equals reported and nothing is moved below.
                                if (!prefs.contains(detected)) {
                                    detected = String.format("%s%s", "feature_usage_timestamp_detected_feature_", id)
                                }
                                val reported = String.format("%s%s", "feature_usage_timestamp_reported_feature_", id)
                                if (!TextUtils.equals(detected, reported)) {
                                    val ts = prefs.getLong(detected, 0L)
                                    editor.remove(detected)
                                    // A zero timestamp is dropped rather than copied, since 0 is
                                    // the default for a missing key.
                                    if (ts != 0L) {
                                        editor.putLong(reported, ts)
                                    }
                                }
                            }
                        }
                        // The in-memory time and the stored time are both set to now, so the next
                        // run measures its interval from this upload.
                        t.soo0087ih3 = now
                        editor.putLong("feature_usage_last_report_time", now).apply()
                    }
                }
            }
            4 -> {
                val t = target as ConsentFormLoader
                val error = ConsentError(4, "Web view timed out.")
                // getAndSet(null) lets only one path fire the callback; if a load already finished
                // and took it, the timeout does nothing.
                val loadCallback = t.pendingCallback.getAndSet(null) as FormLoadCallback?
                if (loadCallback != null) {
                    loadCallback.onConsentFormLoadFailure(error.toFormError())
                }
            }
            5 -> {
                val t = target as ConsentFormHost
                val context = t.context
                val data = JSONObject()
                try {
                    val pm = context.packageManager
                    data.put("app_name", pm.getApplicationLabel(context.applicationInfo).toString())
                    val drawable = pm.getApplicationIcon(context.applicationInfo)
                    val iconData: String? = if (drawable == null) {
                        null
                    } else {
                        // Drawables with no intrinsic size report -1 here, and createBitmap
                        // rejects non-positive sizes.
                        val bmp = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bmp)
                        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight())
                        drawable.draw(canvas)
                        val baos = ByteArrayOutputStream()
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos)
                        // Flag 2 is Base64.NO_WRAP, which keeps the data URI on one line.
                        val encoded = Base64.encodeToString(baos.toByteArray(), 2)
                        if (encoded.toString().length != 0) "data:image/png;base64,".plus(encoded) else "data:image/png;base64,"
                    }
                    data.put("app_icon", iconData)
                    val stored = t.storedInfos.snapshot()
                    data.put("stored_infos_map", stored)
                } catch (e: JSONException) {
                    // swallowed
                }
                // The form is configured even when a JSONException cut the payload short, so it
                // may get only the fields put before the failure.
                t.formView.jsBridge.callJs("UMP_configureFormWithAppAssets", data.toString())
            }
            6 -> {
                (target as ConsentInformation.OnConsentInfoUpdateSuccessListener).onConsentInfoUpdateSuccess()
            }
            7 -> {
                val t = target as BackgroundEventTask
                val captured = t.owner as MediaRequestCallback
                val timestamp = t.timestampMillis
                (captured.delegate as LifecycleTracker).prepare()
                val gtm = ((captured.delegate as LifecycleTracker).service as MeasurementService).logger
                MeasurementService.verifyLogger(gtm)
                gtm.debugChannel.log("Application going to the background")
                val appMeasure = ((captured.delegate as LifecycleTracker).service as MeasurementService).state
                MeasurementService.verifyState(appMeasure)
                // The background flag is set before the _ab event is logged, so work that reads it
                // while handling the event sees the app as backgrounded.
                appMeasure.backgroundFlag.set(true)
                val params = Bundle()
                val configHandler = ((captured.delegate as LifecycleTracker).service as MeasurementService).config
                // Engagement time is closed out only when the config flag is unset; the pending
                // delayed task is cancelled first so it cannot fire after this update.
                if (!configHandler.isFlagSet()) {
                    (((captured.delegate as LifecycleTracker).engagementTracker).delayedTask as DelayedTask).cancel()
                    (captured.delegate as LifecycleTracker).engagementTracker.update(t.elapsedTime, false, false)
                }
                val analytics = ((captured.delegate as LifecycleTracker).service as MeasurementService).eventLogger
                MeasurementService.verifyEventLogger(analytics)
                analytics.logEvent(timestamp, params, "auto", "_ab")
            }
            8 -> {
                val t = target as soo008i73h_2
                // The pending flag is cleared first, so the settle step can schedule this task
                // again.
                t.soo0087h3i = false
                val behavior = t.soo0087i3h as BottomSheetBehavior<*>
                val dragHelper = behavior.soo003hi78
                // While the drag helper is still settling, settling is continued; otherwise a
                // state of 2 is finished by setting the target state.
                if (dragHelper != null && dragHelper.isSettling()) {
                    t.soo0087h3i(t.soo00873ih)
                } else {
                    val b = t.soo0087i3h as BottomSheetBehavior<*>
                    if (b.soo003hi87 == 2) {
                        b.soo007h8i3(t.soo00873ih)
                    }
                }
            }
            9 -> {
                val outer = target as FlagHolder
                outer.flag.set(true)
            }
            11 -> {
                val t = target as SplashActivity
                if (t.isFinishing()) return
                if (AppHelper.isVip()) {
                    t.openMainActivity()
                    return
                }
                // Counts down once per second until an ad is shown or the wait runs out
                val remaining = t.retryCount
                t.runOnUiThread(DispatchRunnable(remaining, t))
                t.retryCount--
                if (t.redirectOnResume) return
                val ad = t.splashAd
                if (ad != null && ad.isReady()) {
                    (t.splashAd!!.interstitialAd as MaxInterstitialAd).showAd()
                    t.redirectOnResume = true
                    return
                }
                // A count of 0 gives the fallback interstitial its one chance; a negative count
                // goes straight to the main screen.
                if (t.retryCount != 0) {
                    if (t.retryCount < 0) {
                        t.openMainActivity()
                    } else {
                        // Re-posts this same runnable, which keeps the ticks going once per
                        // second.
                        t.handler.postDelayed(this, 1000L)
                    }
                    return
                }
                val banner = t.bannerAd
                if (banner != null && banner.isReady()) {
                    IronSource.showInterstitial("Startup")
                    t.redirectOnResume = true
                } else {
                    t.openMainActivity()
                }
                t.dataBinding.loadingLayout.setVisibility(View.GONE)
            }
            12 -> {
                val event = target as TaskEventListener
                val downloadActivity = event.host as DownloadManageActivity
                downloadActivity.setAllPlayState(1)
            }
            13 -> {
                val t = target as MainActivity
                if (!t.isFinishing()) {
                    val state = App.state()
                    val cfg = state.cachedConfig
                    // The ad config is fetched only when none is cached, with cache and retry both
                    // off.
                    if (cfg == null) {
                        val params = HashMap<String, String>()
                        params.put("source", "sampleapp")
                        params.put("appid", "YOUR_ADMOB_APP_ID")
                        params.put("versioncode", "" + ToastUtil.getVersionCode(App.appContext()))
                        // Decodes the request path from base64 at runtime.
                        val path = AppHelper.base64Decode("L2FkY29uZmln")
                        val task = TypedWrapper.getDefaultInstance().createTask(1)
                        task.withParams(params)
                        task.setNoCache()
                        task.setNoRetry()
                        task.setStyle(DialogStyleConstants.DEFAULT_STYLE)
                        task.setPath(path)
                        task.onSuccess(AdConfig2::class.java, soo00ih783_2(t, 13))
                        task.onError(CastCallbackAdapter(t, 19))
                        task.execute()
                    }
                }
            }
            14 -> {
                val t = target as DetailActivity
                t.binding.nameView.setText(App.state().adConfig.name)
                t.binding.tabView.setText(App.state().adConfig.tab)
                t.binding.groupTitleView.setText(App.state().adConfig.group_title)
                t.binding.idView.setText(App.state().adConfig.id.toString())
                t.binding.picView.setText(App.state().adConfig.pic)
                t.binding.classAView.setText(App.state().adConfig.class_a)
                t.binding.classBView.setText(App.state().adConfig.class_b)
                t.binding.yearView.setText(App.state().adConfig.year.toString())
                t.binding.scoreView.setText(App.state().adConfig.score)
                t.binding.actorView.setText(App.state().adConfig.actor)
                t.binding.directorView.setText(App.state().adConfig.director)
                t.binding.areaView.setText(App.state().adConfig.area)
                t.binding.latestView.setText(App.state().adConfig.latest)
                t.binding.updateTimeView.setText(App.state().adConfig.update_time)
                t.binding.groupPositionView.setText(App.state().adConfig.group_position.toString())
                t.binding.pubDateView.setText(App.state().adConfig.pub_date)
                t.binding.contentView.setText(App.state().adConfig.content)
            }
            15 -> {
                val t = target as DetailActivity2
                t.binding.nameView.setText(App.state().adConfig.name)
                t.binding.tabView.setText(App.state().adConfig.tab)
                t.binding.groupTitleView.setText(App.state().adConfig.group_title)
                t.binding.idView.setText(App.state().adConfig.id.toString())
                t.binding.picView.setText(App.state().adConfig.pic)
                t.binding.classAView.setText(App.state().adConfig.class_a)
                t.binding.classBView.setText(App.state().adConfig.class_b)
                t.binding.yearView.setText(App.state().adConfig.year.toString())
                t.binding.scoreView.setText(App.state().adConfig.score)
                t.binding.actorView.setText(App.state().adConfig.actor)
                t.binding.directorView.setText(App.state().adConfig.director)
                t.binding.areaView.setText(App.state().adConfig.area)
                t.binding.latestView.setText(App.state().adConfig.latest)
                t.binding.updateTimeView.setText(App.state().adConfig.update_time)
                t.binding.groupPositionView.setText(App.state().adConfig.group_position.toString())
                t.binding.pubDateView.setText(App.state().adConfig.pub_date)
                t.binding.contentView.setText(App.state().adConfig.content)
            }
            16 -> {
                val t = target as MainActivity2
                if (!t.isFinishing()) {
                    val state = App.state()
                    val cfg = state.cachedConfig
                    if (cfg == null) {
                        val params = HashMap<String, String>()
                        params.put("source", "sampleapp")
                        params.put("appid", "YOUR_ADMOB_APP_ID")
                        params.put("versioncode", "" + ToastUtil.getVersionCode(App.appContext()))
                        val path = AppHelper.base64Decode("L2FkY29uZmln")
                        val task = TypedWrapper.getDefaultInstance().createTask(1)
                        task.withParams(params)
                        task.setNoCache()
                        task.setNoRetry()
                        task.setStyle(DialogStyleConstants.DEFAULT_STYLE)
                        task.setPath(path)
                        task.onSuccess(AdConfig2::class.java, AddRecommendHandler(t, 24))
                        task.onError(ClickListenerTask(t, 24))
                        task.execute()
                    }
                }
            }
            17 -> {
                val t = target as VideoPlayActivity
                if (!t.isDestroyed() && !t.isFinishing()) {
                    t.timestamp = t.binding.playerView.getCurrentPosition()
                    // Removing before posting keeps a single pending tick, so the position is
                    // sampled about once a second even if run is called again.
                    t.handler.removeCallbacks(this)
                    t.handler.postDelayed(this, 1000L)
                }
            }
            18 -> {
                val t = target as DetailActivity3
                if (t.isFinishing()) return
                // Shows up to 7 interstitial attempts, one per second, while retryCount goes from
                // 0 to 6, then stops waiting.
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
                // Moves to the next line on timeout; what happens past the last index is left to
                // switchLine.
                val next = activity.lineIndex + 1
                activity.switchLine(next)
            }
            20 -> {
                val t = target as TimeoutTask
                val activity = t.activity
                activity.pollCount++
                val k = activity.pollCount
                // The first three stalls each seek back 8 s; the fourth resets the timers and
                // switches line.
                if (k > 3) {
                    activity.resetTimers()
                    val nextIdx = activity.lineIndex + 1
                    activity.switchLine(nextIdx)
                } else {
                    // Worked example: a stall at 20000 ms seeks back to 12000 ms.
                    val newPos = activity.binding.videoPlayer.getCurrentPosition()
                    val dec = newPos - 8000L
                    // The seek target is clamped at 0, so a stall at 5000 ms seeks to 0, not
                    // -3000.
                    val clamped = if (dec >= 0L) dec else 0L
                    activity.binding.videoPlayer.seekTo(clamped)
                }
            }
            else -> {
                val t = target as BlurImageView
                t.soo0087i3h(t.soo00738hi)
            }
        }
    }
}
