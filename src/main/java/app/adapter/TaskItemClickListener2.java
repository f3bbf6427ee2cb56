/*
 * Responds to taps on download task rows in two ways, chosen by kind. Kind 0 toggles the row's
 * checkbox when the adapter is in selection mode, then reports the position and item to the
 * adapter's item callback. Other kinds open a TaskOptionsView popup over the host activity, titled
 * with the item's display name and wired to a DialogActionListener for the item.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanlato.downloader.model.VideoTaskItem;

import app.ui.activity.ImageEditActivity;
import app.widget.TaskOptionsView;

import app.ui.binding.CheckableItemBinding2;
import search.callback.ResultCallback;
import app.info.DialogActionListener;
import task.ClickListenerTask;

public final class TaskItemClickListener2 implements View.OnClickListener {
    public final int kind;
    public final TaskViewHolder2 holder;
    public final VideoTaskItem item;
    public final int position;

    public TaskItemClickListener2(TaskViewHolder2 holder, VideoTaskItem item, int pos, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.position = pos;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TaskViewHolder2 holder = this.holder;
                TaskListAdapter adapter = holder.adapter;
                if (adapter.selectionMode) {
                    CheckableItemBinding2 binding = holder.binding;
                    // Flipping the current state makes a tap anywhere on the row act like a tap on
                    // its checkbox.
                    boolean checked = !binding.checkBox.isChecked();
                    binding.checkBox.setChecked(checked);
                }
                // The callback runs whether or not selection mode is on, and only after any
                // checkbox toggle, so the box already shows its new state.
                ResultCallback callback = adapter.itemListener;
                if (callback != null) {
                    int pos = position;
                    VideoTaskItem item = this.item;
                    callback.onResult(pos, item);
                }
                break;
            }
            default: {
                // mainHandler must hold a ClickListenerTask whose target is an ImageEditActivity;
                // when it is null no popup is shown.
                ClickListenerTask host = (ClickListenerTask) holder.adapter.mainHandler;
                if (host != null) {
                    ImageEditActivity activity = (ImageEditActivity) host.target;
                    TaskOptionsView menu = new TaskOptionsView(activity);
                    String title = item.displayName;
                    TextView field = menu.titleView;
                    // When titleView is null the popup opens without a title.
                    if (field != null) {
                        field.setText(title);
                    }
                    DialogActionListener presenter = new DialogActionListener(host, 24, item);
                    menu.presenter = presenter;
                    // shown without an anchor (BasePopup's WITH_ANCHOR flag cleared)
                    menu.showPopupWindow();
                }
                break;
            }
        }
    }
}
