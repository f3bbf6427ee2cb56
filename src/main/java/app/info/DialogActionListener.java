/*
 * Adapts one object to a video player, a video controller, image-export callbacks, dialog button
 * callbacks and a Play Core update success listener. Player and controller methods simply forward
 * to target and source after a cast, so a mismatched field fails with ClassCastException at the
 * call. The dialog, export and update paths read the same two fields but cast them to different
 * types, and kind picks the branch in onCancel, onClose, onConfirm and handleUpdateInfo. Which
 * constructor is used decides which argument lands in source and which in target.
 */
package app.info;

import android.app.Activity;
import android.content.IntentSender;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.internal.ads.DeleteVideoReplyCallback;
import com.google.android.gms.tasks.OnSuccessListener;
import com.yc.video.controller.InterVideoController;
import com.yc.video.controller.InterVideoPlayer;

import app.widget.ActionCallback;
import callback.ExportCallback;
import app.cast.CastCallbackAdapter;
import app.net.ApiClient;
import app.http.redirect.MediaScanTask;
import app.dialog.DialogStyleConstants;
import task.ClickListenerTask;
import app.fragment.RecommendFragment2;
import app.helper.AppHelper;
import app.request.RequestBuilder;
import session.AppSession;
import toast.ToastUtil;
import app.ads.ToolbarClickListener;
import app.search.SearchViewModel;
import app.search.VideoDetailViewModel;

import app.model.VodItem;
import app.ui.activity.ImageEditActivity;
import app.ui.activity.MainActivity;
import app.ui.activity.MainActivity2;
import gi.my.c.ui.activity.MoviePlayActivity;
import app.widget.ConfirmDialog;
import app.widget.DialogListener;
import app.widget.TwoButtonDialog;
import app.widget.SourceInputDialog;

import gimy.video.movies.online.R;

import java.util.HashMap;

/**
 * Multi-purpose callback; {@code kind} selects which of the behaviours applies.
 */
