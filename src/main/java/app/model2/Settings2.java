/*
 * Holds a version string that defaults to "1", plus a last-modified time stored as a long.
 */
package app.model2;

public final class Settings2 {
    public String version = "1";
    public long lastModified;
}
