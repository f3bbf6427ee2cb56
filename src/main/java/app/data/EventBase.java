/*
 * Empty abstract supertype extended by Event and tested in its equals.
 */
package app.data;

public abstract class EventBase {
}
