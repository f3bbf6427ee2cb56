package com.google.android.gms.internal.cast;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.tasks.OnFailureListener;

import ads.AdListener2;
import app.App;
import app.model.AdConfig2;
import app.ui.activity.DetailActivity3;
import app.ui.activity.ImageEditActivity;
import app.ui.activity.VideoPlayActivity;
import app.info.DialogActionListener;
import com.lanlato.downloader.model.VideoTaskItem;
import gimy.video.movies.online.R;
import task.ClickListenerTask;
import toast.ToastUtil;
import app.widget.DialogListener;
import app.ads.image.SaveImageRunnable;
import app.feedback2.SuccessCallback;
import app.helper.AppHelper;
import app.model.InterceptList;
import app.ui.activity.MainActivity2;
import imageloader.glide.loader.ImageLoader;
import search.callback.ResultListener;

/**
 * App code R8 moved into this package: listeners of several screens, one per kind. 17 and 20: the
 * Play in-app update check failed (the movie home then shows its own update dialog, if it has
 * one; the "me" page only logs it). 21: the splash pictures of /video/splash_img2, each saved into
 * the splash folder that the launcher picks its background from. 13: the ad ids of /adconfig for
 * the short-drama home, kept as the app's. 18: "allow notifications" confirmed on the short-drama
 * detail, which opens the app's notification settings. 12: the watch history's selection
 * listener (its check boxes refresh the count through it). 16: the long press on a search result,
 * which does nothing more. 14: "copy" in the location dialog of a downloaded file puts its path on
 * the clipboard. 15: the ironSource interstitial of the downloaded list closed: the file waiting for
 * it plays.
 */
public final class ScreenCallbacks implements OnFailureListener, SuccessCallback, DialogListener, ResultListener,
        AdListener2 {
    public final Object target;
    /**
     * The type of target depends on kind, and each branch casts it to its own.
     */
    public final int kind;

    public ScreenCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        switch (kind) {
            case 17: {
                e.printStackTrace();
                MainActivity2 activity = (MainActivity2) target;
                AppHelper.logEvent(activity, "v3_update_fail", new Bundle());
                // Only kind 17 goes on to log the event and show the forced update. Other kinds
                // just print the failure.
                activity.showForcedUpdate();
                return;
            }
            default:
                e.printStackTrace();
        }
    }

    @Override
    public void onSuccess2(Object result) {
        switch (kind) {
            case 13:
                // This replaces the app's settings as a whole. A reply that is not an AdConfig2
                // throws ClassCastException.
                App.getState().settings = (AdConfig2) result;
                return;
            case 24:
                // the reply of /video/modify_link, as the server words it
                ToastUtil.show("" + result);
                return;
            case 21: {
                InterceptList images = (InterceptList) result;
                // A missing reply or list saves nothing.
                if (images == null || images.list == null) return;
                for (String url : images.list) {
                    // Each picture is a separate executor task. The file name is the URL's last
                    // path segment, which is null for a URL without a path.
                    App.getExecutor().execute(new SaveImageRunnable(ImageLoader.getInstance().engine, App.getContext(), url,
                            Uri.parse(url).getLastPathSegment(), null, 0));
                }
                return;
            }
            default:
        }
    }

    /**
     * Cancel does nothing for any kind.
     */
    @Override
    public void onCancelClick() {
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            case 18: {
                DetailActivity3 activity = (DetailActivity3) target;
                // The package extra must name this app, so the settings screen opens for its own
                // notifications.
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                activity.startActivity(intent);
                return;
            }
            case 14: {
                DialogActionListener presenter = (DialogActionListener) target;
                // The listener's source is the click task whose target is the activity, and the
                // listener's target is the downloaded item.
                ImageEditActivity activity = (ImageEditActivity) ((ClickListenerTask) presenter.source).target;
                AppHelper.copyToClipboard(activity, ((VideoTaskItem) presenter.target).filePath);
                ToastUtil.show(activity.getString(R.string.copy_suc));
                return;
            }
            default:
        }
    }

    @Override
    public void onAdClosed() {
        ImageEditActivity activity = (ImageEditActivity) target;
        // The file plays only if one was waiting for the ad; otherwise closing the ad does
        // nothing.
        if (activity.pendingRefresh) {
            VideoPlayActivity.start(activity, activity.cachedText, activity.cachedSummary);
        }
    }

    @Override
    public void onResult(int position, Object data) {
        // No kind reacts to a result, so the long press ends here.
        switch (kind) {
            default:
        }
    }
}
