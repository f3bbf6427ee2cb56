/*
 * Event with an int position; the no-argument constructor leaves it 0.
 */
package app.event;

public class ScrollPositionEvent {
    public int position;
    public ScrollPositionEvent() {
    }

    public ScrollPositionEvent(int position) {
        this.position = position;
    }
}
