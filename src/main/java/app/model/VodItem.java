/*
 * Video entry model with descriptive fields and play-source groups through UrlDTO, plus an
 * item-type code, group title and position, and an AppLovin MAX native ad view, so list rows can
 * share this one type.
 */
package app.model;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.List;

public class VodItem {
    public String actor;
    public String class_a;
    public String class_b;
    public String content;
    public String director;
    public String lang;
    public String latest;
    public String name;
    public String area;
    public String pic;
    public String play_type;
    public String score;
    public int year;
    public String pub_date;
    public String update_time;
    public List<UrlDTO> url;
    public String version;
    public String vod_id;
    public String tab;
    public int play2;

    public String id;
    public  int play;

    public int nativeItemType;
    public MaxNativeAdView maxNativeAdView;
    //1代表group title
    public static final int ITEM_TITLE = 1;
    public static final int ITEM_DEFAULT = 0;
    public static final int ITEM_AD = 2;

    public String group_title;
    public  int group_position;

    /**
     * A named group of PlaySource entries; the url field holds one such group per name.
     */
    public static class UrlDTO {
        public String name;
        public List<PlaySource> list;
    }
}
