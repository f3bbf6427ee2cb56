package app.feedback2;

import android.content.Context;

import java.util.List;
import java.util.Map;

import session.AppSession;
import request.Request;
import request.RequestFactory;
import request.RequestInterceptor;

import network.HttpClient;

public final class RequestBuilder implements RequestFactory {
    public String url;
    public int connectTimeout;
    public int readTimeout;
    public Map headers;
    public List callbacks;
    public boolean cacheEnabled;
    // Holds an HttpClient when created with mode 2, a Context when copied.
    public Object client;


    @Override
    public Request build() {
        return buildRequest();
    }

    public Request buildRequest() {
        // Casts callbacks to AppSession and client to HttpClient, so a builder whose client holds
        // a Context or whose callbacks holds a plain List fails here with a ClassCastException.
        Request response= new Request(url, connectTimeout, readTimeout,  cacheEnabled, (HttpClient) client, (AppSession) callbacks);
        if (headers != null) {

        // Only attached when headers is non-null; headers must then actually be a
        // RequestInterceptor or the cast throws.
        response.setInterceptor((RequestInterceptor) headers);
        }
        return response;

    }

    public RequestBuilder(RequestBuilder requestBuilder) {
        // Casting to Context means copying a builder whose client is an HttpClient throws, so only
        // Context-holding builders can be copied.
        this.client = (Context) requestBuilder.client;
        this.connectTimeout = requestBuilder.connectTimeout;
        this.headers = (Map) requestBuilder.headers;
        this.callbacks = requestBuilder.callbacks;
        android.support.v4.media.soo00873hi_2.soo008i3h7(requestBuilder.url);
        // The copy never keeps the source url; callers must set it again before building.
        this.url = null;
        this.cacheEnabled =requestBuilder.cacheEnabled;
         this.readTimeout = requestBuilder.readTimeout;

    }

    public RequestBuilder(int mode) {
        // Only mode 2 sets up the default client and timeouts.
        if (mode != 2) {
            return;
        }
        this.client = new HttpClient(1);
        this.connectTimeout=60000;
        this.readTimeout=60000;
    }
}
