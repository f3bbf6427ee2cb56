/*
 * Hooks that TwoButtonDialog calls on a button tap before cancelling itself.
 */
package app.widget;

public interface DialogListener {
    void onCancelClick();

    void onConfirm();
}
