/*
 * Holds version id, code and source, and verify starts at -1 rather than 0.
 */
package app.media.model;

public class VersionInfo {
    public int id;
    public int versioncode;
    public String source;
    public int verify = -1;
}
