/*
 * Wrapper exposing one public list of VodItem entries.
 */
package app.model;

import java.util.List;

public class VodPage {
    public List<VodItem> list;
}
