package app.model;

import java.util.List;

public class HostInterceptConfig {
    public List<Data> data;

    public static class Data{
        public String host;
        /**
         * The entries in intercept apply to the matching host.
         */
        public List<String> intercept;
    }
}
