package com.google.android.material.internal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.MediaUtils;
import com.lanlato.downloader.model.VideoTaskItem;

import java.util.List;

import app.adapter.CheckChangeListener2;
import app.adapter.TaskItemClickListener;
import app.adapter.TaskLongClickListener;
import app.adapter.TaskViewHolder;
import app.helper.AppHelper;
import app.ui.binding.ItemBindingBase;
import app.ui2.AddRecommendHandler;
import gimy.video.movies.online.R;
import imageloader.glide.loader.ImageLoader;
import imageloader.glide.loader.ImageRequest;

/**
 * App code that R8 moved into this package: the running-downloads list of DownloadManageActivity.
 * A row shows the task's cover, name, state and progress; a tap pauses or resumes it (or, in edit
 * mode, ticks it), a long press asks to delete it.
 */
public final class DownloadingTaskAdapter extends RecyclerView.Adapter<TaskViewHolder> {
    public final Context context;
    /** Edit mode: the rows show their check boxes. */
    public boolean editMode;
    /** The tasks. */
    public List items;
    /** The screen's callback; its target is the activity. */
    public final Object callback;

    public DownloadingTaskAdapter(Context context, List items, AddRecommendHandler callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.zxnxr78, parent, false);
        return new TaskViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        VideoTaskItem item = (VideoTaskItem) items.get(position);
        ItemBindingBase binding = holder.binding;
        binding.titleText.setText(item.displayName);
        // Only taskState 3 shows speed and percent; every other state shows its status text.
        boolean running = item.taskState == 3;
        binding.statusIcon.setImageResource(running ? R.drawable.ip : R.drawable.wnzm19);
        binding.stateText.setText(running ? MediaUtils.formatFileSize((long) item.speed) + "/s  " + item.percentText()
                : AppHelper.getTaskStatusText(item));
        // The cast truncates the percent, so 42.9 shows as 42.
        binding.progressBar.setProgress((int) item.percent);
        // default_cover is the fallback the request is given when the cover doesn't load.
        ImageRequest request = ImageLoader.load(item.coverUrl);
        request.target = binding.itemIcon;
        request.fallbackId = R.drawable.default_cover;
        request.load(context);
        // The old listener is removed before setChecked. Otherwise rebinding a recycled row would
        // fire it and change the previous item's selected flag.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        binding.checkBox.setChecked(item.selected);
        binding.checkBox.setOnCheckedChangeListener(new CheckChangeListener2(item, 0));
        // Listeners are set on every bind, so a recycled row acts on the item and position it now
        // shows.
        binding.getRoot().setOnClickListener(new TaskItemClickListener(holder, item, position));
        binding.getRoot().setOnLongClickListener(new TaskLongClickListener(holder, item, position, 0));
    }

    /** Ticks or clears every row. */
    public void selectAll(boolean selected) {
        // A null list leaves nothing to tick and skips the refresh.
        if (items == null) {
            return;
        }
        for (Object item : items) {
            ((VideoTaskItem) item).selected = selected;
        }
        // One full refresh redraws every check box with its new state.
        notifyDataSetChanged();
    }
}
