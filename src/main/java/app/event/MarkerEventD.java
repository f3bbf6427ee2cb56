package app.event;

/**
 * Posted when the player closes: the movie home may ask for a rating on its next resume.
 */
public class MarkerEventD {
}
