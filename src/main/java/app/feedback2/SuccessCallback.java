/*
 * A single-method listener whose onSuccess2 is handed a result as a plain Object.
 */
package app.feedback2;

/**
 * 成功回调接口
 */
public interface SuccessCallback{
    void onSuccess2(Object result);
}
