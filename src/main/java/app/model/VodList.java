/*
 * Wrapper around one public list of VodItem entries.
 */
package app.model;

import java.util.List;

public class VodList {
    public List<VodItem> list;
}
