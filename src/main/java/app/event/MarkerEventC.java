package app.event;

/**
 * Posted when a detail has loaded: the movie home shows its self-ad card again.
 */
public class MarkerEventC {
}
