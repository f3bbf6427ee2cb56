/*
 * Fills the detail screen when a VodItem arrives, doing nothing if the activity is already
 * finishing or destroyed. It shows a one-time guide and rejects items with no play groups. It
 * redirects "web" items to WebActivity and may post a MarkerEventC for items of one category. It
 * restores the group, episode and position from saved history, then binds the texts, poster, group
 * list, episode grid and pager. Last, it sets the favourite icon from the database.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.App;
import gi.my.c.utils.MainApplication;
import app.adapter.SourcePagerAdapter;
import app.adapter.UrlListAdapter;
import app.helper.PreferenceStore;
import toast.ToastUtil;

import app.event.MarkerEventC;
import app.model.PlaySource;
import app.model.VodItem;
import app.ui.activity.DetailActivity3;
import app.ui.activity.WebActivity;

import gimy.video.movies.online.R;

import imageloader.glide.loader.ImageLoader;
import imageloader.glide.loader.ImageRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class DetailObserver implements Observer {
    public final DetailActivity3 activity;

    public DetailObserver(DetailActivity3 detailActivity3) {
        this.activity = detailActivity3;
    }

    @Override
    public final void onChanged(Object obj) {
        VodItem vodItem = (VodItem) obj;
        DetailActivity3 detailActivity3 = this.activity;
        if (!detailActivity3.isDestroyed() && !detailActivity3.isFinishing()) {
            // The flag defaults to true, so the guide shows on the first arrival only and is
            // cleared at once. GuideClickListener clears the same key when the guide is dismissed.
            if (App.getContext().getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("show_short_detail_guide", true)) {
                detailActivity3.binding.guideLayout.setVisibility(View.VISIBLE);
                SharedPreferences.Editor edit = App.getContext().getSharedPreferences("app", Context.MODE_PRIVATE).edit();
                edit.putBoolean("show_short_detail_guide", false);
                edit.apply();
            } else {
                detailActivity3.binding.guideLayout.setVisibility(View.GONE);
            }
            List<VodItem.UrlDTO> urls;
            // A null item, a null group list or an empty group list stops here with a toast,
            // before video is assigned. Any previously bound content stays on screen.
            if (vodItem == null || (urls = vodItem.url) == null || urls.isEmpty()) {
                ToastUtil.show(detailActivity3.getString(R.string.error_pls_admin));
                return;
            }
            if ("web".equals(vodItem.play_type)) {
                String name = vodItem.name;
                int defaultValue = WebActivity.DEFAULT_VALUE;
                Intent intent = new Intent(detailActivity3, WebActivity.class);
                // The item's name, not a play link, is what goes into the "url" extra.
                intent.putExtra("url", name);
                detailActivity3.startActivity(intent);
                // Finishing removes the detail screen, so going back from the web page does not
                // return to it.
                detailActivity3.finish();
                return;
            }
            String classB = vodItem.class_b;
            if (classB != null && classB.contains("伦理")) {
                // Measures time since the install_time value, with both values read as
                // milliseconds. For example, a counter of 0 always goes up to 1. With a counter of
                // 1 and an elapsed time of 100000, the event is posted instead and the counter
                // stays 1.
                long elapsed = System.currentTimeMillis() - PreferenceStore.getLong("install_time");
                MainApplication appConfig2 = App.getState();
                int count = appConfig2.versionCode;
                if (count < 1 || elapsed <= 86400) {
                    count++;
                    appConfig2.versionCode = count;
                } else {
                    EventBus.getDefault().post(new MarkerEventC());
                }
            }
            detailActivity3.video = vodItem;
            detailActivity3.binding.copyIdText.setText(vodItem.id);
            detailActivity3.binding.latestText.setText(detailActivity3.video.latest);
            detailActivity3.binding.titleText.setText(detailActivity3.video.name);
            // Without history, playback starts at group 0, episode 0, position 0. With history,
            // width supplies the episode, height the group and duration the position.
            if (detailActivity3.history == null) {
                detailActivity3.episodeIndex = 0;
                detailActivity3.groupIndex = 0;
                detailActivity3.positionMs = 0L;
            } else {
                detailActivity3.episodeIndex = detailActivity3.history.width;
                detailActivity3.groupIndex = detailActivity3.history.height;
                detailActivity3.positionMs = detailActivity3.history.duration;
            }
            // Gives the episode list a five-column vertical grid each time an item arrives.
            detailActivity3.gridLayoutManager = new GridLayoutManager(detailActivity3, 5);
            detailActivity3.gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            detailActivity3.binding.episodeList.setLayoutManager(detailActivity3.gridLayoutManager);
            ImageLoader instance = ImageLoader.getInstance();
            String pic = detailActivity3.video.pic;
            instance.getClass();
            // The request is configured through its fields and then runs against the activity,
            // drawing the poster into picImage with 5 dp rounded corners.
            ImageRequest load = ImageLoader.load(pic);
            load.target = detailActivity3.binding.picImage;
            load.cornerRadiusDp = 5.0f;
            load.load(detailActivity3);
            // With no playable URL for the current selection, binding stops here. The title text,
            // poster and indices are already set, but the group list, episode list and pager are
            // not filled.
            if (TextUtils.isEmpty(detailActivity3.getCurrentUrl())) {
                ToastUtil.show(detailActivity3.getString(R.string.no_url));
                return;
            }
            VodItem video = detailActivity3.video;
            detailActivity3.title = video.name;
            UrlListAdapter urlListAdapter = detailActivity3.sourceAdapter;
            // The highlighted group comes from the restored groupIndex, so a revisit reopens the
            // last-watched source.
            urlListAdapter.selectedPosition = detailActivity3.groupIndex;
            urlListAdapter.items = video.url;
            urlListAdapter.notifyDataSetChanged();
            detailActivity3.scrollToEpisode(detailActivity3.binding.episodeList);
            detailActivity3.episodeAdapter.selectedPosition = detailActivity3.episodeIndex;
            List<VodItem.UrlDTO> groups = detailActivity3.video.url;
            // A stored group index at or past the group count skips the episode list and pager
            // setup entirely, leaving them with their earlier contents.
            if (groups != null && groups.size() > 0 && detailActivity3.groupIndex < detailActivity3.video.url.size()) {
                detailActivity3.episodeAdapter.items = detailActivity3.video.url.get(detailActivity3.groupIndex).list;
                detailActivity3.episodeAdapter.notifyDataSetChanged();
                detailActivity3.pagerAdapter.title = detailActivity3.video.name;
                detailActivity3.pagerAdapter.source = detailActivity3.video.url.get(detailActivity3.groupIndex).name;
                SourcePagerAdapter sourcePagerAdapter = detailActivity3.pagerAdapter;
                List<PlaySource> sources = detailActivity3.video.url.get(detailActivity3.groupIndex).list;
                sourcePagerAdapter.getClass();
                // The pager's items are replaced only when the group has sources. An empty or null
                // list leaves the earlier pages in place.
                if (sources != null && sources.size() > 0) {
                    ArrayList arrayList = sourcePagerAdapter.items;
                    arrayList.clear();
                    arrayList.addAll(sources);
                    sourcePagerAdapter.notifyDataSetChanged();
                }
                detailActivity3.binding.pager.setCurrentItem(detailActivity3.episodeIndex, false);
            }
            String score = detailActivity3.video.score;
            try {
                Float.parseFloat(score);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The icon follows whether a favourite record exists for this video id, and loading
            // stores that result.
            if (App.getDatabase().favoriteDao().findById(detailActivity3.video.id) == null) {
                detailActivity3.loading = false;
            } else {
                detailActivity3.loading = true;
            }
            if (detailActivity3.loading) {
                detailActivity3.binding.collectImage.setImageResource(R.drawable.vbo0);
            } else {
                detailActivity3.binding.collectImage.setImageResource(R.drawable.xtxoh49);
            }
        }
    }
}
