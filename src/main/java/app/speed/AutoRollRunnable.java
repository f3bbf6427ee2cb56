/*
 * A task posted to an AutoRollTextView that turns its roll on. It sets the view's needsRoll flag,
 * then sets the view's current text back onto it. All three kind branches run identical steps, so
 * the value of kind does not change behaviour.
 */
package app.speed;

import cn.dorrivio.av.widget.view.AutoRollTextView;

public final class AutoRollRunnable implements Runnable {
    public final int kind;
    public final AutoRollTextView view;

    public AutoRollRunnable(AutoRollTextView marqueeTextView, int i) {
        this.kind = i;
        this.view = marqueeTextView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The same text is set back after the flag, so the view's text handling runs again
                // while needsRoll is true, without changing the shown content.
                this.view.needsRoll = true;
                AutoRollTextView marqueeTextView = this.view;
                marqueeTextView.setText(marqueeTextView.getText());
                return;
            case 1:
                this.view.needsRoll = true;
                AutoRollTextView marqueeTextView2 = this.view;
                marqueeTextView2.setText(marqueeTextView2.getText());
                return;
            default:
                this.view.needsRoll = true;
                AutoRollTextView marqueeTextView3 = this.view;
                marqueeTextView3.setText(marqueeTextView3.getText());
                return;
        }
    }
}
