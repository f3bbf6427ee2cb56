/*
 * Carries recommendation entries, each with a title, a link, an icon given by URL or by resource
 * id, and an ad flag.
 */
package app.media.model;

import java.util.List;

public class RecommendResponse {
    public List<RecommendModel> data;

    public static class RecommendModel {
        public String title;
        public String url;
        public String icon_url;
        public int icon_res;
        public boolean ad;//是否广告
    }
}
