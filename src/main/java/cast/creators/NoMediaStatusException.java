package cast.creators;

/**
 * An exception indicating that there is no media status.
 */
public final class NoMediaStatusException extends Exception {

}
