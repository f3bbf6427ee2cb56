/*
 * Handles clicks on the movie play screen, choosing the branch by an action code fixed at
 * construction. Several codes show or hide a panel in the activity's binding: source detail,
 * summary, download and episode selection. Other codes open tip dialogs, copy the movie id, edit
 * the source, open feedback, toggle the favorite row or start a share chooser. Every branch reads
 * or writes fields of the shared MoviePlayActivity, such as movie, lineIndex and modelOneChecked,
 * and returns as soon as its work is done.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;


import app.App;
import app.cast.CastCallbackAdapter;
import com.google.android.gms.internal.cast.ScreenCallbacks;
import app.dialog.DialogStyleConstants;
import app.feedback.FeedbackDialog;
import app.model.PlaySource;
import app.model.VodItem;
import gi.my.c.ui.activity.MoviePlayActivity;
import app.widget.SourceInputDialog;
import app.widget.TwoButtonDialog;
import app.helper.TaskExecutor;
import history.FavoriteDao;
import app.info.DialogActionListener;
import app.model2.MediaInfo2;
import androidx.room.RoomDatabase;
import toast.ToastUtil;

import gimy.video.movies.online.R;

import java.util.List;

public final class PlayerActionListener implements View.OnClickListener {
    /**
     * Codes 0–13 have their own cases; any other value hides the episode selection panel.
     */
    public final int action;
    public final MoviePlayActivity activity;

    public PlayerActionListener(MoviePlayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless case 10 finds an episode list for a line, and only that case reads it.
        List<PlaySource> list = null;
        switch (this.action) {
            // Codes 0/1, 6/7, 10/12 and 13/default are show and hide pairs for the same panel.
            case 0:
                MoviePlayActivity activity = this.activity;
                activity.binding.sourceDetailLayout.setVisibility(View.VISIBLE);
                return;
            case 1:
                MoviePlayActivity activity2 = this.activity;
                activity2.binding.sourceDetailLayout.setVisibility(View.GONE);
                return;
            // Codes 2 and 3 show an info dialog with no callback. When the dialog has a cancel
            // button, its label is set to empty text, leaving only the confirm text shown.
            case 2:
                MoviePlayActivity activity3 = this.activity;
                int defaultIndex = MoviePlayActivity.DEFAULT_INDEX;
                activity3.getClass();
                TwoButtonDialog lineTipDialog = new TwoButtonDialog(activity3, null);
                lineTipDialog.show();
                lineTipDialog.setTitleText("这里可以切换线路，不同的线路 “更新进度”、“播放速度”和“清晰度”都会不同的哦");
                lineTipDialog.setConfirmText(activity3.getString(R.string.i_know));
                TextView textView = lineTipDialog.cancelButton;
                if (textView != null) {
                    textView.setText("");
                    return;
                }
                return;
            case 3:
                MoviePlayActivity activity4 = this.activity;
                int defaultIndex2 = MoviePlayActivity.DEFAULT_INDEX;
                activity4.getClass();
                TwoButtonDialog modeTipDialog = new TwoButtonDialog(activity4, null);
                modeTipDialog.show();
                modeTipDialog.setTitleText("【快速播放模式】采用p2p、多cdn节点等综合技术，可以使播放更加流畅。\n【标准播放模式】兼容所有视频的播放，播放更加稳定，速度相对较慢");
                modeTipDialog.setConfirmText(activity4.getString(R.string.i_know));
                TextView textView2 = modeTipDialog.cancelButton;
                if (textView2 != null) {
                    textView2.setText("");
                    return;
                }
                return;
            // Code 4 copies movieId as plain text to the clipboard. Any exception while getting or
            // setting the clipboard is only printed, and the toast is shown either way.
            case 4:
                MoviePlayActivity activity5 = this.activity;
                int defaultIndex3 = MoviePlayActivity.DEFAULT_INDEX;
                String vod_id = android.support.v4.media.StringHelpers.appendThenToString(new StringBuilder(),
                        activity5.movieId, "");
                try {
                    ClipboardManager cmb = (ClipboardManager) activity5.getSystemService(
                            Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("main", vod_id);
                    cmb.setPrimaryClip(clipData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtil.show("已复制");
                return;
            // Code 5 opens SourceInputDialog prefilled with getSource(). Its callback is a
            // DialogActionListener with code 28 that also holds the dialog itself.
            case 5:
                MoviePlayActivity activity6 = this.activity;
                int defaultIndex4 = MoviePlayActivity.DEFAULT_INDEX;
                activity6.getClass();
                SourceInputDialog dialog = new SourceInputDialog(activity6);
                dialog.show();
                dialog.callback = new DialogActionListener(activity6, 28, dialog);
                String source = activity6.getSource();
                TextView contentView = dialog.sourceInput;
                if (contentView != null) {
                    contentView.setText(source);
                }
                return;
            case 6:
                MoviePlayActivity activity7 = this.activity;
                activity7.binding.summaryDetailScroll.setVisibility(View.VISIBLE);
                return;
            case 7:
                MoviePlayActivity activity8 = this.activity;
                activity8.binding.summaryDetailScroll.setVisibility(View.GONE);
                return;
            // Code 8 builds a feedback dialog. extraMessage carries the current title and url only
            // when a movie is loaded. After show(), the description and title views are hidden and
            // the email input is shown.
            case 8:
                MoviePlayActivity activity9 = this.activity;
                int defaultIndex5 = MoviePlayActivity.DEFAULT_INDEX;
                activity9.getClass();
                FeedbackDialog feedbackDialog = new FeedbackDialog(activity9, false);
                feedbackDialog.appKey = DialogStyleConstants.DEFAULT;
                feedbackDialog.userId = "O5]o]ZUl\\ZQu";
                VodItem movie = activity9.movie;
                if (movie != null) {
                    feedbackDialog.extraMessage = activity9.currentTitle + " url: " + activity9.currentUrl;
                }
                feedbackDialog.show();
                feedbackDialog.hideFeedbackDesc();
                View feedbackTitleView = feedbackDialog.feedbackTitleText;
                if (feedbackTitleView != null) {
                    feedbackTitleView.setVisibility(View.GONE);
                }
                feedbackDialog.showEmailInput();
                String hint = activity9.getString(R.string.feedback_hint);
                TextView feedbackInput = feedbackDialog.feedbackInput;
                if (feedbackInput != null) {
                    feedbackInput.setHint(hint);
                }
                return;
            // Code 9 toggles the favorite: if no row exists for the movie id, one is inserted and
            // modelOneChecked becomes true; otherwise the row is deleted and it becomes false. The
            // collect icon then follows the flag. With no movie loaded, nothing happens.
            case 9:
                MoviePlayActivity activity10 = this.activity;
                VodItem item = activity10.movie;
                if (item != null) {
                    if (App.getDatabase().favoriteDao().findById(item.id) == null) {
                        // MediaInfo2 fields receive VodItem fields under different names, for
                        // example url gets id and cover gets class_a, so code reading favorites
                        // must use the same mapping.
                        MediaInfo2 mediaInfo2 = new MediaInfo2();
                        VodItem favoriteMovie = activity10.movie;
                        mediaInfo2.url = favoriteMovie.id;
                        mediaInfo2.position = favoriteMovie.year;
                        mediaInfo2.source = favoriteMovie.name;
                        mediaInfo2.subtitle = favoriteMovie.pic;
                        mediaInfo2.cover = favoriteMovie.class_a;
                        mediaInfo2.title = favoriteMovie.area;
                        mediaInfo2.timestamp = System.currentTimeMillis();
                        FavoriteDao favoriteDao = App.getDatabase().favoriteDao();
                        RoomDatabase transaction =
                                favoriteDao.__db;
                        // The insert is wrapped in begin, mark successful and end. endTransaction
                        // in finally rolls the insert back if it throws before
                        // setTransactionSuccessful.
                        transaction.assertNotMainThread();
                        transaction.beginTransaction();
                        try {
                            favoriteDao.insertionAdapter.insert(mediaInfo2);
                            transaction.setTransactionSuccessful();
                        } finally {
                            transaction.endTransaction();
                        }
                        activity10.modelOneChecked = true;
                    } else {
                        App.getDatabase().favoriteDao().deleteById(
                                activity10.movie.id);
                        activity10.modelOneChecked = false;
                    }
                    if (activity10.modelOneChecked) {
                        activity10.binding.collectImage.setImageResource(
                                R.drawable.vbo0);
                    } else {
                        activity10.binding.collectImage.setImageResource(
                                R.drawable.xpoco);
                    }
                    return;
                }
                return;
            case 10:
                MoviePlayActivity activity11 = this.activity;
                activity11.binding.downloadDetailLayout.setVisibility(View.VISIBLE);
                try {
                    VodItem item2 = activity11.movie;
                    if (item2 != null && item2.url != null && item2.url.size() > 0) {
                        if (activity11.lineIndex >= activity11.movie.url.size() || activity11.movie.url.get(
                                activity11.lineIndex) == null) {
                            list = activity11.movie.url.get(0).list;
                        } else {
                            list = activity11.movie.url.get(activity11.lineIndex).list;
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                if (list != null && !list.isEmpty() && activity11.movie != null) {
                    // ResultsUpdater with code 0 runs on TaskExecutor only for a non-empty list
                    // and a loaded movie.
                    TaskExecutor.execute(new ResultsUpdater(activity11, list, 0));
                }
                // Independently of the list, a battery dialog appears when the app is not exempt
                // from battery optimizations, and a notification dialog appears when notifications
                // are off, so both can show on one click.
                if (!((PowerManager) activity11.getSystemService(Context.POWER_SERVICE)).isIgnoringBatteryOptimizations(
                        activity11.getPackageName())) {
                    TwoButtonDialog batteryDialog = new TwoButtonDialog(activity11,
                            new CastCallbackAdapter(activity11, 25));
                    batteryDialog.show();
                    batteryDialog.setTitleText(
                            activity11.getString(R.string.ignore_battery, activity11.getString(R.string.app_name)));
                    batteryDialog.setConfirmText(activity11.getString(R.string.ok));
                }
                if (!NotificationManagerCompat.from(activity11).areNotificationsEnabled()) {
                    TwoButtonDialog notifyDialog = new TwoButtonDialog(activity11,
                            new ScreenCallbacks(activity11, 19));
                    notifyDialog.show();
                    notifyDialog.setTitleText(activity11.getString(R.string.request_notify_permistion));
                    notifyDialog.setConfirmText(activity11.getString(R.string.ok));
                    return;
                }
                return;
            // Code 11 shares a Play Store link for this package, prefixed with the movie name when
            // a movie is loaded. The link's leading space separates it from that prefix.
            case 11:
                MoviePlayActivity activity12 = this.activity;
                int defaultIndex6 = MoviePlayActivity.DEFAULT_INDEX;
                StringBuilder s = new StringBuilder();
                s.append(" https://play.google.com/store/apps/details?id=");
                s.append(activity12.getPackageName());
                String sb = s.toString();
                if (activity12.movie != null) {
                    sb = "我正在看【" + activity12.movie.name + "】，一起来看吧！" + sb;
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, sb);
                // createChooser with an empty title lets the user pick which app receives the
                // text.
                activity12.startActivity(Intent.createChooser(shareIntent, ""));
                return;
            case 12:
                MoviePlayActivity activity13 = this.activity;
                activity13.binding.downloadDetailLayout.setVisibility(View.GONE);
                return;
            case 13:
                MoviePlayActivity activity14 = this.activity;
                activity14.binding.selectNumDetailLayout.setVisibility(View.VISIBLE);
                return;
            default:
                MoviePlayActivity activity15 = this.activity;
                activity15.binding.selectNumDetailLayout.setVisibility(View.GONE);
                return;
        }
    }
}
