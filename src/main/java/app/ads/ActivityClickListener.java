/*
 * Handles clicks on the detail screen, with the fixed actionId choosing one of eight behaviours.
 * Action 1 opens a feedback dialog, 2 toggles the video's favourite row and icon, 3 opens the
 * download panel and may prompt for battery and notification settings, and 4 shares a message
 * about the video. Actions 5 to 7 and the default show or hide panels. All branches read
 * DetailActivity3's shared fields such as video, groupIndex and binding, and branch 2 also writes
 * loading.
 */
package app.ads;

import android.content.Intent;
import android.os.PowerManager;
import android.support.v4.media.StringHelpers;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.room.RoomDatabase;

import com.google.android.gms.internal.cast.ScreenCallbacks;

import app.App;
import app.cast.CastCallbackAdapter;
import app.dialog.DialogStyleConstants;
import app.feedback.FeedbackDialog;
import app.helper.TaskExecutor;
import app.model2.MediaInfo2;
import app.model.PlaySource;
import app.model.VodItem;
import app.ui.activity.DetailActivity3;
import app.widget.TwoButtonDialog;

import gimy.video.movies.online.R;

import history.FavoriteDao;

import java.util.List;

public final class ActivityClickListener implements View.OnClickListener {
    public final DetailActivity3 activity;
    /**
     * Any value other than 1 to 7, including 0, reaches the default branch, which hides the
     * change-source panel.
     */
    public final int actionId;

