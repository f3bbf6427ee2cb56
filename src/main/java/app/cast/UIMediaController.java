/*
 * Connects Activity views to the media client of the current cast session and keeps them updated.
 * The constructor registers this object with the shared session manager, so start and resume
 * callbacks attach the media client and end or failure callbacks detach it. While attached, this
 * object sits in the client's listener list, so queue events refresh every bound listener and are
 * then forwarded to remoteListener. Listeners bound per view stay in viewListeners across sessions
 * and are handed each new session on attach.
 */
package app.cast;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.internal.cast.s87h3oo00i_2;
import com.google.android.gms.internal.cast.soo00378ih_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import common.ConnectionUtil;

import castframework.CacheManager;
import castframework.CastContext;
import castframework.CastSession;
import castframework.FileDownloader;
import castframework.Session;

import app.cast.media.MediaChannel;

import cast.creators.CastLogger;
import app.cast.media.MediaQueueCallback;

public final class UIMediaController implements CacheManager, MediaQueueCallback {
    public static final CastLogger log = new CastLogger("UIMediaController");
    public final HashSet pendingSet;
    /**
     * Maps each bound View to a list of its CastUiListeners; a listener added twice to the same
     * view is kept twice and notified twice.
     */
    public final HashMap viewListeners;
    public final Activity activity;
    /**
     * Session manager from the shared CastContext, or null when the context failed to load; null
     * makes bindView a no-op and leaves this object unregistered for session callbacks.
     */
    public final FileDownloader castSession;
    /**
     * Non-null only while attached to a connected cast session's client; attachClient and
     * detachSession use it as the attached flag.
     */
    public MediaChannel remoteMediaClient;
    /**
     * Optional downstream receiver; each queue callback is forwarded to it after the bound views
     * are refreshed.
     */
    public MediaQueueCallback remoteListener;
    /**
     * Its client mirrors the attached media client: set in attachClient, cleared in detachSession.
     */
    public final ClientHolder clientHolder;

    public UIMediaController(Activity activity) {
        super();
        this.viewListeners = new HashMap();
        this.pendingSet = new HashSet();
        this.clientHolder = new ClientHolder();
        this.activity = activity;
        ConnectionUtil.checkMainThread("Must be called from the main thread.");
        FileDownloader manager;
        CastContext context;
        // A RuntimeException from loading the shared context is logged and swallowed, leaving
        // castSession null instead of failing construction.
        try {
            context = CastContext.getSharedInstance(activity);
        } catch (RuntimeException e) {
            CastContext.logger.warn("Failed to load module from Google Play services. Cast will not work properly. Might due to outdated Google Play services. Ignoring this failure silently.",
                    e);
            context = null;
        }
        s87h3oo00i_2.soo00873hi(soo00378ih_2.UI_MEDIA_CONTROLLER);
        if (context != null) {
            manager = context.getSessionManager();
        } else {
            manager = null;
        }
        castSession = manager;
        // Registers for session lifecycle callbacks first, then tries to attach right away to the
        // current session, which covers a session already connected when this controller is
        // created.
        if (castSession != null) {
            FileDownloader sharedManager = CastContext.getSharedInstance(activity).getSessionManager();
            sharedManager.addListener(this);
            this.attachClient(sharedManager.getCurrentSession());
        }
    }

    public final void bindView(View view, CastUiListener listener) {
        if (castSession == null) {
            return;
        }
        // Listeners are grouped per view; the list is created on the first bind of that view.
        List list = (List) viewListeners.get(view);
        if (list == null) {
            list = new ArrayList();
            viewListeners.put(view, list);
        }
        list.add(listener);
        ConnectionUtil.checkMainThread("Must be called from the main thread.");
        boolean hasClient;
        hasClient = remoteMediaClient != null;
        // With a client already attached, the new listener gets the current session at once, and
        // refreshUi then updates every bound listener, not only the new one.
        if (hasClient) {
            listener.attachSession(castSession.getCurrentSession());
            refreshUi();
        }
    }

    public final void detachSession() {
        ConnectionUtil.checkMainThread("Must be called from the main thread.");
        boolean hasClient;
        hasClient = remoteMediaClient != null;
        // Nothing attached: returns before notifying, so repeated end or failure callbacks call
        // onDisconnected only once per attach.
        if (!hasClient) {
            return;
        }
        clientHolder.client = null;
        // Listeners remain in viewListeners after disconnect, so a later attachClient hands them
        // the next session.
        Iterator groups = viewListeners.values().iterator();

        while (groups.hasNext()) {
            Iterator listeners = ((List) groups.next()).iterator();
            while (listeners.hasNext()) {
                ((CastUiListener) listeners.next()).onDisconnected();
            }
        }
        MediaChannel remoteMediaClient = this.remoteMediaClient;
        ConnectionUtil.checkMainThread("Must be called from the main thread.");
        // Unregistering from the client stops its queue callbacks reaching this object; the field
        // is cleared last so attachClient can bind again.
        remoteMediaClient.listeners.remove(this);
        this.remoteMediaClient = null;
    }

