package androidx.browser.customtabs;

import app.speed.SpeedAdapter;
import app.speed.SpeedDialog;

/**
 * App code R8 merged into one class: a pair of captured values, run by kind. Kind 0 is the
 * downloader's (manager, task) pair handed to its playlist listener, which is never run. Kind 9:
 * the speed list has been laid out, so it scrolls to the speed in use.
 */
public final class soo0087h3i_2 implements Runnable {
    public final Object soo0078ih3;
    public final int kind;
    public final Object soo0078i3h;

    public soo0087h3i_2(Object first, int kind, Object second) {
        this.soo0078ih3 = first;
        this.kind = kind;
        this.soo0078i3h = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                ((SpeedDialog) soo0078ih3).speedList.scrollToPosition(((SpeedAdapter) soo0078i3h).selectedIndex);
                break;
            default:
                break;
        }
    }
}
