package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.internal.cast.soo00ih783_2;
import com.google.android.gms.internal.measurement.soo003hi87_2;

import app.App;
import app.cast.CastCallbackAdapter;
import dialog.DialogStyleConstants;
import app.feedback.FeedbackDialog;
import app.model.PlaySource;
import app.model.VodItem;
import app.ui.activity.VideoDetailActivity;
import app.widget.SourceInputDialog;
import app.widget.TwoButtonDialog;
import app.helper.TaskExecutor;
import history.FavoriteDao;
import app.info.DialogActionListener;
import app.model2.MediaInfo2;
import app.taskrunner.DatabaseTransaction;
import util.ToastUtil;

import gimy.video.movies.online.R;

import java.util.List;

/**
 * One click listener shared by many views on the video detail screen; the action code picked at
 * construction decides what a click does, and any code above 13 falls to the default branch.
 */
public final class PlayerActionListener implements View.OnClickListener {
    public final int action;
    public final VideoDetailActivity activity;

    public PlayerActionListener(VideoDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless action 10 finds a usable line, so the download task is only started
        // when a play list was actually resolved.
        List<PlaySource> list = null;
        switch (this.action) {
            case 0:
                VideoDetailActivity activity = this.activity;
                activity.binding.secondDetailAd.setVisibility(View.VISIBLE);
                return;
            case 1:
                VideoDetailActivity activity2 = this.activity;
                activity2.binding.secondDetailAd.setVisibility(View.GONE);
                return;
            case 2:
                VideoDetailActivity activity3 = this.activity;
                int defaultIndex = VideoDetailActivity.DEFAULT_INDEX;
                activity3.getClass();
                TwoButtonDialog lineTipDialog = new TwoButtonDialog(activity3, null);
                lineTipDialog.show();
                lineTipDialog.setTitleText("这里可以切换线路，不同的线路 “更新进度”、“播放速度”和“清晰度”都会不同的哦");
                lineTipDialog.setConfirmText(activity3.getString(R.string.i_know));
                // The tip dialog uses only the confirm button; blanking the cancel text leaves a
                // single acknowledge action.
                TextView textView = lineTipDialog.cancelButton;
                if (textView != null) {
                    textView.setText("");
                    return;
                }
                return;
            case 3:
                VideoDetailActivity activity4 = this.activity;
                int defaultIndex2 = VideoDetailActivity.DEFAULT_INDEX;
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
            case 4:
                VideoDetailActivity activity5 = this.activity;
                int defaultIndex3 = VideoDetailActivity.DEFAULT_INDEX;
                // The movie id is turned into a string before copying, so a missing id still
                // yields a clip rather than throwing.
                String vod_id = android.support.v4.media.soo00873hi_2.soo0083ih7(new StringBuilder(),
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
            case 5:
                VideoDetailActivity activity6 = this.activity;
                int defaultIndex4 = VideoDetailActivity.DEFAULT_INDEX;
                activity6.getClass();
                SourceInputDialog dialog = new SourceInputDialog(activity6);
                dialog.show();
                // The callback is attached after show(), so the dialog must not fire it during
                // show.
                dialog.callback = new DialogActionListener(activity6, 28, dialog);
                // The field is prefilled with the current source so the user edits it rather than
                // typing from scratch.
                String source = activity6.getSource();
                TextView contentView = dialog.contentView;
                if (contentView != null) {
                    contentView.setText(source);
                }
                return;
            case 6:
                VideoDetailActivity activity7 = this.activity;
                activity7.binding.changeIdAd.setVisibility(View.VISIBLE);
                return;
            case 7:
                VideoDetailActivity activity8 = this.activity;
                activity8.binding.changeIdAd.setVisibility(View.GONE);
                return;
            case 8:
                VideoDetailActivity activity9 = this.activity;
                int defaultIndex5 = VideoDetailActivity.DEFAULT_INDEX;
                activity9.getClass();
                FeedbackDialog feedbackDialog = new FeedbackDialog(activity9, false);
                feedbackDialog.appKey = DialogStyleConstants.appKey;
                feedbackDialog.userId = "O5]o]ZUl\\ZQu";
                VodItem movie = activity9.movie;
                // Title and url are only attached when a movie is loaded; otherwise feedback is
                // sent without that context.
                if (movie != null) {
                    feedbackDialog.extraMessage = activity9.currentTitle + " url: " + activity9.currentUrl;
                }
                feedbackDialog.show();
                feedbackDialog.hideFeedbackDesc();
                View feedbackTitleView = feedbackDialog.feedbackTitleView;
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
            case 9:
                VideoDetailActivity activity10 = this.activity;
                VodItem item = activity10.movie;
                if (item != null) {
                    // Favorite acts as a toggle: absent means insert, present means delete by the
                    // same id.
                    if (App.getInstance().favoriteDao().findById(item.id) == null) {
                        MediaInfo2 mediaInfo2 = new MediaInfo2();
                        VodItem favoriteMovie = activity10.movie;
                        mediaInfo2.id = favoriteMovie.id;
                        mediaInfo2.year = favoriteMovie.year;
                        mediaInfo2.name = favoriteMovie.name;
                        mediaInfo2.pic = favoriteMovie.pic;
                        mediaInfo2.classA = favoriteMovie.class_a;
                        mediaInfo2.area = favoriteMovie.area;
                        mediaInfo2.addTime = System.currentTimeMillis();
                        FavoriteDao favoriteDao = App.getInstance().favoriteDao();
                        DatabaseTransaction transaction =
                                favoriteDao.database;
                        // The insert runs inside a transaction that asserts it is off the main
                        // thread, so this branch requires a transaction object that permits being
                        // called from here.
                        transaction.assertNotMainThread();
                        transaction.beginTransaction();
                        try {
                            favoriteDao.insertAdapter.insert(mediaInfo2);
                            transaction.setTransactionSuccessful();
                        } finally {
                            transaction.endTransaction();
                        }
                        // The checked flag is only set after the insert returns, so the icon below
                        // reflects the stored state.
                        activity10.modelOneChecked = true;
                    } else {
                        App.getInstance().favoriteDao().deleteById(
                                activity10.movie.id);
                        activity10.modelOneChecked = false;
                    }
                    if (activity10.modelOneChecked) {
                        activity10.binding.favoriteIcon.setImageResource(
                                R.drawable.vbo0);
                    } else {
                        activity10.binding.favoriteIcon.setImageResource(
                                R.drawable.xpoco);
                    }
                    return;
                }
                return;
            case 10:
                VideoDetailActivity activity11 = this.activity;
                activity11.binding.downloadLayout.setVisibility(View.VISIBLE);
                try {
                    VodItem item2 = activity11.movie;
                    // Guards against a missing or empty line list before indexing into it.
                    if (item2 != null && item2.url != null && item2.url.size() > 0) {
                        // An out-of-range or null line falls back to the first line, so a stale
                        // lineIndex still yields a list.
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
                    TaskExecutor.execute(new SourceListTask(activity11, list, 0));
                }
                // Both prompts can appear in one click: the battery prompt when the app is not
                // exempt from battery optimization, then the notification prompt.
                if (!((PowerManager) activity11.getSystemService(Context.POWER_SERVICE)).isIgnoringBatteryOptimizations(
                        activity11.getPackageName())) {
                    TwoButtonDialog batteryDialog = new TwoButtonDialog(activity11,
                            new CastCallbackAdapter(activity11, 25));
                    batteryDialog.show();
                    batteryDialog.setTitleText(
                            activity11.getString(R.string.ignore_battery, activity11.getString(R.string.app_name)));
                    batteryDialog.setConfirmText(activity11.getString(R.string.ok));
                }
                if (!NotificationManagerCompat.from(activity11).soo00873hi()) {
                    TwoButtonDialog notifyDialog = new TwoButtonDialog(activity11,
                            new soo00ih783_2(activity11, 19));
                    notifyDialog.show();
                    notifyDialog.setTitleText(activity11.getString(R.string.request_notify_permistion));
                    notifyDialog.setConfirmText(activity11.getString(R.string.ok));
                    return;
                }
                return;
            case 11:
                VideoDetailActivity activity12 = this.activity;
                int defaultIndex6 = VideoDetailActivity.DEFAULT_INDEX;
                StringBuilder s = new StringBuilder();
                // The leading space separates the link from the share text prepended below.
                s.append(" https://play.google.com/store/apps/details?id=");
                s.append(activity12.getPackageName());
                String sb = s.toString();
                // Without a loaded movie only the store link is shared.
                if (activity12.movie != null) {
                    sb = soo003hi87_2.soo008h37i(new StringBuilder("我正在看【"),
                            activity12.movie.name, "】，一起来看吧！", sb);
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, sb);
                activity12.startActivity(Intent.createChooser(shareIntent, ""));
                return;
            case 12:
                VideoDetailActivity activity13 = this.activity;
                activity13.binding.downloadLayout.setVisibility(View.GONE);
                return;
            case 13:
                VideoDetailActivity activity14 = this.activity;
                activity14.binding.infoPanel.setVisibility(View.VISIBLE);
                return;
            default:
                VideoDetailActivity activity15 = this.activity;
                activity15.binding.infoPanel.setVisibility(View.GONE);
                return;
        }
    }
}
