/*
 * Handles a result on an ImageEditActivity that carries a VideoTaskItem; the mode fixed at
 * construction picks the branch. In mode 0 during editing, a tap only keeps the select-all flag,
 * its label and the delete button in step. When not editing, a tap opens the item's file in
 * VideoPlayActivity. A VIP user goes there straight away. Other users go there directly only if no
 * ad is ready; otherwise the host's main handler shows an ad first after a short delay. Any other
 * mode shows a ConfirmDialog to delete the item.
 */
package app.ads;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lanlato.downloader.model.VideoTaskItem;
import com.google.android.gms.internal.measurement.DeleteConfirmCallback;

import ads.callback.AdState;
import ads.AdLoader;
import app.helper.AppHelper;
import search.callback.ResultCallback;
import search.callback.ResultListener;

import app.ui.activity.ImageEditActivity;
import app.ui.activity.VideoPlayActivity;
import app.widget.ConfirmDialog;

import java.io.File;

public final class SelectionActionHandler implements ResultCallback, ResultListener {

    public final int mode;
    public final ImageEditActivity host;

    public SelectionActionHandler(ImageEditActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onResult(int position, Object obj) {
        switch (mode) {
            case 0: {
                int index = ImageEditActivity.DEFAULT_INDEX;
                VideoTaskItem item = (VideoTaskItem) obj;
                if (host.editing) {
                    // Unselecting one item while all are selected clears the all-selected flag and
                    // resets the label. Selecting items here never sets allSelected back to true.
                    if (host.allSelected && !item.selected) {
                        host.allSelected = false;
                        host.binding.selectView.setText("全选");
                    }
                    host.updateDeleteButton();
                } else {
                    // pendingRefresh is set before the path is checked, so it is set even when the
                    // tap then stops on an empty path.
                    host.pendingRefresh = true;
                    String filePath = item.filePath;
                    if (TextUtils.isEmpty(filePath)) break;
                    File file = new File(filePath);
                    // A file that exists but has zero length is treated as missing and gets the
                    // toast.
                    if (file.exists() && file.length() != 0) {
                        // The path and display name are kept on the host, and the VIP branch reads
                        // them back from there.
                        host.cachedText = filePath;
                        host.cachedSummary = item.displayName;
                        if (AppHelper.isVip()) {
                            VideoPlayActivity.start(host, host.cachedText, host.cachedSummary);
                        } else {
                            AdState topAd = host.topAdLoader;
                            // Each ad source counts as ready only when its object is non-null and
                            // reports isReady().
                            boolean showTop = topAd != null && topAd.isReady();
                            AdState bottomAd = host.bottomAdLoader;
                            boolean showBottom = bottomAd != null && bottomAd.isReady();
                            AdLoader interstitialAd = host.adHelper;
                            boolean showInterstitial = interstitialAd != null && interstitialAd.isReady();
                            // With an ad ready, show it first and open the player afterwards.
                            if (showTop || showBottom || showInterstitial) {
                                // The runnable gets the top and bottom ready flags and mode 0, and
                                // runs 1000 ms later on the main handler. The loading container
                                // stays visible in the meantime.
                                host.mainHandler.postDelayed(new InterstitialAdRunnable(host, showTop, showBottom, 0), 1000);
                                host.binding.loadingContainer.setVisibility(View.VISIBLE);
                            } else {
                                VideoPlayActivity.start(host, filePath, item.displayName);
                            }
                        }
                    } else {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(host, "文件不存在", 0).show();
                    }
                }
                break;
            }

            default:
                int index = ImageEditActivity.DEFAULT_INDEX;
                VideoTaskItem item = (VideoTaskItem) obj;
                ConfirmDialog dialog = new ConfirmDialog(host);
                dialog.show();
                // The dialog is shown before its callback and texts are set. The callback gets the
                // host, the dialog and the tapped item.
                dialog.callback = new DeleteConfirmCallback(host, dialog, item, 16, 0);
                dialog.messageView.setText("确定要删除吗");
                dialog.cancelButton.setText("取消");
                dialog.confirmButton.setText("删除");
        }
    }
}
