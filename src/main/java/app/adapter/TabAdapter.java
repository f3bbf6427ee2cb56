/*
 * Shows episode tiles for a list of PlaySource entries, with one tile highlighted as selected.
 * Each bind trims the episode label, shows or hides an ad label based on the expanded flag and the
 * position, and picks selected or plain colors by comparing the position with selectedPosition.
 * Changes to items, expanded or selectedPosition take effect only when rows are rebound, because
 * this class sends no change notifications.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.PlaySource;

import gimy.video.movies.online.R;

import java.util.List;

import app.ui.binding.ItemBaseBinding;
import search.callback.ResultCallback;
import app.purchase.ActionClickListener;

public final class TabAdapter extends RecyclerView.Adapter {
	public final Context context;
	/**
	 * Holds PlaySource entries and is assigned from outside, since the constructor starts with
	 * none.
	 */
	public List items;
	public boolean expanded;
	public ResultCallback listener;
	/**
	 * Defaults to 0, so the first tile shows as selected until this is changed.
	 */
	public int selectedPosition;

	public TabAdapter(Context context) {
		this.context = context;
		this.items = null;
	}

	@Override
	public final int getItemCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		PlaySource source;
		Context context = this.context;
		// A missing list or an out-of-range position binds nothing, which leaves the recycled row
		// as it was.
		if (this.items != null && position < this.items.size()) {
			source = (PlaySource) this.items.get(position);
		} else {
			source = null;
		}
		PlaySource current = source;
		if (current == null) {
			return;
		}
		TabViewHolder tabViewHolder = (TabViewHolder) holder;
		String name = current.sort_desc;
		// Shows only the number of a label like 第12集
		boolean b = TextUtils.isEmpty(name) ^ true && name.startsWith("第") && name.endsWith("集");
		String name2 = name;
		if (b) {
			// replace removes every occurrence of the two marks, not just the ones at the ends.
			name2 = name.replace("第", "").replace("集", "");
		}
		tabViewHolder.binding.episodeText.setText(name2);
		// The ad label shows only when expanded and the position is above 5. Positions 0 to 5
		// never get it.
		if (!this.expanded || position <= 5) {
			tabViewHolder.binding.adText.setVisibility(View.GONE);
		} else {
			tabViewHolder.binding.adText.setVisibility(View.VISIBLE);
		}
		// Both branches reset color and background, because a recycled tile may still carry the
		// selected look.
		if (position == this.selectedPosition) {
			tabViewHolder.binding.episodeText.setTextColor(context.getColor(R.color.theme_button_text_sel));
			tabViewHolder.binding.episodeText.setBackgroundResource(R.drawable.episode_bg_selected);
		} else {
			tabViewHolder.binding.episodeText.setTextColor(context.getColor(R.color.episode_text));
			tabViewHolder.binding.episodeText.setBackgroundResource(R.drawable.episode_bg);
		}
		// Action code 3 marks an episode tile click.
		tabViewHolder.itemView.setOnClickListener(new ActionClickListener(this, current, position, 3));
	}

	@Override
	public final @NonNull
	RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
		return new TabViewHolder(ItemBaseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
	}
}
