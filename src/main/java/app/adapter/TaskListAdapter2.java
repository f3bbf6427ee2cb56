/*
 * Binds a list of MediaInfo2 entries to image-and-text rows. onCreateViewHolder inflates a row
 * binding and wraps it with this adapter in an ItemViewHolder; onBindViewHolder fills the title, a
 * description and a rounded cover image, then attaches an ActionClickListener for the entry. The
 * list starts null and shows no rows until items is assigned.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import gimy.video.movies.online.R;

import java.util.List;

import app.ui.binding.ImageTextItemBindingBase;
import imageloader.glide.loader.ImageLoader;
import imageloader.glide.loader.ImageRequest;
import task.ClickListenerTask;
import app.model2.MediaInfo2;
import app.purchase.ActionClickListener;

public final class TaskListAdapter2 extends RecyclerView.Adapter {
    public ClickListenerTask host;
    public final Context context;
    public List items;

    public TaskListAdapter2(Context context) {
        new Handler(Looper.getMainLooper());
        this.context = context;
        this.items = null;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, which also keeps RecyclerView from calling onBindViewHolder
        // while items is null.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaInfo2 item;
        // An index outside the list yields no item, and the row is then left without rebinding.
        if (position < 0 || position >= items.size()) {
            item = null;
        } else {
            item = (MediaInfo2) items.get(position);
        }
        if (item == null) {
            return;
        }
        ItemViewHolder holder1 = (ItemViewHolder) holder;
        ImageTextItemBindingBase binding = holder1.binding;
        binding.titleText.setText(item.source);
        // The description is the cover and position fields joined as a string with no separator.
        String desc = item.cover + item.position;
        binding.descText.setText(desc);
        String image = item.subtitle;
        ImageRequest request = ImageLoader.load(image);
        request.target = binding.coverImage;
        // The corner radius is given in dp; the same drawable resource is set as both fallbackId
        // and drawableId.
        request.cornerRadiusDp = 8.0F;
        request.fallbackId = R.drawable.dd;
        request.drawableId = R.drawable.dd;
        request.load(holder1.adapter.context);
        View.OnClickListener listener = new ActionClickListener(holder1, item, position, 1);
        binding.getRoot().setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ImageTextItemBindingBase binding = ImageTextItemBindingBase.inflate(inflater, parent, false);
        return new ItemViewHolder(this, binding);
    }
}
