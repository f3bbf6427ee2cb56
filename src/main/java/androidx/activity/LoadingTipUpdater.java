package androidx.activity;

import app.view.controls.ProgressTimerTask;
import cn.dorrivio.av.controller.view.AvPrepareView;

/**
 * App code that R8 merged into one Runnable; kind selects the role. Kind 21: the prepare view's
 * loading tip, each second of loading, shows how much of the stream is buffered.
 */
public final class LoadingTipUpdater implements Runnable {
    public final Object target;
    public final int kind;

    public LoadingTipUpdater(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 21: {
                // target is the timer task that runs this, and that task's target is the prepare
                // view.
                AvPrepareView view = (AvPrepareView) ((ProgressTimerTask) target).target;
                // Without a controller there is no buffer to report, so the tip keeps its last
                // text.
                if (view.controller != null) {
                    // For example, "Loading" with 45 buffered gives "Loading 45%".
                    view.loadingTipView.setText(view.loadingMessage + " " + view.controller.getBufferedPercentage() + "%");
                }
                return;
            }
            default:
                return;
        }
    }
}
