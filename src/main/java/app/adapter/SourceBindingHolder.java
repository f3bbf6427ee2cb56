package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BookmarkItemBindingBase;

/**
 * Holder for a bookmark-style row, rooted at the binding's soo0073hi8 view.
 */
public final class SourceBindingHolder extends RecyclerView.ViewHolder {
    public final BookmarkItemBindingBase binding;

    public SourceBindingHolder(BookmarkItemBindingBase binding) {
        super(binding.soo0073hi8);
        this.binding = binding;
    }
}
