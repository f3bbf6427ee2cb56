/*
 * Event carrying one boolean visibility flag set by its constructor.
 */
package app.event;

public class VisibilityEvent {
    public boolean isVisible;

    public VisibilityEvent(boolean visible) {
        isVisible = visible;
    }
}
