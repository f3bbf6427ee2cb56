/*
 * Callbacks from UpdateDialog: onCancel after cancel, onUpdate after an update click.
 */
package app.update.listener;

public interface UpdateListener{
    void onCancel();
    void onUpdate();
}
