package app.model;

import java.util.List;

public class RecommendResponse {

    public List<RecommendModel> data;

    /**
     * icon_res and icon_url both describe the icon, one as a resource id and one as a URL.
     */
    public static class RecommendModel {
        public int icon_res;
        public String icon_url;
        public String title;
        public String url;
        public boolean ad;
    }
}
