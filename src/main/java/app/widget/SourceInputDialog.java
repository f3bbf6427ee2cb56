/*
 * Dialog with two text inputs, one for a source and one for a video id, and two buttons routed
 * through InputDialogClickListener to the callback field. It is 7/9 of the screen wide.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gimy.video.movies.online.R;

import app.info.DialogActionListener;

public class SourceInputDialog extends Dialog {
    /**
     * These views stay null until onCreate runs on first show, so read the inputs only after that.
     */
    public TextView cancelButton, confirmButton;
    public EditText sourceInput, vodIdInput;
    /**
     * May stay null; taps then do nothing and the dialog stays open.
     */
    public DialogActionListener callback;

    public SourceInputDialog(@NonNull Context context) {
        super(context, R.style.PlayListDialogStyle);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.oitae26);

        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        int screenWidth = this.getContext().getResources().getDisplayMetrics().widthPixels;
        // For example, 720 pixels wide gives 720 * 7 / 9 = 560.
        params.width = (screenWidth * 7) / 9;
        this.getWindow().setAttributes(params);

        this.cancelButton = findViewById(R.id.cancle);
        this.confirmButton = findViewById(R.id.confirm);
        this.sourceInput = findViewById(R.id.source);
        this.vodIdInput = findViewById(R.id.vodid);

        // In InputDialogClickListener, action 0 calls onConfirm and action 1 calls onCancel; as with
        // ConfirmDialog, the callback's onCancel sends the change and its onConfirm only closes.
        this.cancelButton.setOnClickListener(new InputDialogClickListener(this, 0));
        this.confirmButton.setOnClickListener(new InputDialogClickListener(this, 1));
    }
}
