package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TwoTextBindingBase;

/**
 * Holder for a two-text row, rooted at the binding's root view.
 */
public final class DownloadBindingHolder extends RecyclerView.ViewHolder {
    public final TwoTextBindingBase binding;

    public DownloadBindingHolder(TwoTextBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
