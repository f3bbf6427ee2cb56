/*
 * Cancel and confirm hooks; ConfirmDialog keeps one in its callback field.
 */
package app.widget;

public interface ActionCallback {
    void onCancel();

    void onConfirm();
}
