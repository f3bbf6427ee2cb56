/*
 * Pages through download task items with one PlayerFragment per page. createFragment packs the
 * item's file path, display name and page index into the fragment's arguments under the keys
 * "filepath", "title" and "position".
 */
package app.adapter;

import android.os.Bundle;

import com.lanlato.downloader.model.VideoTaskItem;

import app.fragment.PlayerFragment;

public final class TaskPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final java.util.ArrayList items = new java.util.ArrayList();

    public TaskPagerAdapter(androidx.fragment.app.FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int i) {
        VideoTaskItem item;
        // An index outside the list falls back to a task item built from an empty string, so a
        // fragment is still returned.
        if (items == null || i < 0 || i >= items.size()) {
            item = new VideoTaskItem("");
        } else {
            item = (VideoTaskItem) items.get(i);
        }
        String playUrl = item.filePath;
        String title = item.displayName;
        Bundle args = new Bundle();
        args.putString("filepath", playUrl);
        args.putString("title", title);
        args.putInt("position", i);
        PlayerFragment fragment = new PlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