    public ActivityClickListener(DetailActivity3 detailActivity3, int actionId) {
        this.actionId = actionId;
        this.activity = detailActivity3;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 1:
                int i = DetailActivity3.INITIAL_TAB;
                // appKey, userId and extraMessage are set before show(), but the description,
                // title and input views are changed only after show(); the title and input views
                // are null-checked first.
                FeedbackDialog feedbackDialog = new FeedbackDialog(activity, false);
                feedbackDialog.appKey = DialogStyleConstants.DEFAULT;
                feedbackDialog.userId = "O5]o]ZUl\\ZQu";
                // With a video loaded, the extra message is the title followed by the fixed text "
                // url: null"; otherwise extraMessage is not set here.
                if (activity.video != null) {
                    String str = activity.title;
                    feedbackDialog.extraMessage = StringHelpers.appendThenToString(new StringBuilder(), str, " url: null");
                }
                feedbackDialog.show();
                feedbackDialog.hideFeedbackDesc();
                View view2 = feedbackDialog.feedbackTitleText;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                feedbackDialog.showEmailInput();
                String string = activity.getString(R.string.feedback_hint);
                TextView textView = feedbackDialog.feedbackInput;
                if (textView != null) {
                    textView.setHint(string);
                }
                return;
            case 2:
                // With no video the click does nothing. A null lookup by id means the video is not
                // yet a favourite, so it is inserted; otherwise its row is deleted, so repeated
                // clicks alternate.
                if (activity.video != null) {
                    if (App.getDatabase().favoriteDao().findById(activity.video.id) == null) {
                        // Video fields are copied as they stand into the favourite record, stamped
                        // with the current time.
                        MediaInfo2 mediaInfo2 = new MediaInfo2();
                        VodItem videoItem = activity.video;
                        mediaInfo2.url = videoItem.id;
                        mediaInfo2.position = videoItem.year;
                        mediaInfo2.source = videoItem.name;
                        mediaInfo2.subtitle = videoItem.pic;
                        mediaInfo2.cover = videoItem.class_a;
                        mediaInfo2.title = videoItem.area;
                        mediaInfo2.timestamp = System.currentTimeMillis();
                        FavoriteDao favoriteDao = App.getDatabase().favoriteDao();
                        RoomDatabase database = favoriteDao.__db;
                        // If insert throws before setTransactionSuccessful, endTransaction in
                        // finally rolls the transaction back, and the exception skips setting
                        // loading and the icon.
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                            favoriteDao.insertionAdapter.insert(mediaInfo2);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                        activity.loading = true;
                    } else {
                        App.getDatabase().favoriteDao().deleteById(activity.video.id);
                        activity.loading = false;
                    }
                    // loading holds the new favourite state, true after an insert and false after
                    // a delete, and picks the collect icon.
                    if (activity.loading) {
                        activity.binding.collectImage.setImageResource(R.drawable.vbo0);
                        return;
                    } else {
                        activity.binding.collectImage.setImageResource(R.drawable.xtxoh49);
                        return;
                    }
                }
                return;
            case 3:
                int i2 = DetailActivity3.INITIAL_TAB;
                // The ad and the download panel appear before the episode list is resolved, so
                // they show even when no list is found.
                activity.showInterstitialAd();
                activity.binding.downloadDetailLayout.setVisibility(View.VISIBLE);
                List<PlaySource> list;
                try {
                    VodItem videoItem2 = activity.video;
                    if (videoItem2 != null) {
                        List<VodItem.UrlDTO> urls = videoItem2.url;
                        if (urls != null && urls.size() > 0) {
                            // The selected group is used when groupIndex is below the group count
                            // and its entry is non-null; otherwise the first group is used, so
                            // with 2 groups and groupIndex 5 group 0 supplies the list. A negative
                            // index or a null first group throws, and the catch turns that into a
                            // null list.
                            if (activity.groupIndex < activity.video.url.size() && activity.video.url.get(activity.groupIndex) != null) {
                                list = activity.video.url.get(activity.groupIndex).list;
                            } else {
                                list = activity.video.url.get(0).list;
                            }
                        } else {
                            list = null;
                        }
                    } else {
                        list = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    list = null;
                }
                // Episode work is queued only for a non-empty list, with the activity, the list
                // and 0.
                if (list != null && !list.isEmpty() && activity.video != null) {
                    TaskExecutor.execute(new EpisodeListTask(activity, list, 0));
                }
                // The battery and notification checks do not depend on the list, so both dialogs
                // can open on the same click.
                if (!((PowerManager) activity.getSystemService("power")).isIgnoringBatteryOptimizations(activity.getPackageName())) {
                    TwoButtonDialog twoButtonDialog = new TwoButtonDialog(activity, new CastCallbackAdapter(activity, 24));
                    twoButtonDialog.show();
                    twoButtonDialog.setTitleText(activity.getString(R.string.ignore_battery, new Object[]{activity.getString(R.string.app_name)}));
                    twoButtonDialog.setConfirmText(activity.getString(R.string.ok));
                }
                if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                    TwoButtonDialog twoButtonDialog2 = new TwoButtonDialog(activity, new ScreenCallbacks(activity, 18));
                    twoButtonDialog2.show();
                    twoButtonDialog2.setTitleText(activity.getString(R.string.request_notify_permistion));
                    twoButtonDialog2.setConfirmText(activity.getString(R.string.ok));
                }
                return;
            case 4:
                int i4 = DetailActivity3.INITIAL_TAB;
                // The share text starts as the app's store page URL built from the package name;
                // with a video loaded, a message around the video name is put in front of it.
                String str2 = " https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                if (activity.video != null) {
                    str2 = StringHelpers.appendToString(new StringBuilder("我正在看【"), activity.video.name, "】，一起来看吧！", str2);
                }
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", str2);
                activity.startActivity(Intent.createChooser(intent, ""));
                return;
            case 5:
                // Actions 5 and 6 close the download and episode-selection panels, 7 opens the
                // change-source panel, and the default closes it.
                activity.binding.downloadDetailLayout.setVisibility(View.GONE);
                return;
            case 6:
                activity.binding.selectNumDetailLayout.setVisibility(View.GONE);
                return;
            case 7:
                activity.binding.changeSourceDetailLayout.setVisibility(View.VISIBLE);
                return;
            default:
                activity.binding.changeSourceDetailLayout.setVisibility(View.GONE);
        }
    }
}
