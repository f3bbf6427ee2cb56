/*
 * Feeds a RecyclerView from one list whose row type and layout depend on the viewType fixed at
 * construction: types 0 to 3 read VodItem rows and type 4 reads plain String rows. setItems swaps
 * in the list and redraws, while getItemCount and getItem read it, treating a missing list or an
 * out-of-range position as empty. onCreateViewHolder inflates the binding for the layout, and
 * onBindViewHolder fills it and attaches click handlers that carry the adapter, the row, the
 * position and a per-layout code. Only type 0 mixes layouts, choosing header or title rows by each
 * item's nativeItemType through getItemViewType. The Context given to the constructor is shared by
 * the string lookup and every image load.
 */
package app.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.VodItem;
import app.purchase.ActionClickListener;
import app.ui.binding.CardItemBindingBase;
import app.ui.binding.IconDescTitleBindingBase;
import app.ui.binding.ListItemBaseBinding;
import app.ui.binding.TitleBaseBinding;
import app.ui.binding.TwoTextBindingBase;
import app.ui.binding.VideoItemBindingBase;
import imageloader.glide.loader.ImageLoader;
import imageloader.glide.loader.ImageRequest;
import search.callback.ResultCallback;
import search.callback.ResultListener;

import gimy.video.movies.online.R;

import java.util.List;

