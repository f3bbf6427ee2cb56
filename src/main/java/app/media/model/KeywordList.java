/*
 * Wraps a list of keyword strings in one public field.
 */
package app.media.model;

import java.util.List;

public class KeywordList {
    public List<String> list;
}
