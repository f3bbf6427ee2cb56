package app.info;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ioo00hs783;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.crashlytics.internal.persistence.FileStoreImpl;
import com.yc.video.controller.InterVideoController;
import com.yc.video.controller.InterVideoPlayer;

import app.widget.ActionCallback;
import analytics.AnalyticsListener;
import media.extractor.TaskResultBuilder;
import callback.ExportCallback;
import app.cast.CastCallbackAdapter;
import app.feedback2.TypedWrapper;
import delayed.DelayedTask;
import dialog.DialogStyleConstants;
import events.EventReceiver;
import export.ExportRequest;
import app.fragment.RecommendFragment2;
import app.helper.AppHelper;
import app.download3.IntHolder;
import http.RequestBuilder;
import insets.InsetsListener;
import insets.WindowInsetsWrapper;
import installation.TaskResult;
import installation.TaskState;
import session.AppSession;
import sizing.ViewSizeProvider;
import sync.TaskHolder;
import tasks.TaskBatch;
import tasks.TaskQueue;
import tasks.TaskSource;
import toast.ToastUtil;
import app.ads.ToolbarClickListener;
import version.VersionInfo;
import app.search.SearchViewModel;
import app.search.VideoDetailViewModel;
import work.TaskRequest;

import app.model.VodItem;
import app.ui.activity.ImageEditActivity;
import app.ui.activity.MainActivity;
import app.ui.activity.MainActivity2;
import app.ui.activity.VideoDetailActivity;
import app.widget.ConfirmDialog;
import app.widget.ConfirmListener;
import app.widget.DialogListener;
import app.widget.ExportResultDialog;
import app.widget.SourceInputDialog;

import gimy.video.movies.online.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose callback; {@code kind} selects which of the behaviours applies.
 */
