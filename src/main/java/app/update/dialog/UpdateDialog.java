/*
 * Shows an update prompt for an UpdateModel: its content, its name as title or a default string,
 * and update and cancel buttons. On creation it reads the installed versionCode and compares it
 * with the model's force_version. At or below that value the update is forced: the cancel button
 * is hidden, and neither back press nor an outside touch dismisses the dialog. Update clicks go to
 * UpdateClickListener; cancel dismisses and notifies the optional callback.
 */
package app.update.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanlato.update.R;
import com.lanlato.update.model.UpdateModel;

import app.ui.activity.BaseActivity;
import app.update.listener.UpdateListener;

public final class UpdateDialog extends Dialog {
    public final UpdateModel model;
    public final Activity activity;
    /**
     * Assigned only in onCreate, so they stay null until the dialog is created, as by show().
     */
    public TextView contentView, titleView, updateButton, cancelButton;
    /**
     * Optional; both buttons read it at click time and skip it when null.
     */
    public UpdateListener callback;
    public static final int NONE = 0;

    public UpdateDialog(BaseActivity activity, UpdateModel model) {
        super(activity, R.style.UpdateDialogStyle);
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_update);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Multiplying before dividing keeps integer precision: a 1080-pixel-wide screen gives
        // 1080*8/10 = 864 pixels.
        params.width = (getContext().getResources().getDisplayMetrics().widthPixels) * 8 / 10;
        getWindow().setAttributes(params);
        contentView = findViewById(R.id.content);
        titleView = findViewById(R.id.tvTitle);
        updateButton = findViewById(R.id.tvUpdate);
        cancelButton = findViewById(R.id.tvCancel);
        contentView.setText(model.content);
        if (TextUtils.isEmpty(model.name)) {
            titleView.setText(activity.getString(R.string.update_title));
        } else {
            titleView.setText(model.name);
        }
        boolean forceUpdate = false;
        int code = 0;
        try {
            // If the lookup fails, code stays 0, so the check below forces the update for any
            // force_version of 0 or more.
            code = activity.getApplicationContext().getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Installed versions up to force_version must update: the dialog cannot be dismissed
        if (code <= model.force_version) {
            cancelButton.setVisibility(View.GONE);
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            forceUpdate = true;
        } else {
            // Not forced: back press still cancels by the Dialog default, and touches outside now
            // do too.
            setCanceledOnTouchOutside(true);
        }
        // 更新
        updateButton.setOnClickListener(new UpdateClickListener(this,forceUpdate));
        // 取消
        cancelButton.setOnClickListener((v) -> {
            dismiss();
            if (callback != null) {
                callback.onCancel();
            }
        });
    }

}
