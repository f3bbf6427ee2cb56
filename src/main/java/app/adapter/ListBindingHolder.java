package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VideoItemBindingBase;

/**
 * Holder for a video list row, rooted at the binding's soo0073hi8 view.
 */
public final class ListBindingHolder extends RecyclerView.ViewHolder {
    public final VideoItemBindingBase binding;

    public ListBindingHolder(VideoItemBindingBase binding) {
        super(binding.soo0073hi8);
        this.binding = binding;
    }
}
