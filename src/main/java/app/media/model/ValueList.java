/*
 * Wraps a list of strings in one public field.
 */
package app.media.model;

import java.util.List;

public class ValueList {
    public List<String> list;

}
