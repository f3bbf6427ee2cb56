/*
 * Shows download groups in a RecyclerView as title rows, for items whose isTitle flag is set, and
 * video rows for the rest. getItemViewType picks type 1 or 0 per position, onCreateViewHolder
 * inflates the matching binding into a HeaderViewHolder or VideoItemViewHolder, and
 * onBindViewHolder fills it from the DownloadGroupItem at that position. Video rows show progress,
 * speed and cover while downloading, or size and icon otherwise; setItems swaps the whole list.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DispatchRunnable;
import app.helper.AppHelper;
import app.ui.binding.ItemInfoBaseBinding;
import app.ui.binding.TextTitleBinding;

import app.model.DownloadGroupItem;

import gimy.video.movies.online.R;

import java.util.ArrayList;
import java.util.List;

import imageloader.glide.loader.ImageLoader;
import imageloader.glide.loader.ImageRequest;

public final class DownloadListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Holds DownloadGroupItem elements and may be null, which each reading method checks and
     * treats as an empty list.
     */
    public List items;

    public DownloadListAdapter(final Context context1, final ArrayList list1) {
        context = context1;
        items = list1;
    }

    //空，返回0（RecycleView则显示空）
    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    // 1: 标题行, 0: 视频行
    @Override
    public final int getItemViewType(int position) {
        // A null list or an out-of-range position falls back to type 0, the video row.
        if (items != null && position < items.size() && ((DownloadGroupItem) items.get(position)).isTitle) return 1;
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadGroupItem item = null;

        // Type and item are looked up separately; a position outside the list leaves item null, so
        // a title row is cleared and a video row is left unbound.
        final int viewType = getItemViewType(position);
        if (items != null && position < items.size() && position >= 0)
            item = (DownloadGroupItem) items.get(position);
        if (viewType != 0) {
            if (viewType == 1) {
                HeaderViewHolder itemViewHolder = (HeaderViewHolder) holder;
                TextTitleBinding binding = itemViewHolder.binding;
                if (item == null) binding.titleView.setText("");
                else binding.titleView.setText(item.title);
            }
            return;
        }
        VideoItemViewHolder itemViewHolder2 = (VideoItemViewHolder) holder;
        if (item == null) return;

        ItemInfoBaseBinding binding2 = itemViewHolder2.binding;

        binding2.countText.setText("共" + item.count + "个视频");

        ImageRequest request;
//正在下载
        if (item.isDownloading) {
            binding2.hjText.setVisibility(View.VISIBLE);
            binding2.titleText.setText(item.item.displayName);
            binding2.playLayout.setVisibility(View.VISIBLE);
            binding2.playLayout.setOnClickListener(new ItemClickListener2(itemViewHolder2, item, 0));
            binding2.statusText.setText(AppHelper.getTaskStatusText(item.item));

            // Only a taskState of 3 shows the speed as a formatted size with "/s" appended; any
            // other state shows the status text here as well.
            if (item.item.taskState == 3)
                binding2.stateText.setText(com.bumptech.glide.MediaUtils.formatFileSize((long) item.item.speed) + "/s");
            else
                binding2.stateText.setText(AppHelper.getTaskStatusText(item.item));

            // The cast drops any fraction of percent before it reaches the bar.
            binding2.progressBar.setProgress((int) item.item.percent);
            binding2.progressBar.setVisibility(View.VISIBLE);

            request = ImageLoader.load(item.item.coverUrl);
            request.target = binding2.downloadIcon;
            request.load(itemViewHolder2.adapter.context);
//未在下载
        } else {
            binding2.hjText.setVisibility(View.GONE);
            // Integer division by 1048576 truncates to whole mebibytes: 5,242,880 bytes shows
            // "5M", and anything under 1,048,576 shows "0M".
            binding2.stateText.setText(item.size / 1048576L + "M");
            binding2.titleText.setText(item.title);
            // The play area only gets a listener in the downloading branch; here it is hidden
            // instead.
            binding2.playLayout.setVisibility(View.GONE);
            binding2.progressBar.setVisibility(View.GONE);

            request = ImageLoader.load(item.icon);
            request.target = binding2.downloadIcon;
            request.load(itemViewHolder2.adapter.context);
        }
        // A new listener is attached on every bind, replacing the one left from the view's
        // previous item.
        ItemClickListener2 listener = new ItemClickListener2(itemViewHolder2, item, 1);
        binding2.getRoot().setOnClickListener(listener);
    }

    //RecycleView调用Adapter会创建ViewHolder
//返回一个ViewHolder:item的视图,初始化一个布局
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns 0 or 1, so the null return below is not reached through
        // this adapter's own type lookup.
        if (viewType != 0) {
            if (viewType == 1) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                TextTitleBinding binding = (TextTitleBinding) DataBindingUtil.inflate(inflater,
                        R.layout.o0s, parent, false);
                return new HeaderViewHolder(binding);
            }
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemInfoBaseBinding binding = (ItemInfoBaseBinding) DataBindingUtil.inflate(inflater,
                R.layout.poo00, parent, false);
        return new VideoItemViewHolder(this, binding);
    }

    public final void setItems(final List value) {
        items = value;
        // The list is told of its new contents at once, and refreshed once more 500 ms later.
        notifyDataSetChanged();
        // Posting to the main looper runs the delayed runnable on the UI thread, and it keeps a
        // reference to this adapter until it runs.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(DownloadListAdapter.this,6),500L);
    }
}
