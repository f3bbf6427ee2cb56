/*
 * Video description holding title, cover and source details, with otherUrl, suffix, duration and
 * header starting as empty strings rather than null, plus a list of Album links. Each link carries
 * a URL, type, quality, file name, MIME type, size, headers and duration. sortQuality reorders
 * those links by numeric quality, highest first.
 */
package app.model;

import java.util.List;
import java.util.Map;

public class VideoInfo2 {

    public String title;
    public String cover;
    public String sourceUrl;
    public String isNameFromUrl;
    public String isOther;
    public String otherUrl = "";
    public String albumIndex;
    public String suffix = "";
    public String duration = "";
    public String header = "";
    public List<Album> links;

    public static class Album {
        public String url;
        public String type;
        public String quality;

        public String fileName;
        public String mimeType;
        public String size;
        public boolean select;
        public Map<String, String> header;

        public long duration;
        public long fileSize;

        public long getFileSize() {
            return fileSize;
        }
    }

    /**
     * Bubble sort over links, descending by the number left after every 'p' is removed from
     * quality. With "480p" then "1080p", 480 < 1080, so the pair swaps and "1080p" comes first. If
     * a compared quality is null or not a whole number, such as "HD", the exception is caught and
     * the method returns at once, keeping the order the passes so far produced. A null links list
     * is a no-op.
     */
    public void sortQuality() {
        if (links == null) return;
        for (int j = 0; j < links.size() - 1; j++) {
            for (int m = 0; m < links.size() - j - 1; m++) {
                Album albumPre = links.get(m);
                Album albumLast = links.get(m + 1);

                try {
                    String qualityPre = albumPre.quality.replace("p", "");
                    String qualityLast = albumLast.quality.replace("p", "");
                    long f, l;
                    f = Long.parseLong(qualityPre);//获取字符串中封装的数
                    l = Long.parseLong(qualityLast);
                    if (f < l) {
                        links.set(m, albumLast);
                        links.set(m + 1, albumPre);
                    }
                } catch (Exception e) {
                    //不能转化时的异常处理
                    return;
                }
            }

        }
    }
}
