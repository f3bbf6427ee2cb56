/*
 * Message dialog with cancel and confirm buttons, sized to 7/9 of the screen width when created.
 * Each button gets an ActionClickListener, tagged 0 for cancel and 1 for confirm.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gimy.video.movies.online.R;

public class ConfirmDialog extends Dialog {
    /**
     * These views are null until onCreate runs, which happens when the dialog is first shown.
     */
    public TextView cancelButton, confirmButton, messageView;
    public ActionCallback callback;

    public ConfirmDialog(@NonNull Context context) {
        super(context, R.style.PlayListDialogStyle);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.vv);

        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        int screenWidth = this.getContext().getResources().getDisplayMetrics().widthPixels;
        // For example, a 1080-pixel-wide screen gives 1080 * 7 / 9 = 840 pixels.
        params.width = (screenWidth * 7) / 9;
        this.getWindow().setAttributes(params);

        this.cancelButton = findViewById(R.id.cancle);
        this.confirmButton = findViewById(R.id.confirm);
        this.messageView = findViewById(R.id.message);

        this.cancelButton.setOnClickListener(new ActionClickListener(this, 0));
        this.confirmButton.setOnClickListener(new ActionClickListener(this, 1));
    }
}