/**
 * One adapter serving five layouts chosen by viewType; the untyped fields change meaning with it:
 * items is a List, context a Context, listener a ResultCallback and playerView a ResultListener.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter {
    // Selects the list layout; 0-4 show video lists.
    public final int viewType;
    /**
     * Holds the caller's list itself, not a copy; it is null until setItems runs, which
     * getItemCount and getItem treat as zero rows.
     */
    public Object items;
    /**
     * The constructor argument, used for the actor label string and for each image load; inflation
     * uses the parent view's context instead.
     */
    public final Object context;
    /**
     * Set by setListener; null until then.
     */
    public Object listener;
    /**
     * Set by setCallback; null until then.
     */
    public Object playerView;

    /**
     * viewType is fixed here and every method branches on it, so one instance cannot change
     * layouts later; another layout needs a new adapter.
     */
    public MultiTypeAdapter(Context context, int viewType) {
        this.viewType = viewType;
        this.context = context;
        items = null;
    }
    @Override
    public final int getItemCount() {
        // Every branch returns the same value: the list size, or 0 when no list has been set, so a
        // list of 5 gives 5 rows.
        switch (viewType) {
            case 0: 
                return items == null ? 0 : ((List)items).size();
            case 1: 
                return items == null ? 0 : ((List)items).size();
            case 2: 
                return items == null ? 0 : ((List)items).size();
            case 3: 
                return items == null ? 0 : ((List)items).size();
            case 4: 
            default: 
                return items == null ? 0 : ((List)items).size();
        }
    }
    @Override
    public final int getItemViewType(int position) {
        // Only layouts 0 to 2 report the row's nativeItemType, and only layout 0 uses it in
        // onCreateViewHolder to pick header (0) or title (1) rows; a missing item counts as 0.
        // Other layouts fall back to the RecyclerView default.
        switch (viewType) {
            case 0: 
                VodItem item = getItem(position);
                return item != null ? item.nativeItemType : 0;
            case 1: 
                VodItem item2 = getItem(position);
                return item2 != null ? item2.nativeItemType : 0;
            case 2: 
                VodItem item3 = getItem(position);
                return item3 != null ? item3.nativeItemType : 0;
        }
        return super.getItemViewType(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Each case reads its row, skips binding when the row is missing, and casts the holder to
        // the class onCreateViewHolder made for the same viewType, so the two switches must stay
        // in step.
        switch (viewType) {
            case 4: {
                // Rows here are Strings, so the list is read directly instead of through getItem's
                // VodItem cast.
                final String item = items == null || position >= ((List)items).size() ? null : (String) ((List)items).get(position);
                if (item != null) {
                    DownloadBindingHolder holder = ((DownloadBindingHolder) viewHolder);
                    // The first three positions get their own badge backgrounds and every later
                    // one shares a fourth; position 0 shows rank "1".
                    if (position == 0) {
                        holder.binding.sortText.setBackgroundResource(R.drawable.gdnp);
                    } else if (position == 1) {
                        holder.binding.sortText.setBackgroundResource(R.drawable.subbpa85);
                    } else if (position == 2) {
                        holder.binding.sortText.setBackgroundResource(R.drawable.moo00b);
                    } else {
                        holder.binding.sortText.setBackgroundResource(R.drawable.yoo00qd41);
                    }
                    holder.binding.sortText.setText(position + 1 + "");
                    holder.binding.textView.setText(item);
                    // The last argument is a code distinct per layout (11 here, and 10, 9, 8 and 6
                    // in the others), passed along with the adapter, row text and position.
                    holder.itemView.setOnClickListener(new ActionClickListener(this, item, position, 11));
                }
                break;
            }
            case 3: {
                final VodItem item = getItem(position);
                if (item != null) {
                    final NoticeBindingHolder holder = ((NoticeBindingHolder) viewHolder);
                    // The name is parsed as HTML, so markup in it is rendered rather than shown as
                    // text.
                    holder.binding.titleText.setText(Html.fromHtml(item.name));
                    String actor = item.actor;
                    if (actor == null) {
                        actor = "";
                    }
                    // A null actor becomes empty, so the label prefix shows alone instead of being
                    // followed by "null".
                    holder.binding.areaText.setText(((Context) context).getString(R.string.desc_actor) + actor);
                    holder.binding.areaText.setVisibility(View.VISIBLE);
                    // Joins class_a and latest with a space: "A" and "B" give "A B", only "B"
                    // gives "B", and only "A" gives "A " with a trailing space.
                    String time = "";
                    if (!TextUtils.isEmpty(item.class_a)) {
                        time = item.class_a + " ";
                    }
                    if (!TextUtils.isEmpty(item.latest)) {
                        time = time + item.latest;
                    }
                    holder.binding.statusText.setText(time);
                    // Years of 0 or below are set to blank, so a recycled view never keeps an
                    // earlier row's year.
                    if (item.year > 0) {
                        holder.binding.yearText.setText(item.year + "");
                    } else {
                        holder.binding.yearText.setText("");
                    }
                    // Cleared explicitly for the same recycling reason when the area is empty.
                    if (TextUtils.isEmpty(item.area)) {
                        holder.binding.actorText.setText("");
                    } else {
                        holder.binding.actorText.setText(item.area);
                    }
                    // The request is configured through public fields before load() is called with
                    // the adapter's context; this layout sets no fallbackId, unlike layouts 1 and
                    // 2.
                    ImageRequest request = ImageLoader.load(item.pic);
                    request.cornerRadiusDp = 8.0f;
                    request.drawableId = R.drawable.dd;
                    request.target = holder.binding.iconImage;
                    request.load((Context) context);
                    holder.itemView.setOnClickListener(new ActionClickListener(this, item, position, 10));
                    // Long-press uses ItemLongClickListener with code 3; layouts 2 and 1 pass 2
                    // and 1.
                    holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, item, position, 3));
                }
                break;
            }
            case 2: {
                final VodItem item = getItem(position);
                if (item != null) {
                    final ChannelBindingHolder holder = ((ChannelBindingHolder) viewHolder);
                    // Same rank badge scheme as layout 4, but on tagImage, and tagText shows
                    // position + 1.
                    if (position == 0) {
                        holder.binding.tagImage.setBackgroundResource(R.drawable.twp);
                    } else if (position == 1) {
                        holder.binding.tagImage.setBackgroundResource(R.drawable.hnfuoo00u83);
                    } else if (position == 2) {
                        holder.binding.tagImage.setBackgroundResource(R.drawable.bm);
                    } else {
                        holder.binding.tagImage.setBackgroundResource(R.drawable.agvygl88);
                    }
                    holder.binding.tagText.setText(position + 1 + "");
                    holder.binding.nameText.setText(item.name);
                    holder.binding.latestText.setText(item.latest);
                    holder.binding.nameText.setText(item.name);
                    // The cover uses 10dp corners and sets both a drawableId and a fallbackId.
                    ImageRequest request = ImageLoader.load(item.pic);
                    request.target = holder.binding.coverImage;
                    request.cornerRadiusDp = 10.0f;
                    request.drawableId = R.drawable.xenjxp;
                    request.fallbackId = R.drawable.ukkubc98;
                    request.load((Context) context);
                    holder.itemView.setOnClickListener(new ActionClickListener(this, item, position, 9));
                    holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, item, position, 2));
                }
                break;
            }
            case 1: {
                final VodItem item = getItem(position);
                if (item != null) {
                    final ListBindingHolder holder = ((ListBindingHolder) viewHolder);
                    if (position == 0) {
                        holder.binding.tagImage.setBackgroundResource(R.drawable.twp);
                    } else if (position == 1) {
                        holder.binding.tagImage.setBackgroundResource(R.drawable.hnfuoo00u83);
                    } else if (position == 2) {
                        holder.binding.tagImage.setBackgroundResource(R.drawable.bm);
                    } else {
                        holder.binding.tagImage.setBackgroundResource(R.drawable.agvygl88);
                    }
                    holder.binding.tagText.setText(position + 1 + "");
                    holder.binding.nameText.setText(item.name);
                    // Builds the year and area text: 2020 and "US" give "2020 / US", year 0 gives
                    // "US", and an empty area gives "2020"; the slash appears only when both parts
                    // exist.
                    String type = "";
                    if (item.year != 0) {
                        type = item.year + "";
                    }
                    if (!TextUtils.isEmpty(item.area)) {
                        type = TextUtils.isEmpty(type) ? (type + item.area) : (type + " / " + item.area);
                    }
                    holder.binding.typeText.setText(type);
                    holder.binding.latestText.setText(item.latest);
                    // The actor line is set to GONE when empty and back to VISIBLE otherwise,
                    // since a recycled view may carry the earlier state.
                    if (TextUtils.isEmpty(item.actor)) {
                        holder.binding.actorText.setVisibility(View.GONE);
                    } else {
                        holder.binding.actorText.setText(item.actor);
                        holder.binding.actorText.setVisibility(View.VISIBLE);
                    }
                    holder.binding.nameText.setText(item.name);
                    ImageRequest request = ImageLoader.load(item.pic);
                    request.target = holder.binding.coverImage;
                    request.cornerRadiusDp = 10.0f;
                    request.drawableId = R.drawable.xenjxp;
                    request.fallbackId = R.drawable.ukkubc98;
                    request.load((Context) context);
                    holder.itemView.setOnClickListener(new ActionClickListener(this, item, position, 8));
                    holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, item, position, 1));
                }
                break;
            }
            case 0: {
                final VodItem item = getItem(position);
                if (item != null) {
                    // Matches getItemViewType, which passed the same nativeItemType to
                    // onCreateViewHolder, so each cast fits the holder built for that row.
                    switch (item.nativeItemType) {
                        case 0: {
                            final HeaderBindingHolder holder = ((HeaderBindingHolder) viewHolder);
                            holder.binding.titleText.setText(item.name);
                            // An empty latest hides the description line entirely rather than
                            // leaving a blank gap.
                            if (TextUtils.isEmpty(item.latest)) {
                                holder.binding.descText.setVisibility(View.GONE);
                            } else {
                                holder.binding.descText.setText(item.latest);
                                holder.binding.descText.setVisibility(View.VISIBLE);
                            }
                            ImageRequest request = ImageLoader.load(item.pic);
                            request.target = holder.binding.iconImage;
                            request.cornerRadiusDp = 8.0f;
                            request.drawableId = R.drawable.dd;
                            request.fallbackId = R.drawable.dd;
                            request.load((Context) context);
                            holder.itemView.setOnClickListener(new ActionClickListener(this, item, position, 6));
                            // Header rows use TaskLongClickListener rather than
                            // ItemLongClickListener.
                            holder.itemView.setOnLongClickListener(new TaskLongClickListener(this, item, position, 1));
                            break;
                        }
                        case 1: {
                            // Title rows show only the name and get no click handlers.
                            final FooterBindingHolder holder2 = ((FooterBindingHolder) viewHolder);
                            holder2.binding.title.setText(item.name);
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Only the nested layout-0 switch assigns this.
        RecyclerView.ViewHolder holder = null;
        // The int parameter is the row type from getItemViewType, not a position. Views inflate
        // against the parent for layout params with attachToRoot false, because RecyclerView
        // attaches them itself.
        switch (viewType) {
            case 4:
            // A viewType outside 0 to 3 also gets the two-text layout.
            default: {
                TwoTextBindingBase binding5 = TwoTextBindingBase.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new DownloadBindingHolder(binding5);
            }
            case 3: {
                ListItemBaseBinding binding4 = ListItemBaseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new NoticeBindingHolder(binding4);
            }
            case 2: {
                CardItemBindingBase binding3 = CardItemBindingBase.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new ChannelBindingHolder(binding3);
            }
            case 1: {
                VideoItemBindingBase binding2 = VideoItemBindingBase.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                return new ListBindingHolder(binding2);
            }
            case 0: {
                // Row type 0 builds the header holder and row type 1 the title-only holder,
                // matching the cases in onBindViewHolder.
                switch (position) {
                    case 0: {
                        IconDescTitleBindingBase binding = IconDescTitleBindingBase.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                        holder = new HeaderBindingHolder(binding);
                        break;
                    }
                    case 1: {
                        TitleBaseBinding binding6 = TitleBaseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                        holder = new FooterBindingHolder(binding6);
                        break;
                    }
                }
                return holder;
            }
        }
    }
    public final VodItem getItem(int position) {
        VodItem item = null;
        // Every branch reads the same way, returning null when no list is set or the position is
        // at or past its size, such as position 3 of a 3-item list.
        switch (viewType) {
            case 0: {
                item = (items == null || position >= ((List)items).size()) ? null : ((VodItem) ((List)items).get(position));
                break;
            }
            case 1: {
                item = (items == null || position >= ((List)items).size()) ? null : ((VodItem) ((List)items).get(position));
                break;
            }
            case 2: {
                item = (items == null || position >= ((List)items).size()) ? null : ((VodItem) ((List)items).get(position));
                break;
            }
            default: {
                item = (items == null || position >= ((List)items).size()) ? null : ((VodItem) ((List)items).get(position));
                break;
            }
        }
        return item;
    }
    /**
     * The list reference is stored as given, and notifyDataSetChanged rebinds all rows with no
     * per-item change events.
     */
    public final void setItems(List list) {
        switch (viewType) {
            case 0: {
                items = list;
                notifyDataSetChanged();
                break;
            }
            case 1: {
                items = list;
                notifyDataSetChanged();
                break;
            }
            case 2: {
                items = list;
                notifyDataSetChanged();
                break;
            }
            case 3: {
                items = list;
                notifyDataSetChanged();
                break;
            }
            default: {
                items = list;
                notifyDataSetChanged();
                break;
            }
        }
    }
    /**
     * Every branch stores the callback in listener, replacing any earlier one.
     */
    public final void setListener(ResultCallback resultCallback) {
        switch (viewType) {
            case 0: {
                listener = resultCallback;
                break;
            }
            case 1: {
                listener = resultCallback;
                break;
            }
            case 2: {
                listener = resultCallback;
                break;
            }
            case 3: {
                listener = resultCallback;
                break;
            }
            default: {
                listener = resultCallback;
                break;
            }
        }
    }
    /**
     * Every branch stores the listener in playerView, replacing any earlier one.
     */
    public final void setCallback(ResultListener resultListener) {
        switch (viewType) {
            case 0: {
                playerView = resultListener;
                break;
            }
            case 1: {
                playerView = resultListener;
                break;
            }
            default: {
                playerView = resultListener;
                break;
            }
        }
    }
}
