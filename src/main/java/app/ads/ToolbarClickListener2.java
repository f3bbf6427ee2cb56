/*
 * Handles toolbar clicks on an ImageEditActivity; the mode fixed at construction picks the action.
 * Mode 0 toggles select-all, mode 1 deletes in the background behind a dialog, mode 2 flips
 * editing mode, and any other mode finishes the activity.
 */
package app.ads;

import android.view.View;

import app.helper.TaskExecutor;

import app.ui.activity.ImageEditActivity;

public final class ToolbarClickListener2 implements View.OnClickListener {

    public final int mode;
    public final ImageEditActivity host;

    public ToolbarClickListener2(ImageEditActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The current allSelected value decides the direction. Each branch updates the
                // adapter, the flag and the label together, then refreshes the delete button.
                if (host.allSelected) {
                    host.adapter.setAllSelected(false);
                    host.allSelected = false;
                    host.binding.selectView.setText("全选");
                } else {
                    host.adapter.setAllSelected(true);
                    host.allSelected = true;
                    host.binding.selectView.setText("取消全选");
                }
                host.updateDeleteButton();
                break;

            case 1: {
                int index = ImageEditActivity.DEFAULT_INDEX;
                // The deleting dialog is shown before the DataLoadRunnable (mode 1) is queued on
                // TaskExecutor.
                host.showDeletingDialog();
                TaskExecutor.execute(new DataLoadRunnable(host, 1));
                break;
            }

            case 2:
                // The flag is flipped first, and toggleEditMode is called after it.
                host.editing = !host.editing;
                host.toggleEditMode();
                break;

            default: {
                int index = ImageEditActivity.DEFAULT_INDEX;
                host.finish();
                break;
            }
        }
    }
}
