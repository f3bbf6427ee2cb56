package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListItemBaseBinding;

/**
 * Holder for a list item row, rooted at the binding's soo0073hi8 view.
 */
public final class NoticeBindingHolder extends RecyclerView.ViewHolder {
    public final ListItemBaseBinding binding;

    public NoticeBindingHolder(ListItemBaseBinding binding) {
        super(binding.soo0073hi8);
        this.binding = binding;
    }
}
