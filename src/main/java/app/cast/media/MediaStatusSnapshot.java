/*
 * Immutable value that holds a session token, two identifiers, an audio track index and flags for
 * the active, screen and cast states.
 */
package app.cast.media;

import android.support.v4.media.session.MediaSessionCompat;

public final class MediaStatusSnapshot {
    public final boolean active;
    public final int audioTrackIndex;
    public final String broadcastId;
    public final String cloudId;
    public final boolean isCast;
    public final boolean isScreen;
    public final MediaSessionCompat.Token token;

    /**
     * The argument order differs from the field order: token comes before isScreen, and isCast
     * comes last.
     */
    public MediaStatusSnapshot(boolean active, int audioTrackIndex, String broadcastId, String cloudId,
            MediaSessionCompat.Token token, boolean isScreen, boolean isCast) {
        this.active = active;
        this.audioTrackIndex = audioTrackIndex;
        this.broadcastId = broadcastId;
        this.cloudId = cloudId;
        this.token = token;
        this.isScreen = isScreen;
        this.isCast = isCast;
    }
}
