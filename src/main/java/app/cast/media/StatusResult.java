/*
 * Result type that QueueRequest casts its failed results to.
 */
package app.cast.media;

public interface StatusResult extends com.google.android.gms.common.api.Result {
}
