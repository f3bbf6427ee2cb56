/*
 * Builds and sends a search-suggestion request for a query. The user-agent header falls back
 * through a shared cache, a stored preference and the WebView default, and the device language is
 * added. The raw response goes to a suggestion callback built with this view model and the query.
 * The three LiveData fields are public so observers can read them; loadSuggestions itself writes
 * only the shared user-agent cache.
 */
package app.search;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import androidx.lifecycle.MutableLiveData;

import app.App;
import app.feedback2.RequestCancelViewModel;
import app.helper.PreferenceStore;
import app.net.ApiClient;
import app.net.UserAgentCache;
import app.request.RequestBuilder;

import java.util.HashMap;
import java.util.Locale;

public final class SearchViewModel2 extends RequestCancelViewModel {

    public final MutableLiveData suggestions = new MutableLiveData();
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData errors;

    public SearchViewModel2(@NonNull Application application) {
        super(application);
        new MutableLiveData();
        errors = new MutableLiveData();
    }

    public final void loadSuggestions(String query) {
        HashMap<String, String> headers = new HashMap<>();

        // Cached user agent first, then the stored one, then the system default.
        String ua = UserAgentCache.userAgent;
        if (TextUtils.isEmpty(ua)) {
            // The stored value is copied into the shared cache even when it is empty, so an empty
            // preference leaves the cache empty and this lookup repeats on the next call.
            ua = PreferenceStore.getString("user_agent_v2");
            UserAgentCache.userAgent = ua;
        }

        if (TextUtils.isEmpty(ua)) {
            // Reading the WebView default agent can throw; if it does, the JVM http.agent property
            // is used instead.
            try {
                ua = WebSettings.getDefaultUserAgent(App.getContext());
            } catch (Exception e) {
                e.printStackTrace();
                ua = System.getProperty("http.agent");
            }
        }
        // This is the last resort when every earlier source gave null or empty: a fixed mobile
        // browser string.
        ua = TextUtils.isEmpty(ua) ? "Mozilla/5.0 (Linux; Android 8.0.0; Pixel 2 XL Build/OPD1.170816.004) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/86.0.4240.111 Mobile Safari/537.36" : ua;
        headers.put("user-agent", ua);
        headers.put("Accept-Language", Locale.getDefault().getLanguage());

        RequestBuilder request = ApiClient.getInstance().newRequest(0);
        request.setHeaders(headers);
        // The query is percent-encoded so spaces and symbols such as & cannot break the parameter;
        // for example, "a b" is sent as a%20b.
        request.setUrl("https://google.com/complete/search?output=toolbar&q=" + Uri.encode(query));
        // The raw response body goes to this callback, which is given both this view model and the
        // original query.
        request.setRawCallback(new com.applovin.impl.sdk.ad.SearchSuggestionCallback(this, query));
        request.setErrorCallback(new com.google.firebase.DefaultCallbacks(26));
        request.execute();
    }
}
