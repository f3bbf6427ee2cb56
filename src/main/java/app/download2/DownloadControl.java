/*
 * Pause and cancel handle; callbacks and writer threads cast it to concrete downloaders.
 */
package app.download2;

public interface DownloadControl {
    void pause();

    void cancel();
}
