package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconDescTitleBindingBase;

/**
 * Holder for an icon, title and description row, rooted at soo0073hi8.
 */
public final class HeaderBindingHolder extends RecyclerView.ViewHolder {
    public final IconDescTitleBindingBase binding;

    public HeaderBindingHolder(IconDescTitleBindingBase binding) {
        super(binding.soo0073hi8);
        this.binding = binding;
    }
}
