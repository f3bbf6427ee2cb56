package app.model;

public class PlaySource {
    public String url;
    public String id;
    public String source;
    public String source_alias;
    public String sort_desc;
    public String name;
    public boolean isSelect;
    public boolean isLoading;

    public int play_type;
    public int vod_id;
    /**
     * 排序
     */
    public int sort;
}
