package app.bridge.impl;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Base64;
import android.view.GestureDetector;

import androidx.appcompat.app.soo008h37i_2;
import androidx.media.AudioAttributesCompat;
import androidx.mediarouter.media.soo007h83i_2;
import androidx.mediarouter.media.soo008ih37_2;

import com.android.billingclient.api.Purchase;
import com.applovin.impl.soo0037hi8_2;
import com.applovin.impl.soo003h87i_2;
import com.lanlato.downloader.model.VideoTaskItem;
import com.google.android.exoplayer3.soo0078hi3_2;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.cast.soo00783hi_2;

import java.io.ByteArrayInputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import mediarequest.MediaRequestCallback;

import playback.PlaybackController;
import playback.CacheManager;
import playback.RouteListener;

import progress.ProgressListener;
import progress.SessionClock;

import bundles.RequestInterceptor;
import bundles.BundleBuilder;
import bundles.BundleBuilderImpl;
import bundles.BundleCallback;
import bundles.DefaultBundleBuilder;

import caststub.StubHolder;
import caststub.CastStub;
import caststub.RemoteStubImpl;

import app.taskrunner.SwitchTask;

import providers.PriorityProvider;

import position.PositionListener;

import priorityinfo.PriorityInfo;

import cast.proxy.ResponseDetails;

import app.view.contracts.ImageLoadListener;
import app.feedback2.ErrorCallback;
import app.util.dispatch.BillingManager;

import mediasession.MediaSessionListener;
import time.Clock;
import app.fetch.Fetchable;
import priority.Priority;
import scheduler.ScheduleFlag;
import scheduler.SchedulerConfig;
import remote.RemoteStub;
import sessiontimer.SessionTimer;
import buffer.RingBuffer;
import text.CharTable;
import routing.RouteHolder;
import nodeprovider.ProviderNode;
import nodeprovider.ProviderApi26;
import nodeprovider.ProviderLegacy;

/* One class serving several roles; kind selects which one an instance plays. */
public class ProviderBridge implements PositionListener, PriorityProvider, soo008ih37_2, ImageLoadListener, ErrorCallback, MediaSessionListener, RouteListener, ProgressListener, BundleCallback {
    public int kind;
    public Object target;

