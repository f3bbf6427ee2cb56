package handler;

import app.view.contracts.ImageLoadListener;

/**
 * Hands the player controller to the gesture view, which shows the speed a long press sets on it.
 */
public final class SpeedChangeHandler implements ImageLoadListener {
    public final Object controller;

    public SpeedChangeHandler(Object controller) {
        // Only holds the controller; this class has no behaviour of its own.
        this.controller = controller;
    }
}
