/*
 * A single-method listener that is handed a String message.
 */
package app.feedback2;

/**
 * 消息回调接口
 */
public interface MessageCallback {
    void onMessage(String message);
}
