/*
 * Keeps one row of TaskListAdapter2: the inflated image-and-text binding, whose root is the item
 * view, and the owning adapter, whose context loads the cover image.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextItemBindingBase;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TaskListAdapter2 adapter;
    public final ImageTextItemBindingBase binding;

    public ItemViewHolder(TaskListAdapter2 adapter, ImageTextItemBindingBase binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
