/*
 * Holds a single public list of VodItem entries.
 */
package app.model;

import java.util.List;

public class VodListPage {
    public List<VodItem> list;
}
