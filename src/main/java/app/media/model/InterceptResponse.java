/*
 * Groups host entries, each with a list of intercept strings.
 */
package app.media.model;

import java.util.List;

public class InterceptResponse {
    public List<Data> data;

    public static class Data {
        public String host;
        public List<String> intercept;
    }
}
