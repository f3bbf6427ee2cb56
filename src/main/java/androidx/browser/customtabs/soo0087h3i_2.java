package androidx.browser.customtabs;

/**
 * App code R8 merged into one class: a pair of captured values, run by kind. Kind 0 is the
 * downloader's (manager, task) pair handed to its playlist listener, which is never run.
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
            default:
                break;
        }
    }
}
