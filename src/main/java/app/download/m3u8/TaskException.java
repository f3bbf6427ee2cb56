/*
 * Checked exception that also keeps its message in a public field.
 */
package app.download.m3u8;

public final class TaskException extends Exception {
    public final String message;

    public TaskException(String message) {
        super(message);
        this.message = message;
    }

}
