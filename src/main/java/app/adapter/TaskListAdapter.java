/*
 * Drives one RecyclerView in two layouts, chosen by the mode given at construction. Mode 0 shows
 * downloaded VideoTaskItem rows with cover, title, size and a more button. Any other mode shows
 * TaskInfo history rows with title, watch progress, saved time and cover. The shared items list is
 * untyped, so its elements must match the mode, because binding and the bulk helpers cast them.
 * selectionMode decides whether row checkboxes are shown and wired. setAllSelected works on
 * VideoTaskItem.selected, while setAllCompleted and getSelectedCount work on TaskInfo.completed.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CheckableItemBinding2;
import app.ui.binding.ItemHeaderBinding;
import binding.ItemHistoryBinding;

import search.callback.ResultCallback;
import search.callback.ResultListener;

import com.lanlato.downloader.model.VideoTaskItem;

import gimy.video.movies.online.R;

import imageloader.glide.loader.ImageLoader;
import imageloader.glide.loader.ImageRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.model2.TaskInfo;

import app.purchase.ActionClickListener;

import utils.ActivityUtils;

public final class TaskListAdapter extends RecyclerView.Adapter {
    /**
     * Elements must be VideoTaskItem in mode 0 and TaskInfo otherwise. The list may be null, which
     * the count and bulk helpers treat as empty.
     */
    public List items;
    /**
     * 0 picks the download layout; any other value picks the history layout.
     */
    public final int mode;
    public final Context context;
    public boolean selectionMode; // 编辑模式标志
    public ResultCallback itemListener;
    /**
     * CheckChangeListener casts this to ScreenCallbacks, so it must hold that type or be null
     * while history checkboxes are shown.
     */
    public ResultListener callback;
    public Object mainHandler; // 主线程 Handler

    public TaskListAdapter(Context context,List items,int type) {
        this.mode = type;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.context =context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                 return items != null ? items.size() : 0;
            default:
             return items == null ? 0 : items.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        switch (mode) {
            // Mode 1 reports type 0 for every position, which selects the history row layout.
            case 1:
                getItemAt(position);
                return 0;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (mode) {
            case 0: {
                // Mode 0 rows: the item must be a VideoTaskItem and the holder the TaskViewHolder2
                // made in onCreateViewHolder.
                VideoTaskItem item = (VideoTaskItem) this.items.get(position);
                TaskViewHolder2 holder = (TaskViewHolder2)viewHolder;
                // 加载封面
                ImageRequest request = ImageLoader.load(item.coverUrl);
                CheckableItemBinding2 binding = holder.binding;
                request.target = binding.iconImage;
                request.fallbackId = R.drawable.ukkubc98;
                TaskListAdapter adapter = holder.adapter;
                request.load(adapter.context);
                binding.titleText.setText(item.displayName);
                String size = com.bumptech.glide.MediaUtils.formatFileSize(item.downloadedBytes);
                binding.sizeText.setText(size);
                View root = binding.getRoot();
                // The row and its more button share TaskItemClickListener2, told apart by the last
                // argument: 0 for the row, 1 for the button.
                root.setOnClickListener(new TaskItemClickListener2(holder, item, position, 0));
                root.setOnLongClickListener(new ItemLongClickListener(holder, item, position, 0));
                binding.moreImage.setOnClickListener(new TaskItemClickListener2(holder, item, position, 1));
                CheckBox checkBox = binding.checkBox;
                if (adapter.selectionMode) {
                    checkBox.setVisibility(View.VISIBLE);
                    // Restoring the state before attaching this bind's listener keeps the restore
                    // from being reported through it.
                    checkBox.setChecked(item.selected);
                    checkBox.setOnCheckedChangeListener(new CheckChangeListener2(item, 0));
                } else {
                    checkBox.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                // getItemAt returns null for an out-of-range position, and then nothing is bound.
                TaskInfo itemdata = this.getItemAt(position);
                if (itemdata != null) {
                    DownloadViewHolder holder = (DownloadViewHolder) viewHolder;
                    ItemHistoryBinding binding = holder.binding;
                    binding.titleText.setText(itemdata.link);
                    // 观看进度百分比
                    int percent = (int) (itemdata.progress * 100.0F);
                    String progress = "\u89c2\u770b\u81f3" + ActivityUtils.formatTime(itemdata.duration)
                            + "(" + percent + "%)";
                    binding.progressText.setText(progress);
                    // fileSize (the save time) is read as epoch milliseconds and formatted in the device's
                    // default time zone; a new formatter is made on every bind.
                    String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(itemdata.fileSize));
                    binding.timeText.setText(time);
                    // 加载封面
                    ImageRequest request = ImageLoader.load(itemdata.path);
                    request.target = binding.coverImage;
                    request.cornerRadiusDp = 8.0F;
                    request.drawableId = R.drawable.dd;
                    request.fallbackId = R.drawable.dd;
                    TaskListAdapter adapter = holder.adapter;
                    request.load(adapter.context);
                    CheckBox checkBox = binding.checkBox;
                    if (adapter.selectionMode) {
                        checkBox.setVisibility(View.VISIBLE);
                        // Here the listener is attached before setChecked, so restoring completed
                        // also runs CheckChangeListener. That writes the same value back and
                        // refreshes the activity count when a callback is set.
                        checkBox.setOnCheckedChangeListener(new CheckChangeListener(holder, itemdata));
                        checkBox.setChecked(itemdata.completed);
                    } else {
                        checkBox.setVisibility(View.GONE);
                    }
                    binding.root.setOnClickListener(new ActionClickListener(holder, itemdata, position, 12));
                 }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                // Mode 0 ignores viewType and always inflates the checkable download row.
                CheckableItemBinding2 binding = (CheckableItemBinding2) DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.swfoo00j36,
                        parent,
                        false
                );
                return new TaskViewHolder2(this, binding);
            default:
                RecyclerView.ViewHolder holder = null;
                // Other modes inflate the header layout only for view type 1; every other type
                // gets a history row.
                if(viewType == 1){
                    ItemHeaderBinding binding2  = (ItemHeaderBinding) DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()), R.layout.o0broo00yo, parent, false);
                    holder = new FooterViewHolder(binding2);
                }else {
                    ItemHistoryBinding binding1 = (ItemHistoryBinding) DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()), R.layout.zoo00o0zc, parent, false);
                    holder = new DownloadViewHolder(this, binding1);
                }
                return holder;
        }
    }
    public final TaskInfo getItemAt(int position) {
        // Out-of-range positions give null instead of throwing, but items must be non-null because
        // size() is called on it.
        if (position >= 0 && position < items.size()) return (TaskInfo) this.items.get(position);
        return null;
    }

    /**
     * 设置所有项目的选择状态
     */
    public final void setAllSelected(boolean z) {
        // Sets selected on every element as a VideoTaskItem, so this fits mode 0 lists, then
        // rebinds all rows.
        if (this.items == null) {
            return;
        }
        for (int i = 0; i < this.items.size(); i++) {
            ((VideoTaskItem) this.items.get(i)).selected = z;
        }
        notifyDataSetChanged();
    }

    /**
     * 设置所有项目的完成状态(CompletedAll)
     */
    public final void setAllCompleted(boolean z) {
        // Sets completed on every element as a TaskInfo, so this fits history lists. All rows are
        // then rebound, which updates visible checkboxes.
        if (this.items == null) {
            return;
        }
        for (int i = 0; i < this.items.size(); i++) {
            ((TaskInfo) this.items.get(i)).completed = z;
        }
        notifyDataSetChanged();
    }

    /**
     * 获取选中项目的数量
     */
    public final int getSelectedCount() {
        if (this.items == null) {
            return 0;
        }
        // Counts TaskInfo rows whose completed flag is set, the same flag CheckChangeListener
        // writes. For example, three rows with two checked gives 2.
        int count = 0;
        for (int i = 0; i < this.items.size(); i++) {
            if (((TaskInfo) this.items.get(i)).completed) {
                count++;
            }
        }
        return count;
    }

    /**
     * Both modes store the given list reference itself and redraw every row.
     */
    public final void setItems(List items) {
        switch (mode) {
            case 0: {
                this.items = items;
                notifyDataSetChanged();
                return;
            }
            default: {
                this.items = items;
                notifyDataSetChanged();
            }
        }
    }

}
