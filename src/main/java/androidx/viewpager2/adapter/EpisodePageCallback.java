package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.activity.DetailActivity3;

/**
 * App code R8 moved into this package: the episode pager's page listener of the short-drama detail
 * screen (kind 2). A swipe to another page makes it the current episode, so the episode list, the
 * history and the saved position follow the pager.
 */
public final class EpisodePageCallback extends ViewPager2.OnPageChangeCallback {
    public final Object target;
    public final int kind;

    public EpisodePageCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 2: {
                DetailActivity3 activity = (DetailActivity3) target;
                // Reselecting the current episode changes nothing, so a page event for the episode
                // already shown keeps its position.
                if (activity.episodeIndex == position) return;
                activity.episodeIndex = position;
                // A newly selected episode starts from the beginning.
                activity.positionMs = 0L;
                activity.episodeAdapter.selectedPosition = position;
                // The whole list is redrawn, so the old selection is cleared as well.
                activity.episodeAdapter.notifyDataSetChanged();
                // This is saved after the fields change, so the history records the new episode at
                // position 0.
                activity.saveHistory();
                return;
            }
            default:
        }
    }
}