    /**
     * Accepts only "data:image...;base64,<payload>"; any other form throws
     * IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is ',', which separates the header from the payload.
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        // Only the part before the first comma is checked for the base64 marker.
        if (!str.substring(0, indexOf).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Base64 flag 0 is DEFAULT; a malformed payload makes decode throw
        // IllegalArgumentException.
        byte[] decode = Base64.decode(str.substring(indexOf + 1), 0);
        return new ByteArrayInputStream(decode);
    }

    @Override
    public final int getPriorityValue(Object obj) {
        return ((PriorityInfo) obj).value;
    }

    @Override
    public final boolean getPriorityFlag(Object obj) {
        return ((PriorityInfo) obj).enabled;
    }

    @Override
    public final BundleBuilder createBundleBuilder() {
        BundleBuilderImpl bundleBuilderImpl = new DefaultBundleBuilder();
        // A null target leaves the builder without an interceptor.
        RequestInterceptor requestInterceptor = (RequestInterceptor) this.target;
        if (requestInterceptor != null) {
            bundleBuilderImpl.setInterceptor(requestInterceptor);
        }
        return bundleBuilderImpl;
    }

    @Override
    public final void markPaused() {
        ((PlaybackController) this.target).paused = true;
    }

    @Override
    public final void markResumed() {
        soo0078hi3_2 player = ((PlaybackController) this.target).player;
        if (player != null) {
            player.soo00873hi.soo0073hi8.soo0087h3i(2);
        }
    }

    @Override
    public final void postMuted(boolean z) {
        MediaRequestCallback mediaRequestCallback = ((PlaybackController) this.target).callback;
        // With no handler the update is silently dropped.
        Handler handler = (Handler) mediaRequestCallback.handler;
        if (handler != null) {
            handler.post(new soo0037hi8_2(5, mediaRequestCallback, z));
        }
    }

    @Override
    public final void postPosition(long j) {
        MediaRequestCallback mediaRequestCallback = ((PlaybackController) this.target).callback;
        Handler handler = (Handler) mediaRequestCallback.handler;
        if (handler != null) {
            handler.post(new soo003h87i_2(mediaRequestCallback, j, 2));
        }
    }

    @Override
    public final Object buildSchedulerConfig() {
        Clock clock = (Clock) ((Fetchable) this.target).fetch();
        HashMap hashMap = new HashMap();
        Priority priority = Priority.DEFAULT;
        androidx.appcompat.app.soo0087h3i_2 builder = new androidx.appcompat.app.soo0087h3i_2(19, 0);
        Set set = Collections.EMPTY_SET;
        if (set != null) {
            builder.soo00738hi = set;
            builder.soo0078i3h = 30000L;
            builder.soo0078ih3 = 86400000L;
            hashMap.put(priority, builder.soo0083ih7());
            Priority priority2 = Priority.HIGHEST;
            androidx.appcompat.app.soo0087h3i_2 builder2 = new androidx.appcompat.app.soo0087h3i_2(19, 0);
            Set set2 = Collections.EMPTY_SET;
            if (set2 != null) {
                builder2.soo00738hi = set2;
                builder2.soo0078i3h = 1000L;
                builder2.soo0078ih3 = 86400000L;
                hashMap.put(priority2, builder2.soo0083ih7());
                Priority priority3 = Priority.VERY_LOW;
                androidx.appcompat.app.soo0087h3i_2 builder3 = new androidx.appcompat.app.soo0087h3i_2(19, 0);
                Set set3 = Collections.EMPTY_SET;
                if (set3 != null) {
                    builder3.soo00738hi = set3;
                    builder3.soo0078i3h = 86400000L;
                    builder3.soo0078ih3 = 86400000L;
                    List asList = Arrays.asList(ScheduleFlag.DEVICE_IDLE);
                    Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(asList));
                    if (unmodifiableSet != null) {
                        builder3.soo00738hi = unmodifiableSet;
                        hashMap.put(priority3, builder3.soo0083ih7());
                        // The clock is checked only after the map is built, so a missing clock
                        // fails late.
                        if (clock == null) {
                            throw new NullPointerException("missing required property: clock");
                        }
                        // If a Priority value is added without a matching entry here, this throws.
                        if (hashMap.keySet().size() < Priority.values().length) {
                            throw new IllegalStateException("Not all priorities have been configured");
                        }
                        new HashMap();
                        return new SchedulerConfig(clock, hashMap);
                    }
                    throw new NullPointerException("Null flags");
                }
                throw new NullPointerException("Null flags");
            }
            throw new NullPointerException("Null flags");
        }
        throw new NullPointerException("Null flags");
    }

    @Override
    public final void soo0087hi3(int i, Object obj) {
        RouteHolder routeHolder = (androidx.mediarouter.media.soo0073i8h_2) ((WeakReference) this.target).get();
        if (routeHolder != null) {
            soo007h83i_2 routeCallback = (soo007h83i_2) routeHolder.callback;
            if (routeCallback != null) {
                ((androidx.mediarouter.media.soo008hi37_2) routeCallback).getClass();
                throw null;
            }
        }
    }

    @Override
    public final void postProgress(int i, long j, long j2) {
        MediaRequestCallback mediaRequestCallback = ((PlaybackController) this.target).callback;
        Handler handler = (Handler) mediaRequestCallback.handler;
        if (handler != null) {
            handler.post(new CacheManager(mediaRequestCallback, i, j, j2, 0));
        }
    }

    @Override
    public final void updateBuffer(long j) {
        soo0078hi3_2 player = ((PlaybackController) this.target).player;
        if (player != null) {
            // Only buffers of 2000 or more set the flag; smaller ones leave it unchanged.
            if (j >= 2000) {
                player.soo00873hi.soo0037ih8 = true;
            } else {
                player.getClass();
            }
        }
    }

    public ProviderNode onCreateRoot(int i) {
        return null;
    }

    @Override
    public final void soo008h73i(int i, Object obj) {
        RouteHolder routeHolder = (androidx.mediarouter.media.soo0073i8h_2) ((WeakReference) this.target).get();
        if (routeHolder != null) {
            soo007h83i_2 routeCallback = (soo007h83i_2) routeHolder.callback;
            if (routeCallback != null) {
                ((androidx.mediarouter.media.soo008hi37_2) routeCallback).getClass();
                throw null;
            }
        }
    }

    @Override
    public final void onError(Exception exc) {
        exc.printStackTrace();
    }

    /**
     * Linear scan by id; returns null when nothing matches and also on any exception, including a
     * target of the wrong type.
     */
    public final VideoTaskItem findTaskById(String str) {
        int i = 0;
        VideoTaskItem videoTaskItem = null;
        try {
            Object obj = this.target;
            while (true) {
                // Size is re-read on every pass, so the list may change during the scan.
                CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) obj;
                if (i >= copyOnWriteArrayList.size()) {
                    break;
                }
                VideoTaskItem videoTaskItem2 = (VideoTaskItem) ((CopyOnWriteArrayList) this.target).get(i);
                if (videoTaskItem2 != null) {
                    String str2 = videoTaskItem2.soo0078hi3;
                    if (str2 != null && str2.equals(str)) {
                        videoTaskItem = videoTaskItem2;
                        break;
                    }
                }
                i++;
                obj = this.target;
            }
            return videoTaskItem;
        } catch (Exception e) {
            return videoTaskItem;
        }
    }

    public ProviderNode onGetRoot(int i) {
        return null;
    }

    public boolean onCommand(int i, int i2, Bundle bundle) {
        return false;
    }

    public final void removeTask(VideoTaskItem videoTaskItem) {
        // Removes only the first equal element.
        if (((CopyOnWriteArrayList) this.target).contains(videoTaskItem)) {
            ((CopyOnWriteArrayList) this.target).remove(videoTaskItem);
        }
    }

    public final void refreshSessionTime() {
        SessionTimer sessionTimer = (SessionTimer) this.target;
        // Long.MIN_VALUE + 1, used as the offset when the session clock is inactive.
        long j = -9223372036854775807L;
        // The active flag and the time are read together under the SessionClock lock, so they stay
        // consistent.
        synchronized (SessionClock.lock) {
            if (SessionClock.active) {
                j = SessionClock.lastTime;
            }
        }
        int i = SessionTimer.sessionFlags;
        sessionTimer.offsetMillis = j;
        sessionTimer.setRunning(true);
    }

    public final void onPurchasesUpdated(ResponseDetails responseDetails, List list) {
        // Only kind 15 acts here; every other kind ignores the callback.
        switch (this.kind) {
            case 15:
                int i = responseDetails.responseCode;
                // Purchases are handled only for response code 0 with a non-null list, but the
                // follow-up is posted in every case.
                if (i == 0 && list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        BillingManager billingManager = (BillingManager) this.target;
                        BillingManager.handlePurchase(billingManager, (Purchase) it.next(), true, billingManager.retryCount);
                    }
                }
                ((BillingManager) this.target).mainHandler.post(new SwitchTask(this, responseDetails, list, 2));
                return;
            default:
                return;
        }
    }

    public final void notifyConnectionFailed(int i) {
        // A RemoteException is logged and swallowed; other failures propagate.
        try {
            CastStub castStub = ((StubHolder) this.target).stub;
            ConnectionResult connectionResult = new ConnectionResult(i);
            RemoteStub remoteStub = (RemoteStubImpl) castStub;
            Parcel obtainParcel = remoteStub.obtainParcel();
            soo00783hi_2.soo0087h3i(obtainParcel, connectionResult);
            remoteStub.transact(3, obtainParcel);
        } catch (RemoteException unused) {
            StubHolder.logger.log("Unable to call %s on %s.", "onConnectionFailed", CastStub.class.getSimpleName());
        }
    }

    public final void disableLongPress() {
        GestureDetector gestureDetector = (GestureDetector) this.target;
        gestureDetector.setIsLongpressEnabled(false);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 8:
                // Only kind 8 holds a ComponentName; other kinds use the default.
                return "ProviderMetadata{ componentName=" + ((ComponentName) this.target).flattenToShortString() + " }";
            default:
                return super.toString();
        }
    }

    /**
     * The int argument is ignored; this always builds kind 26 with a RingBuffer of 5.
     */
    public ProviderBridge(int i) {
        this.kind = 26;
        this.target = new RingBuffer(5);
    }

    /**
     * i2 is ignored. Kind 27 leaves target null, and any kind not listed gets a provider node
     * chosen by SDK level.
     */
    public ProviderBridge(int i, int i2) {
        this.kind = i;
        if (i != 7) {
            if (i != 13) {
                if (i != 20) {
                    if (i != 21) {
                        if (i != 27) {
                            if (i != 28) {
                                if (Build.VERSION.SDK_INT >= 26) {
                                    this.target = new ProviderApi26(this);
                                    return;
                                } else {
                                    this.target = new ProviderLegacy(this);
                                    return;
                                }
                            }
                            this.target = new MediaQueueData();
                            return;
                        }
                        return;
                    }
                    this.target = new ArrayList();
                    return;
                }
                char[] chars = CharTable.chars;
                this.target = new ArrayDeque(0);
                return;
            }
            this.target = new CopyOnWriteArrayList();
            return;
        }
        int i3 = AudioAttributesCompat.soo00873ih;
        // Which object is used depends on whether the platform is API 26 or later.
        if (Build.VERSION.SDK_INT >= 26) {
            this.target = new androidx.media.soo00873ih_2();
            return;
        }
        this.target = new soo008h37i_2(6);
    }

    public ProviderBridge(Context context, com.google.android.gms.cast.framework.internal.featurehighlight.soo00873hi_2 listener) {
        this.kind = 4;
        this.target = new GestureDetector(context, listener, null);
    }

    public ProviderBridge(PlaybackController playbackController) {
        this(playbackController, 23);
    }

    public ProviderBridge(ComponentName componentName) {
        this.kind = 8;
        this.target = componentName;
    }

    /**
     * Target stays null; the argument is not stored.
     */
    public ProviderBridge(Object obj) {
        this.kind = 12;
    }

    public ProviderBridge(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public ProviderBridge(StubHolder stubHolder) {
        this(stubHolder, 29);
    }
}
