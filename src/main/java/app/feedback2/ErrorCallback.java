/*
 * A single-method listener that is handed an Exception.
 */
package app.feedback2;

/**
 * 错误回调接口
 */
public interface ErrorCallback {
    void onError(Exception e);
}
