/*
 * Field-less event whose meaning lies entirely in its type.
 */
package app.event;

public class FullscreenEvent {

    public FullscreenEvent() {
    }
}
