package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VideoItemBindingBase;

/**
 * Holder for a video list row, rooted at the binding's root view.
 */
public final class ListBindingHolder extends RecyclerView.ViewHolder {
    public final VideoItemBindingBase binding;

    public ListBindingHolder(VideoItemBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
