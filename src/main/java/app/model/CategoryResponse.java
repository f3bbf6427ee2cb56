/*
 * Response holding named groups, each with a type code and VodItem list.
 */
package app.model;

import java.util.List;

public class CategoryResponse {

    public List<Vod> list;

    public static class Vod {
        public String name;
        public List<VodItem> list;
        public int type;
    }
}
