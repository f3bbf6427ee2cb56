/*
 * Bundles many unrelated callback interfaces in one class, whose behaviour is picked by the
 * integer kind, and whose target is cast to whatever type that kind expects. onConfirm copies a
 * download's file path (kind 20) or opens the system battery-optimization exemption request for
 * one of two activities. onAdClosed may start video playback, and onProgress hands playback
 * progress to a background task. onMessage and onSuccess2 show toasts or publish list data. The
 * constructor pairs kind with target, and a mismatch fails only later, with a ClassCastException
 * at the first cast.
 */
package app.cast;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.SearchAndCacheHelper;

import com.lanlato.downloader.model.VideoTaskItem;

import app.model.SearchResult;
import app.ui.activity.DetailActivity3;
import app.ui.activity.ImageEditActivity;
import gi.my.c.ui.activity.MoviePlayActivity;
import app.ui.activity.VideoPlayActivity;
import app.widget.DialogListener;

import gimy.video.movies.online.R;

import ads.AdListener2;

import app.callback.PlayerListener;

import app.feedback2.ErrorCallback;
import app.feedback2.MessageCallback;
import app.feedback2.SuccessCallback;

import app.fragment.PlayerFragment2;

import app.info.DialogActionListener;
import app.info.ProgressReportTask;

import app.search.HotSearchViewModel;

import app.update.listener.UpdateListener;

import session.AppSession;

import tags.TagClickListener;

import task.ClickListenerTask;

import toast.ToastUtil;

import app.helper.AppHelper;
import app.helper.TaskExecutor;

public final class CastCallbackAdapter implements ErrorCallback, DialogListener, AdListener2, TagClickListener,
        UpdateListener, PlayerListener, SuccessCallback, MessageCallback {
    /**
     * Untyped owner of the callback; each method casts it to the type its kind needs.
     */
    public Object target;
    // Selects which of the callback behaviours applies to this instance.
    public int kind;

    /**
     * Kind and target are stored unchecked, so the caller must pass the target type that the
     * chosen kind's branches cast to.
     */
    public CastCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * These interface methods have empty bodies, so the events are ignored whatever the kind.
     */
    @Override
    public final void dismissOverlay() {
    }

    @Override
    public final void onUpdate() {
    }

    public final void onStop() {
    }

    public final void onComplete() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onCancelClick() {
    }

    @Override
    public final void onConfirm() {
        // Kind 20 takes the clipboard path and kind 24 uses DetailActivity3; any other kind, for
        // example 7, falls through to the MoviePlayActivity branch.
        int i = this.kind;
        if (i != 20) {
            if (i == 24) {
                try {
                    // The package: URI built from the activity's own package name tells the
                    // settings screen which app to exempt.
                    Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                    intent.setData(Uri.parse("package:" + ((DetailActivity3) this.target).getPackageName()));
                    ((DetailActivity3) this.target).startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            try {
                Intent intent2 = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                intent2.setData(Uri.parse("package:" + ((MoviePlayActivity) this.target).getPackageName()));
                ((MoviePlayActivity) this.target).startActivity(intent2);
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
        }
        // Target is a DialogActionListener whose source is another DialogActionListener; that
        // one's source is a ClickListenerTask holding the activity, and its target is the
        // VideoTaskItem.
        ImageEditActivity activity = (ImageEditActivity) ((ClickListenerTask) ((DialogActionListener) ((DialogActionListener) this.target).source).source).target;
        // Stops before the clipboard write and the toast once the activity is finishing or
        // destroyed.
        if (activity.isFinishing() || ((ImageEditActivity) ((ClickListenerTask) ((DialogActionListener) ((DialogActionListener) this.target).source).source).target).isDestroyed()) {
            return;
        }
        DialogActionListener dialogActionListener = (DialogActionListener) ((DialogActionListener) this.target).source;
        AppHelper.copyToClipboard((ImageEditActivity) ((ClickListenerTask) dialogActionListener.source).target, ((VideoTaskItem) dialogActionListener.target).filePath);
        ToastUtil.show(((ImageEditActivity) ((ClickListenerTask) ((DialogActionListener) ((DialogActionListener) this.target).source).source).target).getString(R.string.copy_suc));
    }

    @Override
    public final void onAdClosed() {
        ImageEditActivity activity = (ImageEditActivity) this.target;
        // Playback starts only when pendingRefresh is set, using the cached text and summary.
        if (activity.pendingRefresh) {
            VideoPlayActivity.start(activity, activity.cachedText, activity.cachedSummary);
        }
    }

    @Override
    public final void onError(Exception exc) {
        exc.printStackTrace();
    }

    @Override
    public final void onProgress(long j) {
        // The shared holder's cacheControl is created on demand before the task receives the
        // holder.
        SearchAndCacheHelper manager = SearchAndCacheHelper.getCacheHolder();
        // The duration is read here, on the calling thread, and passed to the task with the
        // reported value j.
        long duration = ((PlayerFragment2) this.target).binding.videoPlayer.getDuration();
        if (manager.cacheControl == null) {
            manager.ensureCacheControl();
        }
        TaskExecutor.execute(new ProgressReportTask(manager, j, duration, 1));
    }

    @Override
    public final void next() {
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void onMessage(String str) {
        switch (this.kind) {
            case 28:
                // Stored before the emptiness check, so an empty or null message is recorded too.
                AppSession.lastMessage = str;
                // Null or empty input gets a fixed fallback toast instead of the message.
                if (TextUtils.isEmpty(str)) {
                    ToastUtil.show("你在想什么");
                    return;
                }
                ToastUtil.show("" + str);
                return;
            default:
                // Concatenating with "" turns a null message into the text "null" instead of
                // throwing.
                ToastUtil.show("" + str);
                return;
        }
    }

    @Override
    public final void onSuccess2(Object obj) {
        // Kinds other than 27 and 29 ignore the result.
        switch (this.kind) {
            case 29:
                // the reply of /video/del_recommend, as the server words it
                ToastUtil.show("" + obj);
                return;
            case 27:
                // the self ad of /video/selfad for the movie home's card; a null result leaves the
                // list data unchanged.
                if (obj != null) {
                    ((HotSearchViewModel) this.target).listData.setValue(obj);
                }
                return;
            default:
        }
    }
}
