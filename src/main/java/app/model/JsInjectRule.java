package app.model;

public class JsInjectRule {
    public String host;
    public String js;
    public String curl_callback;

    /**
     * Set to true when the rule came from the network.
     */
    public boolean network;//是否来自网络

    public long createTime;
}
