/*
 * Event with no data, so subscribers match it by type alone.
 */
package app.event;

public class LargeUrlEvent {

    public LargeUrlEvent() {
    }
}
