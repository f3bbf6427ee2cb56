package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BookmarkItemBindingBase;

/**
 * Holder for a bookmark-style row, rooted at the binding's root view.
 */
public final class SourceBindingHolder extends RecyclerView.ViewHolder {
    public final BookmarkItemBindingBase binding;

    public SourceBindingHolder(BookmarkItemBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
