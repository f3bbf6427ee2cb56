/*
 * Holds a request configuration and a payload so that run() hands the payload to that
 * configuration's success callback whenever the runnable is executed.
 */
package app.net;

import app.feedback2.RequestConfig;

public final class DispatchRunnable implements Runnable {
    public final RequestConfig dispatcher;
    public final Object payload;

    public DispatchRunnable(RequestConfig requestConfig, Object obj) {
        this.dispatcher = requestConfig;
        this.payload = obj;
    }

    @Override
    public final void run() {
        this.dispatcher.successCallback.onSuccess2(this.payload);
    }
}
