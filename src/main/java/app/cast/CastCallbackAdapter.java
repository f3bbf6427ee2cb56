package app.cast;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.soo008h37i_2;
import androidx.fragment.app.soo0073hi8_2;

import com.lanlato.downloader.model.VideoTaskItem;
import com.google.android.datatransport.runtime.soo008i7h3_2;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.cast.internal.zzd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.soo008h73i_2;
import com.google.android.gms.common.api.internal.soo008i73h_2;
import com.google.android.gms.internal.ads.oo0073shi8;
import com.google.android.gms.internal.cast.s87h3oo00i_2;
import com.google.android.gms.internal.cast.s8oo0073ih_2;
import com.google.android.gms.internal.cast.soo00378ih_2;
import com.google.android.gms.internal.cast.soo0038i7h_2;
import com.google.android.gms.internal.cast.soo00738ih_2;
import com.google.android.gms.internal.cast.soo008ih37_2;
import com.google.android.gms.internal.cast.soo00h387i_2;
import com.google.android.gms.internal.cast.soo00h783i_2;
import com.google.android.gms.internal.cast.soo00h78i3_2;
import com.google.android.gms.internal.cast.soo00h7i38_2;
import com.google.android.gms.internal.cast.soo00i387h_2;
import com.google.android.gms.internal.measurement.soo0037hi8_2;
import com.google.android.gms.internal.measurement.soo0038hi7_2;
import com.google.android.gms.internal.measurement.soo0038ih7_2;
import com.google.android.gms.internal.measurement.soo007i8h3_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.model.SearchResult;
import app.ui.activity.DetailActivity3;
import app.ui.activity.ImageEditActivity;
import app.ui.activity.PermissionActivity;
import app.ui.activity.VideoPlayActivity;
import app.widget.DialogListener;

import gimy.video.movies.online.R;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import accessibility.ViewCommand;

import ads.AdListener2;

import analytics.AppEventListener;

import app.callback.PlayerListener;

import app.cast.media.MediaChannel;

import app.cast.stub.CacheManager;
import app.cast.stub.CastAnalyticsInitializer;
import app.cast.stub.CastDeviceSession;
import app.cast.stub.Session;

import app.dispatch2.CastFeatures;
import app.dispatch2.FileDownloader;
import app.dispatch2.TaskRunner;

import app.feedback2.ErrorCallback;
import app.feedback2.MessageCallback;
import app.feedback2.SuccessCallback;

import app.fragment.PlayerFragment2;

import app.info.AnalyticsMonitor;
import app.info.AnalyticsRuntime;
import app.info.AppEventLogger;
import app.info.DialogActionListener;
import app.info.EventService;
import app.info.ProgressReportTask;

import app.search.HotSearchViewModel;

import app.update.listener.UpdateListener;

import cast.creators.CastLogger;
import cast.creators.PositionListener;

import connector.EventConnector;
import connector.EventConnectorImpl;

import destinations.UploadDestination;

import encoding.ValueWriter;

import json.JsonConfig;
import json.JsonValueWriter;

import measurement.EventFilters;
import measurement.MeasurementEventListener;

import payload.PayloadEncoding;

import registry.ListenerRegistry;

import sheet.SheetInsetsCallback;

import state.AppSession;

import tags.TagClickListener;

import tasks.ClickListenerTask;

import toast.ToastUtil;

import transports.EventTransport;

import app.helper.AppHelper;
import app.helper.TaskExecutor;

import viewcompat.InsetsCompat;
import viewcompat.InsetsListener;
import viewcompat.SourceLoadTask;
import viewcompat.ViewCompatStore;

/**
 * One adapter object implements many unrelated callback interfaces; each method casts target to
 * the type its caller expects, so a method is only valid on an instance built with a matching
 * target, and any other pairing fails with a ClassCastException.
 */
