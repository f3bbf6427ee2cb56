/*
 * Plain holder of four public string IDs, each null until assigned.
 */
package app.model;

public class AdConfig2 {
    public String change_id;

    public String splash_id;

    public String detail_id;

    public String offline_id;

}
