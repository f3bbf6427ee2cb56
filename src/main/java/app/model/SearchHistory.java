package app.model;

/**
 * 搜索记录
 */
public class SearchHistory {
    /**
     * The id is a long, which fits a database row id.
     */
    public long id;
    public String keyword;
    public String time;
}
