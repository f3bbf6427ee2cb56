/*
 * Loads completed downloads for the photo view activity and shows them, in two steps. Kind 0
 * queries names starting with the activity title and posts DispatchRunnable code 10 to the UI
 * thread. Any other kind fills the pager adapter and moves the pager to a valid position.
 */
package app.ads;

import android.support.v4.media.StringHelpers;
import android.view.View;

import app.adapter.TaskPagerAdapter;
import app.download.m3u8.DownloadManager;
import app.ui.dispatch.DispatchRunnable;

import app.ui.activity.PhotoViewActivity;

import java.util.ArrayList;

public final class SearchRunnable implements Runnable {
    public final int kind;
    public final PhotoViewActivity activity;

    public SearchRunnable(PhotoViewActivity photoViewActivity, int i) {
        this.kind = i;
        this.activity = photoViewActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        PhotoViewActivity photoViewActivity = this.activity;
        switch (kind) {
            case 0:
                photoViewActivity.getClass();
                int defaultFlag = PhotoViewActivity.DEFAULT_FLAG;
                DownloadManager downloadManager = DownloadManager.getInstance();
                String[] args = {StringHelpers.appendThenToString(new StringBuilder(), photoViewActivity.title, "%"), "1"};
                // Without persisted tasks, items becomes null and the UI step leaves the adapter
                // untouched.
                photoViewActivity.items = downloadManager.config.persistTasks
                        ? downloadManager.videoDatabase.query("name like ? and completed=?", args,
                        "_sort ASC, name ASC ") : null;
                photoViewActivity.runOnUiThread(new DispatchRunnable(1000, 10, photoViewActivity));
                return;
            default:
                photoViewActivity.binding.loadingLayout.setVisibility(View.GONE);
                TaskPagerAdapter photoAdapter = photoViewActivity.photoAdapter;
                ArrayList items = photoViewActivity.items;
                photoAdapter.getClass();
                // A null or empty result keeps whatever the adapter already holds rather than
                // clearing it.
                if (items != null && items.size() > 0) {
                    ArrayList adapterItems = photoAdapter.items;
                    adapterItems.clear();
                    adapterItems.addAll(items);
                    photoAdapter.notifyDataSetChanged();
                }
                int position = photoViewActivity.position;
                // The position is clamped. With 4 items, a saved position of 7 or -1 becomes 0
                // while 2 stays 2. With no items, any position becomes 0.
                if (position < 0 || position >= photoViewActivity.photoAdapter.getItemCount()) {
                    photoViewActivity.position = 0;
                }
                // Passing false jumps straight to the page without a smooth-scroll animation.
                photoViewActivity.binding.viewPager.setCurrentItem(photoViewActivity.position, false);
                return;
        }
    }
}
