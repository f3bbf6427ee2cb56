package app.model;

public class VersionInfo {
    public int id;
    public int versioncode;
    /**
     * Starts at -1, which tells an unset value apart from one given by a response.
     */
    public int verify = -1;

    public String source;
}
