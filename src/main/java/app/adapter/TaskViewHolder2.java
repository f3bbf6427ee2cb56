/*
 * Keeps one checkable task row: its CheckableItemBinding2, whose root is the item view, and the
 * TaskListAdapter whose selection mode and callbacks the click handlers read.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CheckableItemBinding2;

public final class TaskViewHolder2 extends RecyclerView.ViewHolder {
    public final TaskListAdapter adapter;
    public final CheckableItemBinding2 binding;

    public TaskViewHolder2(TaskListAdapter adapter, CheckableItemBinding2 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