public final class CastCallbackAdapter implements OnSuccessListener, com.google.android.gms.common.internal.soo0087hi3_2,
        com.google.android.gms.common.internal.soo0087h3i_2, CacheManager, AppEventLogger, ViewCommand, InsetsListener,
        AppEventListener, ListenerRegistry, ValueWriter, ErrorCallback, DialogListener, AdListener2, TagClickListener,
        UpdateListener, PlayerListener, SuccessCallback, MessageCallback {
    /**
     * Holds the object every callback acts on; its runtime type must match the methods that will
     * be invoked, because no method checks it before casting.
     */
    public Object target;
    // Selects which of the callback behaviours applies to this instance.
    public int kind;

    /**
     * Binds to an AnalyticsRuntime with kind 7; used by isDebugLoggable.
     */
    public CastCallbackAdapter(AnalyticsRuntime target) {
        this.kind = 7;
        this.target = target;
    }

    /**
     * Binds to a MediaUiController with kind 0; used by onSeekBarProgress and setActive.
     */
    public CastCallbackAdapter(MediaUiController target) {
        this.kind = 0;
        this.target = target;
    }

    /**
     * Stores the view group's overlay rather than the group itself, so target is never the
     * ViewGroup passed in.
     */
    public CastCallbackAdapter(ViewGroup target) {
        this.kind = 13;
        this.target = target.getOverlay();
    }

    /**
     * Binds to the cast analytics object with kind 4; the session lifecycle callbacks rely on this
     * target.
     */
    public CastCallbackAdapter(soo0038i7h_2 target) {
        this(target, 4);
    }

    /**
     * General form; the caller is responsible for pairing kind with a target of the type the
     * invoked callbacks cast to.
     */
    public CastCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ((soo008h73i_2) this.target).onConnectionFailed(connectionResult);
    }

    /**
     * Marks every pending UI controller as updated first, then seeks, so the controllers refresh
     * even when no media session exists and the seek is skipped.
     */
    public final void onSeekBarProgress(CastSeekBar castSeekBar) {
        MediaUiController controller = (MediaUiController) this.target;
        int progress = castSeekBar.getProgress();
        Iterator it = controller.pendingSet.iterator();
        while (it.hasNext()) {
            soo008ih37_2 uiController = (soo008ih37_2) it.next();
            uiController.soo00873ih = true;
            uiController.soo0087ih3();
        }
        MediaChannel mediaClient = controller.getMediaClient();
        if (mediaClient != null && mediaClient.hasMediaSession()) {
            PlaybackRange range = controller.clientHolder;
            // The seek bar reports progress relative to the playable range, so the range's start
            // offset is added back; for example, offset 60000 plus progress 5000 gives an absolute
            // position of 65000.
            long position = range.getStartOffset() + progress;
            // The live flag is set only for live streams whose target position lies inside the
            // live window.
            mediaClient.seek(new FileDownloader(position, 0, mediaClient.isLiveStream() && range.isWithinLiveWindow(position), null));
        }
    }

    /**
     * Returns whether the swipe was accepted; when it was not, the view is left unmoved and
     * untouched.
     */
    @Override
    public final boolean dismissView(View view) {
        boolean canSwipe = ((SwipeDismissBehavior) this.target).soo008ih73(view);
        if (canSwipe) {
            WeakHashMap viewMap = ViewCompatStore.viewMap;
            boolean dismissToStart = true;
            boolean isRtl = SourceLoadTask.getLayoutDirection(view) == 1;
            int swipeDirection = ((SwipeDismissBehavior) this.target).soo00738ih;
            // Direction 0 dismisses toward the start only in RTL layouts, and direction 1 only in
            // LTR layouts; every other combination moves the view toward the end.
            if ((swipeDirection != 0 || !isRtl) && (swipeDirection != 1 || isRtl)) {
                dismissToStart = false;
            }
            int width = view.getWidth();
            if (dismissToStart) {
                // A negative offset moves the view left by its full width, for example a width of
                // 300 gives an offset of -300.
                width = -width;
            }
            // Slides the view fully off screen and hides it before notifying the listener, so the
            // listener sees it already dismissed.
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
            ClickListenerTask clickListenerTask = ((SwipeDismissBehavior) this.target).soo0078i3h;
            if (clickListenerTask != null) {
                clickListenerTask.onViewDismissed(view);
            }
        }
        return canSwipe;
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onUpdate() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void logAppEvent(Bundle bundle) {
        EventConnectorImpl connector = (EventConnectorImpl) ((EventConnector) this.target);
        // When the "clx" origin is blocked, nothing is logged, and the bundle is left without the
        // "_r" key.
        if (EventFilters.blockedOrigins.contains("clx")) {
            return;
        }
        // The event is only forwarded when neither the event nor any of its parameters is blocked.
        boolean allowed = true;
        if (EventFilters.blockedEvents.contains("_ae")) {
            allowed = false;
        } else {
            Iterator iterator = EventFilters.blockedParams.iterator();
            while (iterator.hasNext()) {
                if (bundle.containsKey((String) iterator.next())) {
                    allowed = false;
                    break;
                }
            }
        }
        if (allowed) {
            // The "_r" marker is written into the caller's bundle itself, so the caller's object
            // is changed whenever the event is sent.
            bundle.putLong("_r", 1L);
            soo0037hi8_2 measurement = (soo0037hi8_2) connector.measurement.delegate;
            measurement.soo00873ih(new soo0038hi7_2(measurement, "clx", "_ae", bundle, true));
        }
    }

    @Override
    public final void onConfirm() {
        // Kind 20 copies text from the image edit screen; kind 24 asks for the battery
        // optimization exemption from DetailActivity3; every other kind assumes target is a
        // PermissionActivity.
        int i = this.kind;
        if (i != 20) {
            if (i == 24) {
                // Starting the system settings screen can throw when no activity handles the
                // intent, so the failure is only printed and the dialog action ends.
                try {
                    Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                    intent.setData(Uri.parse("package:" + ((DetailActivity3) this.target).getPackageName()));
                    ((DetailActivity3) this.target).startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            try {
                Intent intent2 = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                intent2.setData(Uri.parse("package:" + ((PermissionActivity) this.target).getPackageName()));
                ((PermissionActivity) this.target).startActivity(intent2);
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
        }
        ImageEditActivity activity = (ImageEditActivity) ((ClickListenerTask) ((DialogActionListener) ((DialogActionListener) this.target).parent).parent).target;
        // Touching the UI of a finishing or destroyed activity is skipped, so nothing is copied
        // and no toast appears.
        if (activity.isFinishing() || ((ImageEditActivity) ((ClickListenerTask) ((DialogActionListener) ((DialogActionListener) this.target).parent).parent).target).isDestroyed()) {
            return;
        }
        DialogActionListener dialogActionListener = (DialogActionListener) ((DialogActionListener) this.target).parent;
        AppHelper.copyToClipboard((ImageEditActivity) ((ClickListenerTask) dialogActionListener.parent).target, ((VideoTaskItem) dialogActionListener.item).soo00387ih);
        ToastUtil.show(((ImageEditActivity) ((ClickListenerTask) ((DialogActionListener) ((DialogActionListener) this.target).parent).parent).target).getString(R.string.copy_suc));
    }

    @Override
    public final void onClose() {
        ImageEditActivity activity = (ImageEditActivity) this.target;
        // Opens the player only when a launch was pending at the moment the dialog closed.
        if (activity.launchPending) {
            VideoPlayActivity.start(activity, activity.launchId, activity.launchTitle);
        }
    }

    @Override
    public final void onSessionEnding(Session session) {
    }

    @Override
    public final void onSessionStarting(Session session) {
        CastDeviceSession castSession = (CastDeviceSession) session;
        // An existing session is only warned about, not ended; it is replaced by the call that
        // follows.
        if (((soo0038i7h_2) this.target).soo0087ih3 != null) {
            soo0038i7h_2.soo00837hi.warn("Start a session while there's already an active session. Create a new one.");
        }
        ((soo0038i7h_2) this.target).soo0087i3h(castSession);
        soo0038i7h_2 analytics = (soo0038i7h_2) this.target;
        soo00h387i_2 event = (soo00h387i_2) analytics.soo00873ih.soo00873ih(analytics.soo0087ih3).soo0087i3h();
        ((soo0038i7h_2) this.target).soo00873hi.soo00873hi(event, 78);
    }

    @Override
    public final void onSessionStartFailed(Session session, int error) {
        // Start failure, resume failure and suspension all go through one shared handler, with the
        // error code or reason passed as the third argument.
        soo0038i7h_2.soo00873ih((soo0038i7h_2) this.target, (CastDeviceSession) session, error);
    }

    @Override
    public final void onSessionResumeFailed(Session session, int error) {
        soo0038i7h_2.soo00873ih((soo0038i7h_2) this.target, (CastDeviceSession) session, error);
    }

    @Override
    public final void onSessionSuspended(Session session, int reason) {
        soo0038i7h_2.soo00873ih((soo0038i7h_2) this.target, (CastDeviceSession) session, reason);
    }

    @Override
    public final void onSessionResuming(Session session, String sessionId) {
        soo0038i7h_2 analytics = (soo0038i7h_2) this.target;
        SharedPreferences prefs = analytics.soo0087i3h;
        // A session that is already held and valid for this id is reused, and nothing is read back
        // from preferences.
        boolean hasValidSession = analytics.soo00837hi(sessionId);
        CastLogger logger = soo0038i7h_2.soo00837hi;
        if (hasValidSession) {
            logger.debug("Use the existing ApplicationAnalyticsSession if it is available and valid.");
        } else {
            // Restore the stored analytics session only when every stored field is present.
            s8oo0073ih_2 restored;
            // Without preferences there is nothing to restore, so the stored session becomes null
            // and a new one is created below.
            if (prefs == null) {
                CastLogger restoreLogger = s8oo0073ih_2.soo0087ih3;
                restored = null;
            } else {
                restored = new s8oo0073ih_2();
                // Each key is read only after its predecessor exists; a single missing key
                // discards the whole record, so a partial record is never restored.
                if (prefs.contains("application_id")) {
                    restored.soo00873hi = prefs.getString("application_id", "");
                    if (prefs.contains("receiver_metrics_id")) {
                        restored.soo00873ih = prefs.getString("receiver_metrics_id", "");
                        if (prefs.contains("analytics_session_id")) {
                            restored.soo0087h3i = prefs.getLong("analytics_session_id", 0L);
                            if (prefs.contains("event_sequence_number")) {
                                restored.soo0087hi3 = prefs.getInt("event_sequence_number", 0);
                                if (prefs.contains("receiver_session_id")) {
                                    restored.soo0087i3h = prefs.getString("receiver_session_id", "");
                                } else {
                                    restored = null;
                                }
                            } else {
                                restored = null;
                            }
                        } else {
                            restored = null;
                        }
                    } else {
                        restored = null;
                    }
                } else {
                    restored = null;
                }
            }
            analytics.soo0087ih3 = restored;
            if (analytics.soo00837hi(sessionId)) {
                logger.debug("Use the restored ApplicationAnalyticsSession if it is valid.");
                // After a restore, the shared counter continues from one past the restored value,
                // for example a stored 41 gives 42.
                s8oo0073ih_2.soo00837hi = analytics.soo0087ih3.soo0087h3i + 1L;
            } else {
                logger.debug("The restored ApplicationAnalyticsSession is not valid, create a new one.");
                s8oo0073ih_2 created = new s8oo0073ih_2();
                // A fresh session advances the shared counter by one and keeps only the new
                // application value and the incoming session id.
                s8oo0073ih_2.soo00837hi += 1L;
                analytics.soo0087ih3 = created;
                created.soo00873hi = soo0038i7h_2.soo00873hi();
                analytics.soo0087ih3.soo0087i3h = sessionId;
            }
        }
        soo0038i7h_2 currentAnalytics = (soo0038i7h_2) this.target;
        soo00h7i38_2 eventBuilder = currentAnalytics.soo00873ih.soo00873ih(currentAnalytics.soo0087ih3);
        soo00h783i_2 statusBuilder = soo00h78i3_2.soo0083hi7(((soo00h387i_2) eventBuilder.soo0078i3h).soo008hi37());
        // The builder is prepared before being changed; the flag is cleared afterwards so the
        // preparation runs only once for this builder.
        if (statusBuilder.soo0078ih3) {
            statusBuilder.soo0087h3i();
            statusBuilder.soo0078ih3 = false;
        }
        soo00h78i3_2.soo008h7i3((soo00h78i3_2) statusBuilder.soo0078i3h, true);
        eventBuilder.soo0087ih3(statusBuilder);
        soo00h783i_2 resumeStatusBuilder = soo00h78i3_2.soo0083hi7(((soo00h387i_2) eventBuilder.soo0078i3h).soo008hi37());
        // The second status block sets the value 10 on the resume event, on top of the flag set in
        // the first block.
        resumeStatusBuilder.soo0087ih3(10);
        eventBuilder.soo0087ih3(resumeStatusBuilder);
        soo00h387i_2 event = (soo00h387i_2) eventBuilder.soo0087i3h();
        ((soo0038i7h_2) this.target).soo00873hi.soo00873hi(event, 83);
    }

    @Override
    public final void onSessionResumed(Session session, boolean wasSuspended) {
        CastDeviceSession castSession = (CastDeviceSession) session;
        soo0038i7h_2 analytics = (soo0038i7h_2) this.target;
        CastLogger logger = soo0038i7h_2.soo00837hi;
        analytics.soo0087ih3(castSession);
        soo0038i7h_2 currentAnalytics = (soo0038i7h_2) this.target;
        soo00h7i38_2 eventBuilder = currentAnalytics.soo00873ih.soo00873ih(currentAnalytics.soo0087ih3);
        soo00h783i_2 statusBuilder = soo00h78i3_2.soo0083hi7(((soo00h387i_2) eventBuilder.soo0078i3h).soo008hi37());
        if (statusBuilder.soo0078ih3) {
            statusBuilder.soo0087h3i();
            statusBuilder.soo0078ih3 = false;
        }
        // The resumed event records whether the session came back from a suspension.
        soo00h78i3_2.soo008h7i3((soo00h78i3_2) statusBuilder.soo0078i3h, wasSuspended);
        eventBuilder.soo0087ih3(statusBuilder);
        soo00h387i_2 event = (soo00h387i_2) eventBuilder.soo0087i3h();
        ((soo0038i7h_2) this.target).soo00873hi.soo00873hi(event, 84);
        soo0038i7h_2.soo0087hi3((soo0038i7h_2) this.target);
        soo0038i7h_2 scheduledAnalytics = (soo0038i7h_2) this.target;
        TaskRunner flushTask = scheduledAnalytics.soo0087h3i;
        // Reschedules the periodic flush five minutes ahead (300000 ms); the removal just before
        // keeps a single pending flush.
        scheduledAnalytics.soo0087hi3.postDelayed(flushTask, 300000L);
    }

    @Override
    public final void onSessionEnded(Session session, int error) {
        CastDeviceSession castSession = (CastDeviceSession) session;
        soo0038i7h_2 analytics = (soo0038i7h_2) this.target;
        CastLogger logger = soo0038i7h_2.soo00837hi;
        analytics.soo0087ih3(castSession);
        soo0038i7h_2 currentAnalytics = (soo0038i7h_2) this.target;
        soo00i387h_2 eventFactory = currentAnalytics.soo00873ih;
        soo00h7i38_2 eventBuilder = eventFactory.soo00873ih(currentAnalytics.soo0087ih3);
        soo00h783i_2 statusBuilder = soo00h78i3_2.soo0083hi7(((soo00h387i_2) eventBuilder.soo0078i3h).soo008hi37());
        Map errorMap = eventFactory.soo0087h3i;
        // Maps the session error through the dictionary when it has an entry; otherwise 10000 is
        // added, so error 7 is reported as 10007.
        statusBuilder.soo0087ih3(errorMap != null && errorMap.containsKey(Integer.valueOf(error))
                ? ((Integer) errorMap.get(Integer.valueOf(error))).intValue() : error + 10000);
        eventBuilder.soo0087ih3(statusBuilder);
        soo00h387i_2 event = (soo00h387i_2) eventBuilder.soo0087i3h();
        ((soo0038i7h_2) this.target).soo00873hi.soo00873hi(event, 82);
        soo0038i7h_2.soo0087hi3((soo0038i7h_2) this.target);
        soo0038i7h_2 scheduledAnalytics = (soo0038i7h_2) this.target;
        // Ending the session cancels the pending flush, so no upload is scheduled after the end.
        scheduledAnalytics.soo0087hi3.removeCallbacks(scheduledAnalytics.soo0087h3i);
    }

    @Override
    public final void onSessionStarted(Session session, String sessionId) {
        CastDeviceSession castSession = (CastDeviceSession) session;
        soo0038i7h_2 analytics = (soo0038i7h_2) this.target;
        CastLogger logger = soo0038i7h_2.soo00837hi;
        analytics.soo0087ih3(castSession);
        soo0038i7h_2 currentAnalytics = (soo0038i7h_2) this.target;
        s8oo0073ih_2 analyticsSession = currentAnalytics.soo0087ih3;
        // The analytics session takes the new session id before the start event is built, so the
        // event carries it.
        analyticsSession.soo0087i3h = sessionId;
        soo00h387i_2 event = (soo00h387i_2) currentAnalytics.soo00873ih.soo00873ih(analyticsSession).soo0087i3h();
        ((soo0038i7h_2) this.target).soo00873hi.soo00873hi(event, 79);
        soo0038i7h_2.soo0087hi3((soo0038i7h_2) this.target);
        soo0038i7h_2 scheduledAnalytics = (soo0038i7h_2) this.target;
        TaskRunner flushTask = scheduledAnalytics.soo0087h3i;
        scheduledAnalytics.soo0087hi3.postDelayed(flushTask, 300000L);
    }

    @Override
    public final void onFontLoaded(Typeface typeface) {
        com.google.android.material.internal.soo0087h3i_2 textHelper = (com.google.android.material.internal.soo0087h3i_2) this.target;
        // Refreshes only when the helper accepts the typeface.
        if (textHelper.soo008h73i(typeface)) {
            textHelper.soo0083h7i(false);
        }
    }

    @Override
    public final InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
        // The earlier inset callback is removed before a new one is made, so repeated inset passes
        // do not stack callbacks on the behaviour.
        SheetInsetsCallback previousCallback = ((BottomSheetDialog) this.target).soo007h3i8;
        if (previousCallback != null) {
            BottomSheetBehavior bottomSheetBehavior = ((BottomSheetDialog) this.target).soo0073h8i_3;
            bottomSheetBehavior.soo00h8i73.remove(previousCallback);
        }
        ((BottomSheetDialog) this.target).soo007h3i8 = new SheetInsetsCallback(((BottomSheetDialog) this.target).soo0073ih8, insets);
        ((BottomSheetDialog) this.target).soo007h3i8.setWindow(((BottomSheetDialog) this.target).getWindow());
        BottomSheetBehavior bottomSheetBehavior2 = ((BottomSheetDialog) this.target).soo0073h8i_3;
        SheetInsetsCallback currentCallback = ((BottomSheetDialog) this.target).soo007h3i8;
        ArrayList arrayList = bottomSheetBehavior2.soo00h8i73;
        // Adds the callback only when it is not already registered, keeping the list free of
        // duplicates.
        if (!arrayList.contains(currentCallback)) {
            arrayList.add(currentCallback);
        }
        // The insets are returned unchanged, so views further down still receive them.
        return insets;
    }

    @Override
    public final int getHeight() {
        // Width and height both use the collapsed size, giving a square button.
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(getWidth(), getHeight());
    }

    @Override
    public final int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public final int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public final int getWidth() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public final void onError(Exception exc) {
        exc.printStackTrace();
    }

    @Override
    public final void onProgress(long j) {
        // Makes sure the manager's state exists before the task reads it; the report then runs on
        // the executor rather than on the caller's thread.
        soo0073hi8_2 manager = soo0073hi8_2.soo00783hi();
        long duration = ((PlayerFragment2) this.target).binding.playerView.getDuration();
        if (manager.soo0078hi3 == null) {
            manager.soo0078h3i();
        }
        TaskExecutor.execute(new ProgressReportTask(manager, j, duration, 1));
    }

    @Override
    public final void next() {
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void onMessage(String str) {
        switch (this.kind) {
            case 28:
                AppSession.lastMessage = str;
                // An empty or null message shows a fixed text instead of the message itself; the
                // raw value is still stored first.
                if (TextUtils.isEmpty(str)) {
                    ToastUtil.show("你在想什么");
                    return;
                }
                // Concatenating with an empty string prints a null message as "null" rather than
                // throwing.
                ToastUtil.show("" + str);
                return;
            default:
                ToastUtil.show("" + str);
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        SearchResult result = (SearchResult) obj;
        // A null result leaves the list data unchanged.
        if (result != null) {
            ((HotSearchViewModel) this.target).listData.update(result);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        CastAnalyticsInitializer initializer = (CastAnalyticsInitializer) this.target;
        Bundle bundle = (Bundle) obj;
        // Session analytics need both the server flag and a session analytics object here; feature
        // usage needs the flag alone.
        boolean sessionAnalyticsEnabled = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED") && initializer.sessionAnalytics != null;
        boolean featureUsageEnabled = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED");
        if (sessionAnalyticsEnabled || featureUsageEnabled) {
            String packageName = initializer.context.getPackageName();
            // Preferences are named after the package, for example
            // "com.example.client_cast_analytics_data", and are opened on the application context.
            String str = String.format(Locale.ROOT, "%s.%s", initializer.context.getPackageName(), "client_cast_analytics_data");
            initializer.analyticsPrefs = initializer.context.getApplicationContext().getSharedPreferences(str, 0);
            soo008i7h3_2.soo00873ih(initializer.context);
            androidx.appcompat.app.soo0087h3i_2 transportFactory = soo008i7h3_2.soo00873hi().soo0087h3i(UploadDestination.DEFAULT);
            oo0073shi8 transformer = oo0073shi8.soo00738ih;
            EventTransport transport = transportFactory.soo008hi37("CAST_SENDER_SDK", new PayloadEncoding("proto"), transformer);
            long uploadMode = bundle.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE");
            SharedPreferences sharedPreferences = initializer.analyticsPrefs;
            initializer.analyticsLogger = new soo00738ih_2(sharedPreferences, transport, uploadMode);
            if (sessionAnalyticsEnabled) {
                Context context = initializer.context;
                zzd castClient = new zzd(context);
                String[] dictionaryKeys = {"com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR",
                        "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"};
                // Reads the two status code dictionaries; the reply is handled later by a listener
                // bound to the initializer.
                soo008i73h_2 builder = TaskApiCall.soo00873hi();
                builder.soo0087hi3 = new PositionListener(castClient, dictionaryKeys, 0);
                builder.soo0087i3h = new Feature[]{CastFeatures.DICTIONARY};
                builder.soo0087h3i = false;
                castClient.doRead(builder.soo00873ih()).addOnSuccessListener(new soo008h37i_2(initializer, 28));
            }
            if (featureUsageEnabled) {
                SharedPreferences sharedPreferences2 = initializer.analyticsPrefs;
                soo00738ih_2 analyticsLogger = initializer.analyticsLogger;
                CastLogger castLogger = s87h3oo00i_2.soo0083h7i;
                // The class lock keeps concurrent callers from creating two instances; the first
                // caller's preferences, logger and package name are kept.
                synchronized (s87h3oo00i_2.class) {
                    if (s87h3oo00i_2.soo0083i7h == null) {
                        s87h3oo00i_2.soo0083i7h = new s87h3oo00i_2(sharedPreferences2, analyticsLogger, packageName);
                    }
                }
                s87h3oo00i_2.soo00873hi(soo00378ih_2.CAST_CONTEXT);
            }
        }
    }

    @Override
    public final void soo0087h3i(ConnectionResult result) {
        // A status of 0 means the connection succeeded and goes straight to the remote service;
        // any other result goes to the failure listener when one is set.
        if (result.soo0078i3h == 0) {
            com.google.android.gms.common.internal.soo0087ih3_2 client = (com.google.android.gms.common.internal.soo0087ih3_2) this.target;
            client.getRemoteService(null, client.getScopes());
            return;
        }
        if (com.google.android.gms.common.internal.soo0087ih3_2.zzc((com.google.android.gms.common.internal.soo0087ih3_2) this.target)
                != null) {
            com.google.android.gms.common.internal.soo0087ih3_2.zzc((com.google.android.gms.common.internal.soo0087ih3_2) this.target)
                    .onConnectionFailed(result);
        }
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        // An event without a name is not scheduled; the error is recorded only when the runtime
        // exists, and otherwise the event is dropped silently.
        if (TextUtils.isEmpty(str)) {
            AnalyticsRuntime runtime = ((EventService) this.target).runtime;
            if (runtime != null) {
                AnalyticsMonitor monitor = runtime.monitor;
                AnalyticsRuntime.checkInitialized(monitor);
                monitor.errorLog.log("_err", "AppId not known when logging event");
                return;
            }
            return;
        }
        ((EventService) this.target).getScheduler().schedule(new androidx.appcompat.view.menu.soo00837hi_2(this, str, bundle));
    }

    public final boolean isDebugLoggable() {
        // Debug logging applies only while the app id is still empty; once it is set, this always
        // returns false.
        if (!TextUtils.isEmpty(((AnalyticsRuntime) this.target).appId)) {
            return false;
        }
        AnalyticsMonitor monitor = ((AnalyticsRuntime) this.target).monitor;
        AnalyticsRuntime.checkInitialized(monitor);
        return Log.isLoggable(monitor.getLogTag(), 3);
    }

    public final void setActive(boolean z) {
        MediaUiController controller = (MediaUiController) this.target;
        if (z) {
            for (soo008ih37_2 uiController : (HashSet<soo008ih37_2>) controller.pendingSet) {
                // Its return value is ignored, so this call has no visible effect here.
                controller.clientHolder.getStartOffset();
                uiController.soo0087ih3();
            }
        }
    }

    public final void addMeasurementListener(MeasurementEventListener listener) {
        soo0037hi8_2 measurement = (soo0037hi8_2) this.target;
        soo0038ih7_2 wrapper;
        // Checking for duplicates and adding happen under one lock, so a listener is wrapped and
        // registered at most once.
        synchronized (measurement.soo0087h3i) {
            for (int i = 0; i < measurement.soo0087h3i.size(); i++) {
                if (listener.equals(((Pair) measurement.soo0087h3i.get(i)).first)) {
                    return;
                }
            }
            wrapper = new soo0038ih7_2(listener);
            measurement.soo0087h3i.add(new Pair(listener, wrapper));
        }
        if (measurement.soo00837hi != null) {
            try {
                // Any failure of the direct registration falls through to the queued path below
                // rather than reaching the caller.
                measurement.soo00837hi.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
            }
        }
        // Without a direct client connection the registration is queued.
        measurement.soo00873ih(new soo007i8h3_2(measurement, wrapper, 2));
    }

    public final void writeJson(Writer writer, Object obj) throws IOException {
        JsonConfig config = (JsonConfig) this.target;
        JsonValueWriter valueWriter = new JsonValueWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        // Finishing the writer completes the output and flushing pushes it to the Writer; skipping
        // either can leave the JSON incomplete.
        valueWriter.write(obj);
        valueWriter.finish();
        valueWriter.jsonWriter.flush();
    }
}
