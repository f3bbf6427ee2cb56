/*
 * Event with no fields, so receivers can only react to its type.
 */
package app.event;

public class ThemeChangeEvent {

    public ThemeChangeEvent() {
    }
}
