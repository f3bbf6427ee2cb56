/*
 * Progress dialog with one message line, 7/9 of the screen wide, which a tap outside it does not
 * close.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gimy.video.movies.online.R;

public class LoadingDialog extends Dialog {
    /**
     * Null until onCreate runs on first show, which is why callers null-check it before setting
     * text.
     */
    public TextView messageView;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.PlayListDialogStyle);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.nzo0xr);

        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        int screenWidth = this.getContext().getResources().getDisplayMetrics().widthPixels;
        params.width = (screenWidth * 7) / 9;
        this.getWindow().setAttributes(params);

        this.messageView = findViewById(R.id.tv_message);
        // Only outside taps are blocked; cancelling with the back key is left at its default.
        this.setCanceledOnTouchOutside(false);
    }
}
