/*
 * Pushes a finished list into the image edit activity's adapter, and does nothing if the activity
 * is finishing. Kind 0 only refreshes the list and dismisses the loading dialog. Any other kind
 * also leaves edit mode.
 */
package app.ads;

import app.ui.activity.ImageEditActivity;

import java.util.List;

public final class ListUpdateRunnable implements Runnable {
    public final int kind;
    public final ImageEditActivity activity;
    public final List items;

    public ListUpdateRunnable(ImageEditActivity activity, List data, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.items = data;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ImageEditActivity imageEditActivity = this.activity;
        List list = this.items;
        switch (kind) {
            case 0:
                int defaultIndex = ImageEditActivity.DEFAULT_INDEX;
                if (!imageEditActivity.isFinishing()) {
                    imageEditActivity.adapter.setItems(list);
                    imageEditActivity.dismissLoadingDialog();
                    return;
                }
                return;
            default:
                int initialIndex = ImageEditActivity.DEFAULT_INDEX;
                if (!imageEditActivity.isFinishing()) {
                    imageEditActivity.adapter.setItems(list);
                    // DataLoadRunnable kind 1 posts this kind after deleting the selected items.
                    // editing is cleared before toggleEditMode is called.
                    imageEditActivity.editing = false;
                    imageEditActivity.toggleEditMode();
                    imageEditActivity.dismissLoadingDialog();
                    return;
                }
                return;
        }
    }
}
