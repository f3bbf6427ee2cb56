/*
 * Holds four string id fields as plain, mutable data.
 */
package app.media.model;

public class IdConfig {
    public String offline_id;
    public String splash_id;
    public String change_id;
    public String detail_id;
}