public final class DialogActionListener implements AnalyticsListener, ViewSizeProvider, InsetsListener,
        OnCompleteListener, Continuation, SuccessContinuation, InterVideoPlayer, InterVideoController,
        ExportCallback, OnSuccessListener, ActionCallback, DialogListener, ConfirmListener {
    public final int kind;
    public Object target;
    public Object source;

    /**
     * Kinds 16 and 17 start with null target and source. Every other kind starts with two fresh
     * Rect objects, so any cast of them to another type throws ClassCastException until they are
     * replaced.
     */
    public DialogActionListener(int i) {
        this.kind = i;
        if (i != 16 && i != 17) {
            this.target = new Rect();
            this.source = new Rect();
        }
    }

    /**
     * Blocks until this process holds an exclusive lock on generatefid.lock in the app files
     * directory. On success it returns kind 18, with the channel as target and the lock as source,
     * which is the layout releaseFileLock expects. Any IOException, Error or
     * OverlappingFileLockException gives null instead.
     */
    public static DialogActionListener acquireInstallationLock(Context context) {
        FileLock fileLock = null;
        FileChannel channel = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            fileLock = channel.lock();
            return new DialogActionListener(channel, fileLock, 18);
        } catch (IOException | Error | OverlappingFileLockException unused) {
        }
        // This cleanup runs only after a failure, because success has already returned. It
        // releases a lock that was obtained, then closes the channel.
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException unused3) {
            }
        }
        if (channel == null) {
            return null;
        }
        try {
            channel.close();
            return null;
        } catch (IOException unused4) {
            return null;
        }
    }

    /**
     * The playback methods need target to be a PlaybackControl. The controller methods, such as
     * getCutoutHeight, need source to be a ControllerView.
     */
    @Override
    public final int getBufferedPercentage() {
        return ((InterVideoPlayer) this.target).getBufferedPercentage();
    }

    @Override
    public final long getCurrentPosition() {
        return ((InterVideoPlayer) this.target).getCurrentPosition();
    }

    @Override
    public final int getCutoutHeight() {
        return ((InterVideoController) this.source).getCutoutHeight();
    }

    @Override
    public final long getDuration() {
        return ((InterVideoPlayer) this.target).getDuration();
    }

    /**
     * When soo003h8i7 is -1, the height fills the parent minus the parent's vertical padding and
     * this view's vertical margins. For example, a parent of 200 with paddings 8 and 8 and margins
     * 4 and 4 gives 176. A parent that is not a View, or has a WRAP_CONTENT (-2) height, falls
     * back to target.
     */
    @Override
    public final int getHeight() {
        int height;
        if (((ExtendedFloatingActionButton) this.source).soo003h8i7 == -1) {
            if (!(((ExtendedFloatingActionButton) this.source).getParent() instanceof View)) {
                return ((ViewSizeProvider) this.target).getHeight();
            }
            View view = (View) ((ExtendedFloatingActionButton) this.source).getParent();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null && layoutParams.height == -2) {
                return ((ViewSizeProvider) this.target).getHeight();
            }
            int paddingTop = view.getPaddingBottom() + view.getPaddingTop() + 0;
            if (((ExtendedFloatingActionButton) this.source).getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ((ExtendedFloatingActionButton) this.source).getLayoutParams();
                if (marginLayoutParams != null) {
                    paddingTop += marginLayoutParams.bottomMargin + marginLayoutParams.topMargin;
                }
            }
            height = view.getHeight() - 0;
        } else {
            // The values 0 and -2 fall back to target. Any other value is returned as a fixed
            // height.
            if (((ExtendedFloatingActionButton) this.source).soo003h8i7 != 0 && ((ExtendedFloatingActionButton) this.source).soo003h8i7 != -2) {
                return ((ExtendedFloatingActionButton) this.source).soo003h8i7;
            }
            return ((ViewSizeProvider) this.target).getHeight();
        }
        return height - paddingTop;
    }

    /**
     * Width is always MATCH_PARENT (-1). A soo003h8i7 of 0 maps to WRAP_CONTENT, and any other
     * value, including -1, is passed through.
     */
    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        int i;
        if (((ExtendedFloatingActionButton) this.source).soo003h8i7 == 0) {
            i = -2;
        } else {
            i = ((ExtendedFloatingActionButton) this.source).soo003h8i7;
        }
        return new ViewGroup.LayoutParams(-1, i);
    }

    @Override
    public final int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.source).soo00378hi;
    }

    @Override
    public final int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.source).soo0038ih7;
    }

    @Override
    public final float getSpeed() {
        return ((InterVideoPlayer) this.target).getSpeed();
    }

    @Override
    public final long getTcpSpeed() {
        return ((InterVideoPlayer) this.target).getTcpSpeed();
    }

    /**
     * Unlike getHeight, there is no fixed-size branch, so width is always derived from the parent
     * when it can be. A parent 300 wide with paddings 10 and 10 and margins 5 and 5 gives 270.
     */
    @Override
    public final int getWidth() {
        int width;
        if (!(((ExtendedFloatingActionButton) this.source).getParent() instanceof View)) {
            return ((ViewSizeProvider) this.target).getWidth();
        }
        View view = (View) ((ExtendedFloatingActionButton) this.source).getParent();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null && layoutParams.width == -2) {
            return ((ViewSizeProvider) this.target).getWidth();
        }
        int paddingLeft = view.getPaddingRight() + view.getPaddingLeft() + 0;
        if (((ExtendedFloatingActionButton) this.source).getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ((ExtendedFloatingActionButton) this.source).getLayoutParams();
            if (marginLayoutParams != null) {
                paddingLeft += marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            }
        }
        width = view.getWidth() - 0;
        return width - paddingLeft;
    }

    @Override
    public final boolean isPlaying() {
        return ((InterVideoPlayer) this.target).isPlaying();
    }

    /**
     * The removal happens under the holder's lock so that it cannot race with other code using
     * pendingTasks under the same lock.
     */
    @Override
    public final void onComplete(Task task) {
        TaskHolder taskHolder = (TaskHolder) this.target;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.source;
        synchronized (taskHolder.lock) {
            taskHolder.pendingTasks.remove(taskCompletionSource);
        }
    }

    /**
     * Both branches are the same because handleUpdateInfo does its own dispatch on kind.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 22:
                handleUpdateInfo((com.google.android.play.core.appupdate.soo00873hi_2) obj);
                return;
            default:
                handleUpdateInfo((com.google.android.play.core.appupdate.soo00873hi_2) obj);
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
     * Reads the whole file in 16384-byte chunks. A missing file, a read error or malformed JSON
     * all become an empty object, so strings default to null, numbers to 0 and Status to ordinal
     * 0.
     */
    public final TaskResult readPersistedInstallation() {
        JSONObject jSONObject;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[16384];
        try {
            try (FileInputStream fileInputStream = new FileInputStream((File) this.target)) {
                while (true) {
                    int read = fileInputStream.read(bArr, 0, 16384);
                    if (read < 0) {
                        jSONObject = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                    byteArrayOutputStream.write(bArr, 0, read);
                }
            }
        } catch (IOException | JSONException unused) {
            jSONObject = new JSONObject();
        }
        String fid = jSONObject.optString("Fid", null);
        int status = jSONObject.optInt("Status", 0);
        String authToken = jSONObject.optString("AuthToken", null);
        String refreshToken = jSONObject.optString("RefreshToken", null);
        long tokenCreationEpoch = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long expiresIn = jSONObject.optLong("ExpiresInSecs", 0L);
        String fisError = jSONObject.optString("FisError", null);
        int defaultCode = TaskResult.DEFAULT_CODE;
        TaskResultBuilder builder = new TaskResultBuilder(11);
        // Defaults are set before the stored values overwrite them. The ATTEMPT_MIGRATION status
        // is always replaced two lines later.
        builder.tokenCreationEpoch = 0L;
        builder.setStatus(TaskState.ATTEMPT_MIGRATION);
        builder.expiresIn = 0L;
        builder.fid = fid;
        // Status is an ordinal into TaskState.values() and must match what
        // writePersistedInstallation stores. A value outside that range throws here rather than
        // falling back to a default.
        builder.setStatus(TaskState.values()[status]);
        builder.authToken = authToken;
        builder.refreshToken = refreshToken;
        builder.tokenCreationEpoch = tokenCreationEpoch;
        builder.expiresIn = expiresIn;
        builder.fisError = fisError;
        return builder.build();
    }

    /**
     * Kind 18 layout: source is the FileLock and target its FileChannel. The lock is released
     * before the channel is closed.
     */
    public final void releaseFileLock() {
        try {
            ((FileLock) this.source).release();
            ((FileChannel) this.target).close();
        } catch (IOException unused) {
        }
    }

    /**
     * A null holder yields an already-completed task with a null result. Kind 12 needs a TaskBatch
     * source and an Executor target, and waits for both the collected tasks and the dispatch.
     */
    public final Task continueWithResult(IntHolder intHolder) {
        switch (this.kind) {
            case 12:
                return intHolder == null ? Tasks.forResult(null)
                        : Tasks.whenAll(TaskSource.collect(((TaskBatch) this.source).tasks),
                        ((TaskBatch) this.source).tasks.dispatcher.dispatch((Executor) this.target));
            default:
                Task forResult;
                if (intHolder == null) {
                    forResult = Tasks.forResult(null);
                } else {
                    // The default kind needs a TaskRequest source whose owner is a
                    // DialogActionListener holding a TaskSource. trySetResult does not throw if
                    // the completion was already set. The returned task is complete at once.
                    TaskSource taskSource = (TaskSource) ((DialogActionListener) ((TaskRequest) this.source).owner).source;
                    TaskSource.collect(taskSource);
                    ((TaskSource) ((DialogActionListener) ((TaskRequest) this.source).owner).source).dispatcher.dispatch((Executor) this.target);
                    ((TaskSource) ((DialogActionListener) ((TaskRequest) this.source).owner).source).completion.trySetResult(null);
                    forResult = Tasks.forResult(null);
                }
                return forResult;
        }
    }

    /**
     * A null or finishing activity is ignored. In full screen the activity requests portrait (1)
     * and the player leaves full screen; otherwise it requests landscape (0) and the player goes
     * full screen.
     */
    public final void toggleFullScreen(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            if (isFullScreen()) {
                activity.setRequestedOrientation(1);
                stopFullScreen();
            } else {
                activity.setRequestedOrientation(0);
                startFullScreen();
            }
        }
    }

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
     * Source is another DialogActionListener whose source is an ExportRequest, and target is the
     * export path string. Nothing is shown once the activity is finishing or destroyed, because a
     * dialog cannot be attached to a dead window.
     */
    @Override
    public final void onExportSuccess() {
        if (!((ImageEditActivity) ((ExportRequest) ((DialogActionListener) this.source).source).activity).isFinishing()
                && !((ImageEditActivity) ((ExportRequest) ((DialogActionListener) this.source).source).activity).isDestroyed()) {
            ToastUtil.show(((ImageEditActivity) ((ExportRequest) ((DialogActionListener) this.source).source).activity)
                    .getString(R.string.export_suc));
            ImageEditActivity imageEditActivity = (ImageEditActivity) ((ExportRequest) ((DialogActionListener) this.source).source).activity;
            int mode = ImageEditActivity.MODE;
            imageEditActivity.hideLoading();
            ImageEditActivity imageEditActivity2 = (ImageEditActivity) ((ExportRequest) ((DialogActionListener) this.source).source).activity;
            String exportPath = (String) this.target;
            try {
                // The DelayedTask runs on the main looper 2000 ms later, so it can execute after
                // the dialog below is already visible.
                new Handler(Looper.getMainLooper())
                        .postDelayed(new DelayedTask(imageEditActivity2, exportPath, 0), 2000L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ExportResultDialog exportResultDialog = new ExportResultDialog((ImageEditActivity) ((ExportRequest) ((DialogActionListener) this.source).source).activity,
                    new CastCallbackAdapter(this, 20));
            // The dialog is shown before its texts are set. The message view may be null, so each
            // use is guarded.
            exportResultDialog.show();
            exportResultDialog.setTitleText(((ImageEditActivity) ((ExportRequest) ((DialogActionListener) this.source).source).activity)
                    .getString(R.string.export_suc_title));
            exportResultDialog.setButtonText(((ImageEditActivity) ((ExportRequest) ((DialogActionListener) this.source).source).activity)
                    .getString(R.string.copy));
            String message = (String) this.target;
            TextView messageView = exportResultDialog.messageView;
            if (messageView != null) {
                messageView.setText(message);
            }
            View messageView2 = exportResultDialog.messageView;
            if (messageView2 != null) {
                messageView2.setVisibility(0);
            }
        }
    }

    /**
     * Kind 27 needs a ToolbarClickListener source and a ConfirmDialog target. Other kinds need a
     * VideoDetailActivity source and a SourceInputDialog target.
     */
    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 27: {
                VideoDetailActivity videoDetailActivity = ((ToolbarClickListener) this.source).activity;
                VideoDetailViewModel videoDetailViewModel = videoDetailActivity.viewModel;
                String id = videoDetailActivity.movie.id;
                videoDetailViewModel.getClass();
                HashMap hashMap = new HashMap();
                hashMap.put("token", AppSession.token);
                // Concatenating with "" turns a null id into the string "null".
                hashMap.put("id", "" + id);
                RequestBuilder createTask = TypedWrapper.getDefaultInstance().createTask(1);
                createTask.reset();
                createTask.init();
                createTask.setStyle(DialogStyleConstants.POST);
                createTask.setPath("/video/delete_video");
                createTask.setParams(hashMap);
                createTask.setCallback(new ioo00hs783(videoDetailViewModel));
                createTask.setResponseHandler(new com.google.firebase.soo0087ih3_2(29));
                createTask.send();
                ((ConfirmDialog) this.target).dismiss();
                return;
            }
            default: {
                VideoDetailActivity videoDetailActivity2 = (VideoDetailActivity) this.source;
                VideoDetailViewModel videoDetailViewModel2 = videoDetailActivity2.viewModel;
                String str = videoDetailActivity2.movieId;
                EditText editText = ((SourceInputDialog) this.target).vodIdInput;
                // Either input view may be null, in which case a null value is sent for that
                // parameter.
                String obj = editText != null ? editText.getText().toString() : null;
                EditText editText2 = ((SourceInputDialog) this.target).sourceInput;
                String obj2 = editText2 != null ? editText2.getText().toString() : null;
                videoDetailViewModel2.getClass();
                HashMap hashMap2 = new HashMap();
                hashMap2.put("token", AppSession.token);
                hashMap2.put("oldVodId", str);
                hashMap2.put("newVodId", obj);
                hashMap2.put("source", obj2);
                RequestBuilder createTask2 = TypedWrapper.getDefaultInstance().createTask(1);
                createTask2.reset();
                createTask2.init();
                createTask2.setStyle(DialogStyleConstants.POST);
                createTask2.setPath("/video/modify_link");
                createTask2.setParams(hashMap2);
                createTask2.setCallback(new com.google.android.gms.internal.cast.soo00ih783_2(videoDetailViewModel2, 24));
                createTask2.setResponseHandler(new com.google.android.exoplayer3.ext.flac.soo00837ih_2());
                createTask2.send();
                ((SourceInputDialog) this.target).dismiss();
                return;
            }
        }
    }

    @Override
    public final void onExportFailed() {
        ToastUtil.show(((ImageEditActivity) ((ExportRequest) ((DialogActionListener) this.source).source).activity)
                .getString(R.string.export_fail));
        ImageEditActivity imageEditActivity = (ImageEditActivity) ((ExportRequest) ((DialogActionListener) this.source).source).activity;
        int mode = ImageEditActivity.MODE;
        imageEditActivity.hideLoading();
    }

    @Override
    public final void onCancel2() {
    }

    /**
     * Closing only dismisses the dialog and sends no request. The kind split matches onCancel.
     */
    @Override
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

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        return ((com.google.android.material.internal.soo007h83i_2) this.target).soo0087hi3(view, insets,
                new androidx.media.soo0087h3i_2((androidx.media.soo0087h3i_2) this.source));
    }

    /**
     * A null or empty token shows a toast and sends nothing. Target must be a VodItem and source a
     * RecommendFragment2.
     */
    @Override
    public final void onConfirm() {
        if (TextUtils.isEmpty(AppSession.token)) {
            ToastUtil.show("无效token");
            return;
        }
        VodItem vodItem = (VodItem) this.target;
        RecommendFragment2 recommendFragment2 = (RecommendFragment2) this.source;
        SearchViewModel searchViewModel = recommendFragment2.viewModel;
        String str = vodItem.id;
        String str2 = recommendFragment2.tab;
        searchViewModel.getClass();
        HashMap hashMap = new HashMap();
        hashMap.put("id", str);
        hashMap.put("tab", str2);
        hashMap.put("token", AppSession.token);
        RequestBuilder createTask = TypedWrapper.getDefaultInstance().createTask(1);
        createTask.reset();
        createTask.init();
        createTask.setStyle(DialogStyleConstants.POST);
        createTask.setPath("/video/del_recommend");
        createTask.setParams(hashMap);
        createTask.setCallback(new CastCallbackAdapter(searchViewModel, 29));
        createTask.setResponseHandler(new com.google.firebase.soo0087ih3_2(23));
        createTask.send();
    }

    public final File getInstallationFile() {
        return new File(((FileStoreImpl) this.source).soo00873hi(), (String) this.target);
    }

    /**
     * The JSON is written to a temp file in the files directory and then renamed onto the target.
     * Readers therefore see either the old file or the complete new one. JSON and I/O errors are
     * swallowed, which leaves the previous file unchanged.
     */
    public final void writePersistedInstallation(TaskResult taskResult) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", taskResult.fid);
            // The enum ordinal is stored, so reordering TaskState changes the meaning of existing
            // files.
            jSONObject.put("Status", taskResult.status.ordinal());
            jSONObject.put("AuthToken", taskResult.authToken);
            jSONObject.put("RefreshToken", taskResult.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", taskResult.tokenCreationEpoch);
            jSONObject.put("ExpiresInSecs", taskResult.expiresIn);
            jSONObject.put("FisError", taskResult.fisError);
            com.google.firebase.soo0087i3h_2 firebaseAppHolder = (com.google.firebase.soo0087i3h_2) this.source;
            firebaseAppHolder.soo00873hi();
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", firebaseAppHolder.soo00873hi.getFilesDir());
            FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
            fileOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
            fileOutputStream.close();
            if (!createTempFile.renameTo((File) this.target)) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException unused) {
        }
    }

    /**
     * Kind 22 works with a MainActivity source, and every other kind with a MainActivity2. Only
     * soo00873hi == 2 starts the flow through target. Any other value logs
     * "v3_update_not_available" and shows the activity's own update dialog. A SendIntentException
     * is only printed.
     */
    public final void handleUpdateInfo(com.google.android.play.core.appupdate.soo00873hi_2 updateInfo) {
        switch (this.kind) {
            case 22:
                if (updateInfo.soo00873hi == 2) {
                    try {
                        ((com.google.android.play.core.appupdate.soo00873ih_2) this.target).soo00873hi(updateInfo, (MainActivity) this.source);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else {
                    AppHelper.logEvent((MainActivity) this.source, "v3_update_not_available", new Bundle());
                    MainActivity mainActivity = (MainActivity) this.source;
                    int i2 = MainActivity.DEFAULT_MODE;
                    mainActivity.showUpdateDialog();
                }
                return;
            default:
                if (updateInfo.soo00873hi == 2) {
                    try {
                        ((com.google.android.play.core.appupdate.soo00873ih_2) this.target).soo00873hi(updateInfo, (MainActivity2) this.source);
                    } catch (IntentSender.SendIntentException e2) {
                        e2.printStackTrace();
                    }
                } else {
                    AppHelper.logEvent((MainActivity2) this.source, "v3_update_not_available", new Bundle());
                    MainActivity2 mainActivity2 = (MainActivity2) this.source;
                    int i4 = MainActivity2.INITIAL_FLAG;
                    mainActivity2.showForcedUpdate();
                }
                return;
        }
    }

    /**
     * Events without a "name" are dropped, and a missing "params" bundle becomes an empty one.
     * Params whose "_o" is "clx" go to target and everything else goes to source. If the chosen
     * receiver is null, the event is dropped.
     */
    public final void onAnalyticsEvent(int i, Bundle bundle) {
        EventReceiver eventReceiver;
        String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(i), bundle);
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            if ("clx".equals(bundle2.getString("_o"))) {
                eventReceiver = (EventReceiver) this.target;
            } else {
                eventReceiver = (EventReceiver) this.source;
            }
            if (eventReceiver != null) {
                eventReceiver.onEvent(string, bundle2);
            }
        }
    }

    @Override
    public final void start() {
        ((InterVideoPlayer) this.target).start();
    }

    /**
     * The completed task is ignored, and the result comes only from the Callable in target.
     */
    @Override
    public final Object then(Task task) throws Exception {
        return ((Callable) this.target).call();
    }

    /**
     * Kinds 12 and 13 take an IntHolder. Other kinds take a Boolean and need a TaskSource as
     * source.
     */
    @Override
    public final Task then(Object obj) {
        switch (this.kind) {
            case 12:
                return continueWithResult((IntHolder) obj);
            case 13:
                return continueWithResult((IntHolder) obj);
            default:
                Boolean bool = (Boolean) obj;
                TaskQueue taskQueue = ((TaskSource) this.source).taskQueue;
                TaskRequest taskRequest = new TaskRequest(this, 3, bool);
                // The new step is chained onto taskQueue.chain under the queue lock, so steps run
                // in submission order. The chain then advances to a continuation of this step, so
                // the next step waits for it. The caller gets the step itself, not the
                // continuation.
                synchronized (taskQueue.lock) {
                    Task then = taskQueue.chain.continueWithTask(taskQueue.executor, new DialogActionListener(taskQueue, 11, taskRequest));
                    com.google.android.gms.internal.cast.soo00ih783_2 continuation = new com.google.android.gms.internal.cast.soo00ih783_2(taskQueue, 11);
                    taskQueue.chain = then.continueWith(taskQueue.executor, continuation);
                    return then;
                }
        }
    }

    /**
     * Both target and source stay null for this constructor.
     */
    public DialogActionListener(int i, int i1) {
        this.kind = i;
    }

    /**
     * This constructor stores the first argument as source and the third as target. The (Object,
     * Object, int) constructor below uses the opposite order, so swapping calls between them
     * silently exchanges the two roles.
     */
    public DialogActionListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.target = obj2;
    }

    /**
     * The first argument becomes target and the second becomes source, the reverse of the (Object,
     * int, Object) constructor.
     */
    public DialogActionListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.source = obj2;
    }

    /**
     * Kind 19 keeps one JSON file per value of soo0087h3i(), named
     * "PersistedInstallation.<value>.json" in the files directory.
     */
    public DialogActionListener(com.google.firebase.soo0087i3h_2 firebaseAppHolder) {
        this.kind = 19;
        firebaseAppHolder.soo00873hi();
        this.target = new File(firebaseAppHolder.soo00873hi.getFilesDir(), "PersistedInstallation." + firebaseAppHolder.soo0087h3i() + ".json");
        this.source = firebaseAppHolder;
    }

    /**
     * Kind 2 requires the first value to be less than or equal to the second; equal values are
     * allowed. Otherwise it throws IllegalArgumentException.
     */
    public DialogActionListener(VersionInfo versionInfo, VersionInfo versionInfo2) {
        this.kind = 2;
        if (versionInfo.value <= versionInfo2.value) {
            this.target = versionInfo;
            this.source = versionInfo2;
            return;
        }
        throw new IllegalArgumentException();
    }
}
