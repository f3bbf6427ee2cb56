package app.event;

/**
 * Posted when the player asks to switch to another line.
 */
public class MarkerEventB {
}
