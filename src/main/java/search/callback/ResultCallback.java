/*
 * Callback that receives a status code and a message object for one result.
 */
package search.callback;

public interface ResultCallback {
    void onResult(int status, Object msg);
}
