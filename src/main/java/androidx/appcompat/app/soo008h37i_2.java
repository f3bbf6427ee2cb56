package androidx.appcompat.app;

import app.view.contracts.ImageLoadCallback;

/**
 * App code R8 merged into one class of holders, told apart by kind. Kind 12 hands the player
 * controller to the gesture view, which flags a long press on it.
 */
public final class soo008h37i_2 implements ImageLoadCallback {
    public final Object soo0078i3h;
    public final int kind;

    public soo008h37i_2(Object owner, int kind) {
        this.soo0078i3h = owner;
        this.kind = kind;
    }
}
