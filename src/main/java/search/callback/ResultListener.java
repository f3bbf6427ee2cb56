/*
 * Listener that receives a what code and a data object for each result.
 */
package search.callback;

public interface ResultListener {
    void onResult(int what, Object data);
}
