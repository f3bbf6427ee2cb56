/*
 * Read-only view of a cast session: app name, application metadata, session id and mute state.
 */
package app.dispatch2;

import com.google.android.gms.cast.ApplicationMetadata;

public interface CastSession extends com.google.android.gms.common.api.soo008h37i_2 {
    String getAppName();

    ApplicationMetadata getApplicationMetadata();

    String getSessionId();

    boolean isMuted();
}
