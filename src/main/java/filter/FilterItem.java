package filter;

/**
 * One choice of a filter row: the value sent to the server, the title on its tab, and whether it is
 * the row's selected choice.
 */
public class FilterItem {
    public final String value;
    public final String title;
    /**
     * Starts false. Whatever builds the row marks its chosen item.
     */
    public boolean selected;

    public FilterItem(String value, String title) {
        this.value = value;
        this.title = title;
    }
}
