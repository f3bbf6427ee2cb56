/*
 * Click handler for the three TaskOptionsView buttons, choosing its work by action code. Each path
 * reads the view's presenter. The presenter's source is a ClickListenerTask whose target is the
 * ImageEditActivity that owns the dialogs, and the presenter's target is the VideoTaskItem being
 * acted on. Code 0 copies the item's file into the download folder, code 1 shows the file's
 * location, and any other code starts a background FileDownloader task behind a deleting dialog.
 * With no presenter, a tap does nothing and the popup stays open.
 */
package app.widget;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lanlato.downloader.model.VideoTaskItem;
import com.google.android.gms.internal.cast.ScreenCallbacks;
import com.ironsource.mediationsdk.IronSource;

import app.ui.activity.ImageEditActivity;

import gimy.video.movies.online.R;

import java.io.File;

import app.info.DialogActionListener;

import download.FileDownloader;
import app.download.m3u8.DownloadManager;

import app.helper.TaskExecutor;

import task.ClickListenerTask;

import utils.ActivityUtils;
import toast.ToastUtil;

public final class TaskOptionsClickListener implements View.OnClickListener {
    public final TaskOptionsView view;
    public final int action;

    public TaskOptionsClickListener(TaskOptionsView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        TaskOptionsView taskOptionsView = this.view;
        switch (this.action) {
            // Play button. pendingRefresh is cleared before the network check, so it is cleared
            // even when the copy is refused.
            case 0: {
                if (taskOptionsView.presenter != null) {
                    DialogActionListener presenter = taskOptionsView.presenter;
                    ((ImageEditActivity) ((ClickListenerTask) presenter.source).target).pendingRefresh = false;
                    ConnectivityManager connectivityManager = (ConnectivityManager) ((ImageEditActivity) ((ClickListenerTask) presenter.source).target).getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    // No active network counts as disconnected. The toast is shown, no copy
                    // happens, and the popup still closes below.
                    boolean isConnected = networkInfo != null && networkInfo.isAvailable();
                    if (!isConnected) {
                        ToastUtil.show(((ImageEditActivity) ((ClickListenerTask) presenter.source).target).getString(R.string.network_navailable));
                    } else {
                        boolean maxReady = (((ImageEditActivity) ((ClickListenerTask) presenter.source).target).bottomAdLoader != null && ((ImageEditActivity) ((ClickListenerTask) presenter.source).target).bottomAdLoader.isReady());
                        boolean ironSourceReady = (((ImageEditActivity) ((ClickListenerTask) presenter.source).target).adHelper != null && ((ImageEditActivity) ((ClickListenerTask) presenter.source).target).adHelper.isReady());
                        // The MAX interstitial wins when both ads are ready. If neither is ready,
                        // no ad is shown but the copy still runs.
                        if (maxReady || ironSourceReady) {
                            if (maxReady) {
                                ((MaxInterstitialAd) ((ImageEditActivity) ((ClickListenerTask) presenter.source).target).bottomAdLoader.ad).showAd();
                            } else {
                                IronSource.showInterstitial("offline");
                            }
                        }

                        ((ImageEditActivity) ((ClickListenerTask) presenter.source).target).showDeletingDialog();
                        // The deleting dialog opened just above is reused as a progress dialog
                        // with the wait message. Its message view is null-checked because it
                        // exists only once the dialog has been created.
                        LoadingDialog loadingDialog = ((ImageEditActivity) ((ClickListenerTask) presenter.source).target).loadingDialog;
                        String message = ((ImageEditActivity) ((ClickListenerTask) presenter.source).target).getString(R.string.pls_wait);
                        if (loadingDialog.messageView != null) {
                            loadingDialog.messageView.setText(message);
                        }

                        // The destination is the configured download directory, a separator, the
                        // display name and .mp4. For example, dl, / and ep1 give dl/ep1.mp4.
                        String path = android.support.v4.media.StringHelpers.appendThenToString(new StringBuilder().append(DownloadManager.getInstance().config.downloadPathString).append(File.separator), ((VideoTaskItem) presenter.target).displayName, ".mp4");
                        // Completion of the copy is handled by a DialogActionListener built with
                        // the same presenter and the destination path.
                        ActivityUtils.copyFile(((VideoTaskItem) presenter.target).filePath, path, new DialogActionListener(presenter, 23, path));
                    }

                    taskOptionsView.dismiss();
                }
                break;
            }
            // Location button. show() comes first because TwoButtonDialog finds its views in
            // onCreate; texts set before it would hit null views and be silently dropped.
            case 1: {
                if (taskOptionsView.presenter != null) {
                    DialogActionListener presenter = taskOptionsView.presenter;
                    // The ScreenCallbacks instance built from the presenter receives the dialog's
                    // cancel and confirm taps.
                    TwoButtonDialog dialog = new TwoButtonDialog((ImageEditActivity) ((ClickListenerTask) presenter.source).target, new ScreenCallbacks(presenter, 14));
                    dialog.show();
                    dialog.setTitleText(((ImageEditActivity) ((ClickListenerTask) presenter.source).target).getString(R.string.download_location));
                    dialog.setConfirmText(((ImageEditActivity) ((ClickListenerTask) presenter.source).target).getString(R.string.copy));
                    // The tip shows the item's current file path and is then made visible.
                    String tip = ((VideoTaskItem) presenter.target).filePath;

                    if (dialog.tipView != null) {
                        dialog.tipView.setText(tip);
                    }

                    if (dialog.tipView != null) {
                        dialog.tipView.setVisibility(View.VISIBLE);
                    }

                    taskOptionsView.dismiss();
                }
                break;
            }
            // The delete button, code 2, and any unknown code land here: the deleting dialog is
            // shown and a FileDownloader task for the item runs on TaskExecutor.
            default: {
                if (taskOptionsView.presenter != null) {
                    DialogActionListener presenter = taskOptionsView.presenter;
                    ((ImageEditActivity) ((ClickListenerTask) presenter.source).target).showDeletingDialog();
                    TaskExecutor.execute(new FileDownloader(((ImageEditActivity) ((ClickListenerTask) presenter.source).target), 22, ((VideoTaskItem) presenter.target)));
                    taskOptionsView.dismiss();
                }

                break;
            }
        }
    }
}
