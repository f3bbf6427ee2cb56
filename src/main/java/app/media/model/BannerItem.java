/*
 * Holds a banner's title, link, image and description as public fields.
 */
package app.media.model;

public class BannerItem {
    public String title;
    public String url;
    public String pic;
    public String desc;
}
