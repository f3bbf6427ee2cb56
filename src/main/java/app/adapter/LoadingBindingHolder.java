package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LoadingItemBaseBinding;

/**
 * Holder for the loading row; the item view is the binding's root.
 */
public final class LoadingBindingHolder extends RecyclerView.ViewHolder {
    public final LoadingItemBaseBinding binding;

    public LoadingBindingHolder(LoadingItemBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
