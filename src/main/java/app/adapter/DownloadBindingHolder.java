package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TwoTextBindingBase;

/**
 * Holder for a two-text row, rooted at the binding's soo0073hi8 view.
 */
public final class DownloadBindingHolder extends RecyclerView.ViewHolder {
    public final TwoTextBindingBase binding;

    public DownloadBindingHolder(TwoTextBindingBase binding) {
        super(binding.soo0073hi8);
        this.binding = binding;
    }
}
