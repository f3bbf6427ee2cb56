/*
 * Fills the play screen from a loaded detail item, doing nothing if the activity is finishing or
 * destroyed. An item without play lines shows an error toast, and a web item hands off to
 * WebActivity. Otherwise the item becomes activity.movie, the header texts and cover are set, and
 * the resume point is taken from the history record. The episode, line and group adapters are then
 * loaded before playUrl starts playback, and the rating and favourite icon are set last. The
 * method dereferences the activity's binding, adapters, playController and historyRecord, so these
 * must be ready before the first change arrives.
 */
package app.ads;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.App;
import app.adapter.TabAdapter;
import app.adapter.UrlListAdapter;
import app.helper.PreferenceStore;
import app.model2.TaskInfo;
import toast.ToastUtil;

import app.event.MarkerEventC;
import app.model.VodItem;
import gi.my.c.ui.activity.MoviePlayActivity;
import app.ui.activity.WebActivity;
import gi.my.c.utils.MainApplication;

import gimy.video.movies.online.R;

import imageloader.glide.loader.ImageLoader;
import imageloader.glide.loader.ImageRequest;

import org.greenrobot.eventbus.EventBus;

public final class DetailLoadedCallback implements Observer {
    public final MoviePlayActivity activity;

    public DetailLoadedCallback(MoviePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value is allowed here and ends in the error toast below.
        VodItem vodItem = (VodItem) obj;
        MoviePlayActivity activity = this.activity;
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            // url is the list of play lines; an empty list means there is nothing to play.
            if (vodItem != null && vodItem.url != null && !vodItem.url.isEmpty()) {
                // Web items go to WebActivity and close this screen. Note that the extra named
                // "url" carries the item's name.
                if ("web".equals(vodItem.play_type)) {
                    String str = vodItem.name;
                    int defaultType = WebActivity.DEFAULT_VALUE;
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("url", str);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
                // For items whose class_b contains that category, the shared counter versionCode
                // is raised while it is below 1 or while elapsed is at most 86400; otherwise a
                // MarkerEventC is posted on the default EventBus. The first such item (versionCode
                // 0) therefore always increments; later ones post the event once elapsed exceeds
                // 86400.
                if (vodItem.class_b != null && vodItem.class_b.contains("伦理")) {
                    long elapsed = System.currentTimeMillis() - PreferenceStore.getLong("install_time");
                    MainApplication globals = App.getState();
                    if (globals.versionCode < 1 || elapsed <= 86400L) {
                        globals.versionCode++;
                    } else {
                        EventBus.getDefault().post(new MarkerEventC());
                    }
                }
                // From here on the method reads activity.movie, which is the same object as
                // vodItem.
                activity.movie = vodItem;
                activity.binding.copyIdText.setText(vodItem.id);
                String info = "";
                // The area is cut to its first 10 characters before the separator is added; for
                // example, "United States of America" keeps "United Sta".
                if (!TextUtils.isEmpty(activity.movie.area)) {
                    String area = activity.movie.area;
                    if (area.length() > 10) {
                        area = area.substring(0, 10);
                    }
                    info = android.support.v4.media.StringHelpers.concat(area, "·");
                }
                // The year is added only when it is positive, so an unknown year of 0 leaves no
                // empty segment.
                if (activity.movie.year > 0) {
                    info = android.support.v4.media.StringHelpers.appendToString(android.support.v4.media.StringHelpers.newBuilder(info), activity.movie.year, "·");
                }
                StringBuilder sb = android.support.v4.media.StringHelpers.newBuilder(info);
                sb.append(activity.getString(R.string.intro));
                activity.binding.infoText.setText(sb.toString());
                activity.binding.lastestText.setText(activity.movie.latest);
                String pic = activity.movie.pic;
                ImageRequest imageRequest = ImageLoader.load(pic);
                imageRequest.target = activity.playController.getThumb();
                imageRequest.load(activity);
                TaskInfo taskInfo = activity.historyRecord;
                // Without a history record, playback starts at episode 0 of line 0 from position
                // 0. Otherwise the record's width, height and duration fields are used as episode,
                // line and position, falling back to the start when they are out of range.
                if (taskInfo == null) {
                    activity.episodeIndex = 0;
                    activity.lineIndex = 0;
                    activity.currentPosition = 0L;
                } else {
                    activity.episodeIndex = taskInfo.width;
                    activity.lineIndex = taskInfo.height;
                    activity.currentPosition = taskInfo.duration;
                    // lineIndex is checked first so that url.get(lineIndex) never runs with a bad
                    // index. For example, with 2 lines and a record height of 2, all three values
                    // reset to 0, which also drops the saved position.
                    if (activity.lineIndex < 0 || activity.lineIndex >= vodItem.url.size()
                            || activity.episodeIndex < 0
                            || activity.episodeIndex >= vodItem.url.get(activity.lineIndex).list.size()) {
                        activity.episodeIndex = 0;
                        activity.lineIndex = 0;
                        activity.currentPosition = 0L;
                    }
                }
                // Items whose class_a equals that category use 3 columns and all others 5;
                // ResultsUpdater applies the same rule to the download grid.
                int column = 5;
                if ("综艺".equals(activity.movie.class_a)) {
                    column = 3;
                }
                activity.gridManager = new GridLayoutManager(activity, column);
                activity.gridManager.setOrientation(GridLayoutManager.VERTICAL);
                activity.binding.rvMain.setLayoutManager(activity.gridManager);
                // getUrl is called after the indices are chosen; an empty result shows a toast and
                // returns before the adapters, texts, rating and favourite icon are set.
                String url = activity.getUrl();
                if (TextUtils.isEmpty(url)) {
                    ToastUtil.show(activity.getString(R.string.no_url));
                    return;
                } else {
                    // The title lookup indexes url[lineIndex].list[episodeIndex], which were
                    // range-checked above.
                    activity.currentTitle = activity.movie.name + " " + activity.movie.url.get(activity.lineIndex).list.get(activity.episodeIndex).sort_desc;
                    activity.playController.setTitle(activity.currentTitle);
                    // The source label joins the line's name with the sort_desc of that line's
                    // last episode.
                    activity.binding.playSourceText.setText(activity.movie.url.get(activity.lineIndex).name + " 更新至" + activity.movie.url.get(activity.lineIndex).list.get(activity.movie.url.get(activity.lineIndex).list.size() - 1).sort_desc);
                    TabAdapter episodeAdapter = activity.episodeAdapter;
                    episodeAdapter.selectedPosition = activity.episodeIndex;
                    episodeAdapter.items = activity.movie.url.get(activity.lineIndex).list;
                    episodeAdapter.notifyDataSetChanged();
                    activity.scrollToCurrentPosition(activity.binding.rvLastest);
                    TabAdapter lineAdapter = activity.lineAdapter;
                    // The line adapter receives the same episode list and selected position as the
                    // episode adapter; only the episode list is scrolled to its position.
                    lineAdapter.selectedPosition = activity.episodeIndex;
                    lineAdapter.items = activity.movie.url.get(activity.lineIndex).list;
                    lineAdapter.notifyDataSetChanged();
                    UrlListAdapter urlListAdapter = activity.groupAdapter;
                    urlListAdapter.selectedPosition = activity.lineIndex;
                    urlListAdapter.items = activity.movie.url;
                    urlListAdapter.notifyDataSetChanged();
                    // Playback starts only after all three adapters show the chosen line and
                    // episode.
                    activity.playUrl(url);
                    activity.binding.titleText.setText(vodItem.name);
                    activity.binding.summaryText.setText(vodItem.content);
                    activity.binding.actorsText.setText(activity.getString(R.string.desc_actor) + vodItem.actor);
                    activity.binding.directorText.setText(activity.getString(R.string.desc_director) + vodItem.director);
                    float rating;
                    String score = activity.movie.score;
                    // For example, a score of "8.6" becomes 4.3 and "4.5" stays as it is, while a
                    // null or non-numeric score throws and falls back to 0.0.
                    try {
                        rating = Float.parseFloat(score);
                        // scores above 5 are on a ten-point scale
                        if (rating > 5.0f) {
                            rating /= 2.0f;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        rating = 0.0f;
                    }
                    activity.binding.ratingBar.setRating(rating);
                    activity.binding.scoreText.setText(String.valueOf(rating));
                    // The favourite state comes from a database lookup by movie id, and
                    // modelOneChecked then picks which collect icon is shown.
                    if (App.getDatabase().favoriteDao().findById(activity.movie.id) == null) {
                        activity.modelOneChecked = false;
                    } else {
                        activity.modelOneChecked = true;
                    }
                    if (activity.modelOneChecked) {
                        activity.binding.collectImage.setImageResource(R.drawable.vbo0);
                        return;
                    }
                    activity.binding.collectImage.setImageResource(R.drawable.xpoco);
                    return;
                }
            } else {
                ToastUtil.show(activity.getString(R.string.error_pls_admin));
                return;
            }
        } else {
            return;
        }
    }
}
