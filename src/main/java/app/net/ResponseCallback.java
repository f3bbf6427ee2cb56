/*
 * Adapts OkHttp's asynchronous Callback to an ApiClient. Transport failures and responses outside
 * the accepted status range are reported through notifyFailure with the same request
 * configuration. Accepted responses go to ApiClient.execute along with that configuration. The
 * callbackType fixed at construction selects a switch branch, but every branch in both methods
 * takes the same action, so the type does not change the outcome.
 */
package app.net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.feedback2.RequestConfig;

public final class ResponseCallback implements Callback {
    public final int callbackType;
    public final ApiClient target;
    public final RequestConfig call;

    public ResponseCallback(ApiClient apiClient, RequestConfig requestConfig, int i) {
        this.callbackType = i;
        this.target = apiClient;
        this.call = requestConfig;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        switch (this.callbackType) {
            case 0:
                // -1 is passed as the code because a transport failure produces no HTTP status.
                this.target.notifyFailure(this.call, iOException, -1);
                return;
            case 1:
                this.target.notifyFailure(this.call, iOException, -1);
                return;
            case 2:
                this.target.notifyFailure(this.call, iOException, -1);
                return;
            default:
                this.target.notifyFailure(this.call, iOException, -1);
                return;
        }
    }

    @Override
    public final void onResponse(Call request, Response response) {
        // Message and code are read before branching because the failure path closes the response
        // before it reports.
        String str = response.message();
        int i = response.code();
        switch (this.callbackType) {
            case 0:
                // Accepts 200–299 plus 304; for example, 204 and 304 reach execute, while 199, 301
                // and 404 are reported with the status message as the exception text.
                if ((i < 200 || i >= 300) && i != 304) {
                    // The response is closed here because nothing passes it on; the success path
                    // hands the still-open response to execute instead.
                    response.close();
                    this.target.notifyFailure(this.call, new Exception(str), i);
                    return;
                } else {
                    ApiClient.execute(this.target, response, this.call);
                    return;
                }
            case 1:
                if ((i < 200 || i >= 300) && i != 304) {
                    response.close();
                    this.target.notifyFailure(this.call, new Exception(str), i);
                    return;
                } else {
                    ApiClient.execute(this.target, response, this.call);
                    return;
                }
            case 2:
                if ((i < 200 || i >= 300) && i != 304) {
                    response.close();
                    this.target.notifyFailure(this.call, new Exception(str), i);
                    return;
                } else {
                    ApiClient.execute(this.target, response, this.call);
                    return;
                }
            default:
                if ((i < 200 || i >= 300) && i != 304) {
                    response.close();
                    this.target.notifyFailure(this.call, new Exception(str), i);
                    return;
                } else {
                    ApiClient.execute(this.target, response, this.call);
                    return;
                }
        }
    }
}
