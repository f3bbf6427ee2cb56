/*
 * Declares two no-argument hooks, one for a task starting and one for it stopping.
 */
package app.download.listener;

public interface TaskStateListener {

    void onStarted();

    void onStopped();
}
