/*
 * Holds a video row's binding plus its owning DownloadListAdapter, whose context the bind step
 * uses to load the row's image.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemInfoBaseBinding;

public final class VideoItemViewHolder extends RecyclerView.ViewHolder {
    public final DownloadListAdapter adapter;
    public final ItemInfoBaseBinding binding;

    public VideoItemViewHolder(DownloadListAdapter adapter, ItemInfoBaseBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
