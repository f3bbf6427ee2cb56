/*
 * Handles clicks on several settings menu entries with one class, choosing the action from the
 * index fixed at construction. Index 0 opens DownloadActivity, 1 opens SearchActivity, 2 opens
 * RefreshListActivity, and 3 opens a feedback dialog with an email field and a custom hint. Any
 * other index asks Google Play for app update info and passes the result to success and failure
 * callbacks.
 */
package app.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.TabsAndUpdateCallback;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import com.google.android.gms.internal.cast.ScreenCallbacks;
import com.google.android.gms.tasks.Task;

import app.feedback.FeedbackDialog;
import app.dialog.DialogStyleConstants;

import app.ui.activity.DownloadActivity;
import app.ui.activity.RefreshListActivity;
import app.ui.activity.SearchActivity;

import gimy.video.movies.online.R;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * Values outside 0–3 all fall through to the update check.
     */
    public final int index;
    public final  SettingsFragment owner;

    public MenuClickListener(SettingsFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {


        int defaultValue = SettingsFragment.defaultValue;

        if (index == 0) {
            owner.startActivity(new Intent(owner.getActivity(), DownloadActivity.class));
        } else if (index == 1) {
            owner.startActivity(new Intent(owner.getActivity(), SearchActivity.class));
        } else if (index == 2) {
            owner.startActivity(new Intent(owner.getActivity(), RefreshListActivity.class));
        } else if (index == 3) {
            FeedbackDialog mFeedbackDialog;
            mFeedbackDialog = new FeedbackDialog(owner.getActivity(), false);
            mFeedbackDialog.appKey = DialogStyleConstants.DEFAULT;
            mFeedbackDialog.userId = "O5]o]ZUl\\ZQu";
            // The dialog is shown before the email field and description are adjusted. The hint is
            // applied only when the input view exists.
            mFeedbackDialog.show();
            mFeedbackDialog.showEmailInput();
            mFeedbackDialog.hideFeedbackDesc();
            String feedbackHint = owner.getString(R.string.feedback_hint);
            TextView feedbackInput = mFeedbackDialog.feedbackInput;
            if (feedbackInput != null) {
                feedbackInput.setHint(feedbackHint);
            }
        } else {
            AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(owner.getActivity());

            // getAppUpdateInfo returns an asynchronous Task, so the outcome arrives in the
            // listeners below. The success callback also receives the same AppUpdateManager along
            // with the owner.
            Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

            appUpdateInfoTask.addOnSuccessListener(new TabsAndUpdateCallback(owner, appUpdateManager));

            appUpdateInfoTask
                    .addOnFailureListener(new ScreenCallbacks(owner, 20));
        }
    }
}
