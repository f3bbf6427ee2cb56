package runnable;

import app.fragment.WebBridge;
import toast.ToastUtil;

/**
 * Runs on the main thread for the web screen's bridge: kind 26 shows the description the page
 * hands over.
 */
public final class DescriptionRunnable implements Runnable {
    public final WebBridge bridge;
    public final int kind;
    public final String text;

    public DescriptionRunnable(WebBridge bridge, int kind, String text) {
        this.bridge = bridge;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public void run() {
        // ToastUtil inflates a view and shows a Toast, so this must run on the main thread.
        ToastUtil.show(text);
    }
}
