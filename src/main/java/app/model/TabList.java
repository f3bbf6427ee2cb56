package app.model;

import java.util.List;

/**
 * The recommend and rank tabs: /video/recommend/tab and /video/rank/tab.
 */
public class TabList {
    public List<ListDTO> list;

    public static class ListDTO {
        public int id;
        public String name;
    }
}
