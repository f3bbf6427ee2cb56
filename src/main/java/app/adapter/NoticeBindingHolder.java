package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListItemBaseBinding;

/**
 * Holder for a list item row, rooted at the binding's root view.
 */
public final class NoticeBindingHolder extends RecyclerView.ViewHolder {
    public final ListItemBaseBinding binding;

    public NoticeBindingHolder(ListItemBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
