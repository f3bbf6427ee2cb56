/*
 * Plain mutable record for one media entry: its url, titles, cover, source, a timestamp and a
 * position.
 */
package app.model2;

public final class

MediaInfo2 {
   public String url;
   public String subtitle;
   public String title;
   public String cover;
   public String source;
   public long timestamp;
   public int position;
}
