package app.player;

import app.view.contracts.ImageRequestHandler;

/**
 * The speed dialog's host: the player controller that the chosen speed goes to.
 */
public final class ControllerCallback implements ImageRequestHandler {
    /**
     * Untyped; readers cast it to the controller type.
     */
    public final Object controller;

    public ControllerCallback(Object controller) {
        this.controller = controller;
    }
}