    /**
     * Each queue callback refreshes the bound views before forwarding the event to remoteListener,
     * if one is set.
     */
    @Override
    public final void onItemsInserted() {
        refreshUi();
        if (remoteListener != null) {
            remoteListener.onItemsInserted();
        }
    }

    @Override
    public final void onItemsRemoved() {
        refreshUi();
        if (remoteListener != null) {
            remoteListener.onItemsRemoved();
        }
    }

    @Override
    public final void onItemsUpdated() {
        refreshUi();
        if (remoteListener != null) {
            remoteListener.onItemsUpdated();
        }
    }

    @Override
    public final void onItemsMoved() {
        refreshUi();
        if (remoteListener != null) {
            remoteListener.onItemsMoved();
        }
    }

    @Override
    public final void onQueueCleared() {
        // A cleared queue calls onSessionReady on each listener instead of onStatusUpdated; with
        // the default empty hook, listeners that don't override it see no change.
        Iterator groups = viewListeners.values().iterator();

        while (groups.hasNext()) {
            Iterator listeners = ((List) groups.next()).iterator();

            while (listeners.hasNext()) {
                ((CastUiListener) listeners.next()).onSessionReady();
            }
        }

        if (remoteListener != null) {
            remoteListener.onQueueCleared();
        }
    }

    @Override
    public final void onQueueLoaded() {
        refreshUi();
        if (remoteListener != null) {
            remoteListener.onQueueLoaded();
        }
    }

    /**
     * Calls onStatusUpdated on every listener of every view; a view with several listeners
     * refreshes each one, in list order.
     */
    public final void refreshUi() {
        Iterator groups = viewListeners.values().iterator();
        while (groups.hasNext()) {
            Iterator listeners = ((List) groups.next()).iterator();
            while (listeners.hasNext()) {
                ((CastUiListener) listeners.next()).onStatusUpdated();
            }
        }
    }

    /**
     * Returns null when no connected cast session is attached.
     */
    public final MediaChannel getRemoteMediaClient() {
        ConnectionUtil.checkMainThread("Must be called from the main thread.");
        return this.remoteMediaClient;
    }

    // Binds to the media client of a connected cast session unless one is already attached.
    public final void attachClient(Session session) {
        ConnectionUtil.checkMainThread("Must be called from the main thread.");
        boolean hasClient;
        hasClient = remoteMediaClient != null;
        // Attaches only when nothing is attached, the session is a connected CastSession and its
        // media client is non-null; otherwise the call leaves state unchanged.
        if (!hasClient) {
            boolean isCastSession = session instanceof CastSession;
            if (isCastSession) {
                boolean connected = session.isConnected();
                if (connected) {
                    CastSession client = (CastSession) session;
                    this.remoteMediaClient = client.getRemoteMediaClient();
                    if (this.remoteMediaClient != null) {
                        ConnectionUtil.checkMainThread("Must be called from the main thread.");
                        // Adding this object to the client's listeners is what routes queue events
                        // into the callbacks above.
                        this.remoteMediaClient.listeners.add(this);
                        clientHolder.client = client.getRemoteMediaClient();
                        Iterator groups = viewListeners.values().iterator();
                        while (groups.hasNext()) {
                            Iterator listeners = ((List) groups.next()).iterator();
                            while (listeners.hasNext()) {
                                ((CastUiListener) listeners.next()).attachSession(client);
                            }
                        }
                        // After every listener holds the new session, one refresh brings all bound
                        // views up to date.
                        refreshUi();
                    }
                }
            }
        }
    }

    /**
     * Starting, ending, resuming and suspended events need no action; attached state changes only
     * on the started, resumed, failed and ended events.
     */
    @Override
    public final void onSessionStarting(Session session) {

    }

    @Override
    public final void onSessionStartFailed(Session session, int error) {

        // A failed start detaches; detachSession returns early when nothing was attached.
        detachSession();
    }

    @Override
    public final void onSessionEnding(Session session) {

    }

    @Override
    public final void onSessionEnded(Session session, int error) {

        detachSession();
    }

    @Override
    public final void onSessionResuming(Session session, String sessionId) {

    }

    @Override
    public final void onSessionResumeFailed(Session session, int error) {

        detachSession();
    }

    @Override
    public final void onSessionResumed(Session session, boolean wasSuspended) {

        // A resumed session is attached the same way as a newly started one; attachClient ignores
        // it if a client is already attached.
        attachClient((CastSession) session);
    }

    @Override
    public final void onSessionSuspended(Session session, int reason) {

    }

    @Override
    public final void onSessionStarted(Session session, String sessionId) {

        // Attaches the started session; attachClient skips it if the session is not connected.
        attachClient((CastSession) session);
    }

}
