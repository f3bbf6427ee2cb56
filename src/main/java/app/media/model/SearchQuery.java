/*
 * Pairs a keyword with a list of search items.
 */
package app.media.model;

import java.util.List;

import entity.SearchItem;

public class SearchQuery {
    public String keyword;//关键词
    public List<SearchItem> list;
}
