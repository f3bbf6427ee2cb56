/*
 * Binds script text and callback settings to a host, with a creation time.
 */
package app.media.model;

public class ScriptRule {
    public String host;
    public String js;
    public boolean network;
    public String curl_callback;
    public long createTime;
}
