/*
 * Dialog with a title, an optional tip line and cancel and confirm buttons, 80% of the screen
 * wide. The dialog itself handles both clicks, calls the matching DialogListener method and then
 * cancels itself. Views are found in onCreate, so the setters and tipView only work after show().
 */
package app.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import gimy.video.movies.online.R;

public final class TwoButtonDialog extends Dialog implements View.OnClickListener {
    public final DialogListener listener;
    public TextView tipView;
    public TextView confirmButton, cancelButton, titleView;

    public TwoButtonDialog(FragmentActivity theme, DialogListener listener) {
        super(theme, R.style.DialogStyle);
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        DialogListener listener = this.listener;
        // Clicks are told apart by view id; a tap on any other view using this listener does
        // nothing.
        if (id == R.id.tv_cancel) {
            if (listener != null) {
                listener.onCancelClick();
            }
            // cancel() rather than dismiss(), so any OnCancelListener also runs; confirm closes
            // the same way.
            this.cancel();
        } else if (id == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
            this.cancel();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.xu);
        this.confirmButton = findViewById(R.id.tv_confirm);
        this.cancelButton = findViewById(R.id.tv_cancel);
        this.titleView = findViewById(R.id.tv_title);
        this.tipView = findViewById(R.id.tvTip);
        this.confirmButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        int screenWidth = this.getContext().getResources().getDisplayMetrics().widthPixels;
        // Shifting left by 3 multiplies by 8, so this is 80%: 1080 pixels gives 8640 / 10 = 864.
        layoutParams.width = (screenWidth << 3) / 10;
        this.getWindow().setAttributes(layoutParams);
    }

    public final void setConfirmText(String text) {
        // Before onCreate the button is null and the text is dropped, not kept for later.
        if (this.confirmButton != null) {
            this.confirmButton.setText(text);
        }
    }

    public final void setTitleText(String text) {
        if (this.titleView != null) {
            this.titleView.setText(text);
        }
    }
}