public final class DialogActionListener implements InterVideoPlayer, InterVideoController,
        ExportCallback, OnSuccessListener, ActionCallback, DialogListener {
    /**
     * Fixed at construction; only onCancel, onClose, onConfirm and handleUpdateInfo branch on it,
     * while the forwarding methods ignore it.
     */
    public final int kind;
    /**
     * Holds the player, the export path string, a ConfirmDialog or SourceInputDialog, a VodItem or
     * an AppUpdateManager, depending on which callback path uses this instance.
     */
    public Object target;
    /**
     * Holds the controller, another DialogActionListener, a ToolbarClickListener, a
     * MoviePlayActivity, a RecommendFragment2, or a MainActivity or MainActivity2.
     */
    public Object source;

    /**
     * Except for kinds 16 and 17, both fields start as new Rect objects, so they are not null; a
     * Rect is neither player nor controller, so the fields must be reassigned before any
     * forwarding method runs.
     */
    public DialogActionListener(int i) {
        this.kind = i;
        if (i != 16 && i != 17) {
            this.target = new Rect();
            this.source = new Rect();
        }
    }

    /**
     * The playback methods need target to be the player (InterVideoPlayer). The controller methods, such as
     * getCutoutHeight, need source to be its controller (InterVideoController).
     */
    @Override
    public final int getBufferedPercentage() {
        return ((InterVideoPlayer) this.target).getBufferedPercentage();
    }

    /**
     * Like every player method here, the call is delegated unchanged; no state is kept in this
     * class between calls.
     */
    @Override
    public final long getCurrentPosition() {
        return ((InterVideoPlayer) this.target).getCurrentPosition();
    }

    @Override
    public final int getCutoutHeight() {
        // Controller methods cast source, not target, so the player and controller must be stored
        // in different fields.
        return ((InterVideoController) this.source).getCutoutHeight();
    }

    @Override
    public final long getDuration() {
        return ((InterVideoPlayer) this.target).getDuration();
    }

    @Override
    public final float getSpeed() {
        return ((InterVideoPlayer) this.target).getSpeed();
    }

    @Override
    public final long getTcpSpeed() {
        return ((InterVideoPlayer) this.target).getTcpSpeed();
    }

    @Override
    public final boolean isPlaying() {
        return ((InterVideoPlayer) this.target).isPlaying();
    }

    /**
     * Either branch hands obj to handleUpdateInfo, so obj must be an AppUpdateInfo for every kind,
     * and the kind split happens inside handleUpdateInfo.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 22:
                handleUpdateInfo((com.google.android.play.core.appupdate.AppUpdateInfo) obj);
                return;
            default:
                handleUpdateInfo((com.google.android.play.core.appupdate.AppUpdateInfo) obj);
                return;
        }
    }

    @Override
    public final void pause() {
        ((InterVideoPlayer) this.target).pause();
    }

    @Override
    public final void seekTo(long j) {
        ((InterVideoPlayer) this.target).seekTo(j);
    }

    @Override
    public final void setLocked(boolean z) {
        ((InterVideoController) this.source).setLocked(z);
    }

    @Override
    public final void setScreenScaleType(int i) {
        ((InterVideoPlayer) this.target).setScreenScaleType(i);
    }

    @Override
    public final void setSpeed(float f) {
        ((InterVideoPlayer) this.target).setSpeed(f);
    }

    @Override
    public final void show() {
        ((InterVideoController) this.source).show();
    }

    /**
     * A null or finishing activity is ignored. In full screen the activity requests portrait (1)
     * and the player leaves full screen; otherwise it requests landscape (0) and the player goes
     * full screen.
     */
    public final void toggleFullScreen(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            // The current full-screen state is read from the player first, so orientation and
            // full-screen mode always flip together in the same direction.
            if (isFullScreen()) {
                activity.setRequestedOrientation(1);
                stopFullScreen();
            } else {
                activity.setRequestedOrientation(0);
                startFullScreen();
            }
        }
    }

    /**
     * Anything not reported as playing, including paused or not yet started, leads to start().
     */
    public final void togglePlay() {
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    @Override
    public final boolean hasCutout() {
        return ((InterVideoController) this.source).hasCutout();
    }

    @Override
    public final boolean isLocked() {
        return ((InterVideoController) this.source).isLocked();
    }

    @Override
    public final boolean isFullScreen() {
        return ((InterVideoPlayer) this.target).isFullScreen();
    }

    @Override
    public final void stopFadeOut() {
        ((InterVideoController) this.source).stopFadeOut();
    }

    @Override
    public final void startProgress() {
        ((InterVideoController) this.source).startProgress();
    }

    @Override
    public final void setMute(boolean z) {
        ((InterVideoPlayer) this.target).setMute(z);
    }

    @Override
    public final boolean isShowing() {
        return ((InterVideoController) this.source).isShowing();
    }

    @Override
    public final void stopFullScreen() {
        ((InterVideoPlayer) this.target).stopFullScreen();
    }

    @Override
    public final void replay(boolean resetPosition) {
        ((InterVideoPlayer) this.target).replay(resetPosition);
    }

    /**
     * Source is another DialogActionListener whose source is the ClickListenerTask holding ImageEditActivity, and target is the
     * export path string. Nothing is shown once the activity is finishing or destroyed, because a
     * dialog cannot be attached to a dead window.
     */
    @Override
    public final void onExportSuccess() {
        // The activity is reached through three casts (this.source, its source, then that task's
        // target), and the chain is re-evaluated at every use below.
        if (!((ImageEditActivity) ((ClickListenerTask) ((DialogActionListener) this.source).source).target).isFinishing()
                && !((ImageEditActivity) ((ClickListenerTask) ((DialogActionListener) this.source).source).target).isDestroyed()) {
            ToastUtil.show(((ImageEditActivity) ((ClickListenerTask) ((DialogActionListener) this.source).source).target)
                    .getString(R.string.export_suc));
            ImageEditActivity imageEditActivity = (ImageEditActivity) ((ClickListenerTask) ((DialogActionListener) this.source).source).target;
            int mode = ImageEditActivity.DEFAULT_INDEX;
            // The loading dialog is closed before the scan is posted and before the result dialog
            // is shown.
            imageEditActivity.dismissLoadingDialog();
            ImageEditActivity imageEditActivity2 = (ImageEditActivity) ((ClickListenerTask) ((DialogActionListener) this.source).source).target;
            String exportPath = (String) this.target;
            // Any exception while posting the scan is only printed, so the toast and result dialog
            // still appear.
            try {
                // The media scan runs on the main looper 2000 ms later, so it can execute after
                // the dialog below is already visible.
                new Handler(Looper.getMainLooper())
                        .postDelayed(new MediaScanTask(imageEditActivity2, exportPath, 0), 2000L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Button presses of the result dialog go to a CastCallbackAdapter built from this
            // listener with the value 20.
            TwoButtonDialog exportResultDialog = new TwoButtonDialog((ImageEditActivity) ((ClickListenerTask) ((DialogActionListener) this.source).source).target,
                    new CastCallbackAdapter(this, 20));
            // Texts are set only after show(); the null checks on tipView below skip the message
            // when that view is absent.
            exportResultDialog.show();
            exportResultDialog.setTitleText(((ImageEditActivity) ((ClickListenerTask) ((DialogActionListener) this.source).source).target)
                    .getString(R.string.export_suc_title));
            exportResultDialog.setConfirmText(((ImageEditActivity) ((ClickListenerTask) ((DialogActionListener) this.source).source).target)
                    .getString(R.string.copy));
            // The message is the same export path string that was handed to the media scan.
            String message = (String) this.target;
            TextView messageView = exportResultDialog.tipView;
            if (messageView != null) {
                messageView.setText(message);
            }
            View messageView2 = exportResultDialog.tipView;
            if (messageView2 != null) {
                messageView2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Kind 27 needs a ToolbarClickListener source and a ConfirmDialog target. Other kinds need a
     * MoviePlayActivity source and a SourceInputDialog target.
     */
    @Override
    public final void onCancel() {
        // Both branches build a POST-style request through ApiClient with common headers and
        // params, send it, and then dismiss the dialog held in target.
        switch (this.kind) {
            case 27: {
                MoviePlayActivity videoDetailActivity = ((ToolbarClickListener) this.source).activity;
                VideoDetailViewModel videoDetailViewModel = videoDetailActivity.viewModel;
                String id = videoDetailActivity.movie.id;
                // getClass() here throws NullPointerException if the activity has no view model,
                // before any request is built.
                videoDetailViewModel.getClass();
                HashMap hashMap = new HashMap();
                hashMap.put("token", AppSession.token);
                // Concatenation turns a null id into the text "null", so the id parameter is never
                // a null value.
                hashMap.put("id", "" + id);
                RequestBuilder createTask = ApiClient.getInstance().newRequest(1);
                createTask.addCommonHeaders();
                createTask.addCommonParams();
                createTask.setUrl(DialogStyleConstants.DEFAULT);
                createTask.setPath("/video/delete_video");
                createTask.setParams(hashMap);
                createTask.setSuccessCallback(new DeleteVideoReplyCallback(videoDetailViewModel));
                createTask.setErrorCallback(new com.google.firebase.DefaultCallbacks(29));
                // The dialog is dismissed as soon as execute() returns, without waiting for either
                // callback.
                createTask.execute();
                ((ConfirmDialog) this.target).dismiss();
                return;
            }
            default: {
                MoviePlayActivity videoDetailActivity2 = (MoviePlayActivity) this.source;
                VideoDetailViewModel videoDetailViewModel2 = videoDetailActivity2.viewModel;
                String str = videoDetailActivity2.movieId;
                EditText editText = ((SourceInputDialog) this.target).vodIdInput;
                // If an input field is missing, its map entry is put with a null value rather than
                // being left out.
                String obj = editText != null ? editText.getText().toString() : null;
                EditText editText2 = ((SourceInputDialog) this.target).sourceInput;
                String obj2 = editText2 != null ? editText2.getText().toString() : null;
                videoDetailViewModel2.getClass();
                HashMap hashMap2 = new HashMap();
                hashMap2.put("token", AppSession.token);
                // oldVodId comes from the activity, while newVodId and source come from what the
                // user typed into the dialog.
                hashMap2.put("oldVodId", str);
                hashMap2.put("newVodId", obj);
                hashMap2.put("source", obj2);
                RequestBuilder createTask2 = ApiClient.getInstance().newRequest(1);
                createTask2.addCommonHeaders();
                createTask2.addCommonParams();
                createTask2.setUrl(DialogStyleConstants.DEFAULT);
                createTask2.setPath("/video/modify_link");
                createTask2.setParams(hashMap2);
                createTask2.setSuccessCallback(new com.google.android.gms.internal.cast.ScreenCallbacks(videoDetailViewModel2, 24));
                createTask2.setErrorCallback(new com.google.android.exoplayer3.ext.flac.ModifyLinkErrorCallback());
                createTask2.execute();
                ((SourceInputDialog) this.target).dismiss();
                return;
            }
        }
    }

    @Override
    public final void onExportFailed() {
        // The same three-step cast chain as onExportSuccess finds the activity; there is no
        // finishing or destroyed check on this path.
        ToastUtil.show(((ImageEditActivity) ((ClickListenerTask) ((DialogActionListener) this.source).source).target)
                .getString(R.string.export_fail));
        ImageEditActivity imageEditActivity = (ImageEditActivity) ((ClickListenerTask) ((DialogActionListener) this.source).source).target;
        int mode = ImageEditActivity.DEFAULT_INDEX;
        imageEditActivity.dismissLoadingDialog();
    }

    /**
     * Intentionally does nothing for every kind.
     */
    @Override
    public final void onCancelClick() {
    }

    /**
     * Kind 27 holds a ConfirmDialog in target; every other kind is treated as holding a
     * SourceInputDialog.
     */
    public final void onClose() {
        switch (this.kind) {
            case 27:
                ((ConfirmDialog) this.target).dismiss();
                return;
            default:
                ((SourceInputDialog) this.target).dismiss();
                return;
        }
    }

    @Override
    public final void stopProgress() {
        ((InterVideoController) this.source).stopProgress();
    }

    @Override
    public final void startFadeOut() {
        ((InterVideoController) this.source).startFadeOut();
    }

    @Override
    public final void startFullScreen() {
        ((InterVideoPlayer) this.target).startFullScreen();
    }

    @Override
    public final void hide() {
        ((InterVideoController) this.source).hide();
    }

    /**
     * The cancel buttons of ConfirmDialog and SourceInputDialog (kinds 27 and 28) report here and
     * only close their dialog. Otherwise a null or empty token shows a toast and sends nothing;
     * target must be a VodItem and source a RecommendFragment2.
     */
    @Override
    public final void onConfirm() {
        // Kind 28 reaches the default branch of onClose, so its target must be a
        // SourceInputDialog.
        if (this.kind == 27 || this.kind == 28) {
            onClose();
            return;
        }
        // TextUtils.isEmpty is true for both null and "", so neither sends a request.
        if (TextUtils.isEmpty(AppSession.token)) {
            ToastUtil.show("无效token");
            return;
        }
        VodItem vodItem = (VodItem) this.target;
        RecommendFragment2 recommendFragment2 = (RecommendFragment2) this.source;
        SearchViewModel searchViewModel = recommendFragment2.viewModel;
        String str = vodItem.id;
        String str2 = recommendFragment2.tab;
        // getClass() throws NullPointerException early if the fragment has no view model.
        searchViewModel.getClass();
        HashMap hashMap = new HashMap();
        hashMap.put("id", str);
        hashMap.put("tab", str2);
        hashMap.put("token", AppSession.token);
        RequestBuilder createTask = ApiClient.getInstance().newRequest(1);
        createTask.addCommonHeaders();
        createTask.addCommonParams();
        createTask.setUrl(DialogStyleConstants.DEFAULT);
        createTask.setPath("/video/del_recommend");
        createTask.setParams(hashMap);
        // The response goes to a CastCallbackAdapter wrapping the search view model with the value
        // 29.
        createTask.setSuccessCallback(new CastCallbackAdapter(searchViewModel, 29));
        createTask.setErrorCallback(new com.google.firebase.DefaultCallbacks(23));
        createTask.execute();
    }

    /**
     * Kind 22 works with a MainActivity source, and every other kind with a MainActivity2. Only an
     * available update (2) starts the flow through target. Any other value logs
     * "v3_update_not_available" and shows the activity's own update dialog. A SendIntentException
     * is only printed.
     */
    public final void handleUpdateInfo(com.google.android.play.core.appupdate.AppUpdateInfo updateInfo) {
        // The two branches differ only in the activity type cast from source and in which update
        // dialog is shown when no update is available.
        switch (this.kind) {
            case 22:
                if (updateInfo.updateAvailability() == 2) {
                    try {
                        ((com.google.android.play.core.appupdate.AppUpdateManager) this.target).startUpdateFlowForResult(updateInfo, 1, (MainActivity) this.source, 100);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else {
                    AppHelper.logEvent((MainActivity) this.source, "v3_update_not_available", new Bundle());
                    MainActivity mainActivity = (MainActivity) this.source;
                    int i2 = MainActivity.DEFAULT_MODE;
                    // MainActivity shows its regular update dialog here, whereas the MainActivity2
                    // branch below calls showForcedUpdate.
                    mainActivity.showUpdateDialog();
                }
                return;
            default:
                if (updateInfo.updateAvailability() == 2) {
                    try {
                        ((com.google.android.play.core.appupdate.AppUpdateManager) this.target).startUpdateFlowForResult(updateInfo, 1, (MainActivity2) this.source, 100);
                    } catch (IntentSender.SendIntentException e2) {
                        e2.printStackTrace();
                    }
                } else {
                    AppHelper.logEvent((MainActivity2) this.source, "v3_update_not_available", new Bundle());
                    MainActivity2 mainActivity2 = (MainActivity2) this.source;
                    int i4 = MainActivity2.INITIAL_FLAG;
                    // MainActivity2 falls back to its forced-update screen whenever the
                    // availability is anything other than 2.
                    mainActivity2.showForcedUpdate();
                }
                return;
        }
    }

    /**
     * Also reached from togglePlay when the player is not playing.
     */
    @Override
    public final void start() {
        ((InterVideoPlayer) this.target).start();
    }

    /**
     * The second argument is ignored and both fields stay null, so every forwarding method throws
     * NullPointerException until they are set.
     */
    public DialogActionListener(int i, int i1) {
        this.kind = i;
    }

    /**
     * The first argument becomes source and the last becomes target, the reverse of the other
     * three-argument constructor.
     */
    public DialogActionListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.target = obj2;
    }

    /**
     * The first argument becomes target and the second becomes source; swapping constructors swaps
     * the roles and breaks every cast.
     */
    public DialogActionListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.source = obj2;
    }
}
