package app.model;

public class PromoInfo {

    /**
     * 标语
     */
    public String title;
    /**
     * 描述
     */
    public String desc;
    /**
     * 图标
     */
    public String pic;
    /**
     * 按钮文字
     */
    public String btn;

    public String url;
}
