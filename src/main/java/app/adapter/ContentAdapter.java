/*
 * Backs a RecyclerView with one of three row layouts, chosen by the type fixed at construction.
 * Type 0 shows movie rows with details and a cover, type 1 shows icon-title rows mixed with native
 * ad slots, and any other type shows episode source tiles. For types 0 and 1, each VodItem's
 * nativeItemType becomes the view type, so onCreateViewHolder and onBindViewHolder must agree on
 * its values. setItems replaces the list and redraws every row. Each click handler gets this
 * adapter, the item, its position and an action code.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FrameBase;
import app.ui.binding.IconDescTitleBindingBase;
import app.ui.binding.ItemMovieBinding;
import app.ui.binding.LoadingItemBaseBinding;
import app.ui.binding.TitleItemBaseBinding;

import app.model.PlaySource;
import app.model.VodItem;
import app.ui.activity.BaseActivity;

import gimy.video.movies.online.R;

import imageloader.glide.loader.ImageLoader;
import imageloader.glide.loader.ImageRequest;

import app.purchase.ActionClickListener;

import search.callback.ResultCallback;

import java.util.List;

public final class ContentAdapter extends RecyclerView.Adapter {
	// 0 and 1 show VodItem lists, any other value shows a PlaySource list
	public final int type;
	public final Context context;
	/**
	 * Holds VodItem entries for types 0 and 1 and PlaySource entries otherwise; the casts below
	 * fail on the other kind.
	 */
	public List items;
	public ResultCallback listener;

	/**
	 * Fixes type 2, the episode-source layout, and takes the list directly without sending a
	 * change notification.
	 */
	public ContentAdapter(BaseActivity context, List list) {
		type = 2;
		this.context = context;
		items = list;
	}

	/**
	 * Starts with no list, so getItemCount is 0 until setItems is called.
	 */
	public ContentAdapter(FragmentActivity context, int it) {
		type = it;
		this.context = context;
		this.items = null;
	}

	/**
	 * Returns null for a position at or past the end, or when no list is set, instead of throwing.
	 */
	public final VodItem getItem(int position) {
		switch (type) {
			case 0: {
				if (items != null && position < items.size()) {
					return (VodItem) items.get(position);
				}
				return null;
			}
			default: {
				if (items != null && position < items.size()) {
					return (VodItem) items.get(position);
				}
				return null;
			}
		}
	}

	/**
	 * Counts 0 when no list is set, for every type.
	 */
	@Override
	public final int getItemCount() {
		switch (type) {
			case 0: {
				int i;
				if (items != null) {
					i = items.size();
				} else {
					i = 0;
				}
				return i;
			}
			case 1: {
				int i;
				if (items != null) {
					i = items.size();
				} else {
					i = 0;
				}
				return i;
			}
			default: {
				int i;
				if (items != null) {
					i = items.size();
				} else {
					i = 0;
				}
				return i;
			}
		}
	}

	/**
	 * Types 0 and 1 use the item's nativeItemType as the view type, with 0 for a missing item;
	 * other types fall back to RecyclerView's default view type 0.
	 */
	@Override
	public final int getItemViewType(int position) {
		switch (type) {
			case 0: {
				VodItem item = getItem(position);
				int i;
				if (item != null) {
					i = item.nativeItemType;
				} else {
					i = 0;
				}
				return i;
			}
			case 1: {
				VodItem item = getItem(position);
				int i;
				if (item != null) {
					i = item.nativeItemType;
				} else {
					i = 0;
				}
				return i;
			}
			default:
				return super.getItemViewType(position);
		}
	}

	@Override
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		Context context = this.context;
		switch (type) {
			case 0: {
				VodItem item = getItem(position);
				if (item != null) {
					// Each cast relies on onCreateViewHolder having built the matching holder
					// class for this nativeItemType; any other value binds nothing.
					switch (item.nativeItemType) {
						case 0: {
							final MovieViewHolder holder2 = (MovieViewHolder) holder;
							holder2.binding.titleView.setText(item.name);
							ItemMovieBinding movie = holder2.binding;
							movie.yearView.setText(item.year + "");
							movie.areaView.setText(item.area);
							movie.actorView.setText(item.actor);
							movie.descView.setText(item.content);
							ImageRequest request = ImageLoader.load(item.pic);
							request.target = movie.coverView;
							request.cornerRadiusDp = 8.0F;
							request.load(context);
							// The listener gets the item, its bound position and action code 1;
							// type 0 rows of the second kind use code 0 below.
							holder2.itemView.setOnClickListener(new ItemClickListener(this, item, position, 1));
							break;
						}
						case 1: {
							final PositionListener positionListener = (PositionListener) holder;
							positionListener.itemView.setOnClickListener(new ItemClickListener(this, item, position, 0));
							break;
						}
					}
				}
				break;
			}
			case 1: {
				VodItem item = getItem(position);
				if (item != null) {
					switch (item.nativeItemType) {
						case 0: {
							final TitleViewHolder titleViewHolder2 = (TitleViewHolder) holder;
							titleViewHolder2.binding.titleText.setText(item.name);
							// Hides the description when there is no latest text and shows it
							// again otherwise, since a recycled holder keeps the previous row's
							// visibility.
							if (TextUtils.isEmpty(item.latest)) {
								titleViewHolder2.binding.descText.setVisibility(View.GONE);
							} else {
								titleViewHolder2.binding.descText.setText(item.latest);
								titleViewHolder2.binding.descText.setVisibility(View.VISIBLE);
							}
							ImageRequest request = ImageLoader.load(item.pic);
							request.target = titleViewHolder2.binding.iconImage;
							request.cornerRadiusDp = 8.0F;
							// Both image ids point at the default cover.
							request.fallbackId = R.drawable.default_cover;
							request.drawableId = R.drawable.default_cover;
							request.load(context);
							titleViewHolder2.itemView.setOnClickListener(new ActionClickListener(this, item, position, 4));
							break;
						}
						case 2:
							final AdContainerViewHolder adViewHolder = (AdContainerViewHolder) holder;
							// Clearing first keeps a recycled frame from holding the previous
							// row's ad next to the new one.
							adViewHolder.binding.frameLayout.removeAllViews();
							adViewHolder.binding.frameLayout.addView(item.maxNativeAdView);
							break;
					}
				}
				break;
			}
			default: {
				PlaySource source;
				// Reads the entry directly as a PlaySource, because getItem casts to VodItem.
				if (items != null && position < items.size()) {
					source = (PlaySource) items.get(position);
				} else {
					source = null;
				}
				if (source != null) {
					final LoadingBindingHolder sourceHolder = (LoadingBindingHolder) holder;
					String name = source.sort_desc;
					// Shows only the number of a label like 第12集
					String label = !TextUtils.isEmpty(name) && name.startsWith("\u7b2c") && name.endsWith("\u96c6")
							? name.replace("\u7b2c", "").replace("\u96c6", "") : name;
					// Both marks are needed; a name with only one of them, or an empty or null
					// name, is shown unchanged.
					sourceHolder.binding.titleText.setText(label);
					LoadingItemBaseBinding binding = sourceHolder.binding;
					// A loading entry shows the spinner and leaves the playing mark untouched. Only
					// the plain state hides both views.
					if (source.isLoading) {
						binding.loadingLayout.setVisibility(View.VISIBLE);
					} else if (source.isSelect) {
						binding.loadingLayout.setVisibility(View.GONE);
						binding.downloadingImage.setVisibility(View.VISIBLE);
					} else {
						binding.downloadingImage.setVisibility(View.GONE);
						binding.loadingLayout.setVisibility(View.GONE);
					}
					// Action code 7 marks a source tile click.
					sourceHolder.itemView.setOnClickListener(new ActionClickListener(this, source, position, 7));
				}
				break;
			}
		}
	}

	/**
	 * Builds the holder class that onBindViewHolder later casts to, for each adapter type and view
	 * type.
	 */
	@Override
	public final @NonNull
	RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		switch (type) {
			case 0:
				switch (viewType) {
					case 0: {
						ItemMovieBinding binding = ItemMovieBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
						return new MovieViewHolder(binding);
					}
					case 1: {
						TitleItemBaseBinding binding = TitleItemBaseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
						return new PositionListener(binding);
					}
					default:
						break;
				}
				break;
			case 1:
				switch (viewType) {
					case 0: {
						IconDescTitleBindingBase binding = IconDescTitleBindingBase.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
						return new TitleViewHolder(binding);
					}
					case 2: {
						FrameBase binding = FrameBase.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
						return new AdContainerViewHolder(binding);
					}
					default:
						break;
				}
				break;
			default: {
				LoadingItemBaseBinding binding = LoadingItemBaseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
				return new LoadingBindingHolder(binding);
			}
		}
		// Unknown view types for types 0 and 1 fall through to here and return null.
		return null;
	}

	/**
	 * Every type stores the list by reference and redraws all rows.
	 */
	public final void setItems(List list) {
		switch (type) {
			case 0: {
				this.items = list;
				notifyDataSetChanged();
				break;
			}
			case 1: {
				this.items = list;
				notifyDataSetChanged();
				break;
			}
			default:
				this.items = list;
				notifyDataSetChanged();
				break;
		}
	}

	/**
	 * Stores the callback for any type without redrawing.
	 */
	public final void setListener(ResultCallback callback) {
		switch (type) {
			case 0: {
				this.listener = callback;
				break;
			}
			case 1: {
				this.listener = callback;
				break;
			}
			default:
				this.listener = callback;
				break;
		}
	}
}
