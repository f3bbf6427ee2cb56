package androidx.fragment.app;

import android.net.Uri;
import android.util.Patterns;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.ui.activity.SearchActivity2;
import proxy.VideoCacheControl;

/**
 * App code R8 moved into this package. Kind 0 is the web screen's address normaliser, one shared
 * instance in addressNormalizer: an address stays as typed, any other text becomes a web search. Kind 1,
 * the one in getCacheHolder(): the players' video cache, its control in cacheControl (made by
 * ensureCacheControl()). Kind 2, made with the search screen, is its results' load-more listener, which
 * asks for the next page of the same keyword.
 */
public final class SearchAndCacheHelper implements OnLoadMoreListener {
    /**
     * Null until some caller assigns it.
     */
    public static SearchAndCacheHelper addressNormalizer;
    public final int kind;
    public final Object owner;

    public SearchAndCacheHelper(int kind) {
        this.kind = kind;
        // Only kind 2 has an owner; onLoadMore needs it.
        this.owner = null;
    }

    public SearchAndCacheHelper(SearchActivity2 activity) {
        this.kind = 2;
        this.owner = activity;
    }

    /** Whether the text is a web address, with or without its scheme ("example.com/page"). */
    public static boolean isWebAddress(String text) {
        // The text is trimmed first, so surrounding spaces do not fail the match.
        return Patterns.WEB_URL.matcher(text.trim()).matches();
    }

    /** The address to load for what the user typed. */
    public final String addressFor(String input) {
        String text = input.trim();
        // Anything with a scheme, and javascript: addresses, pass through unchanged.
        if (text.contains("://") || text.startsWith("javascript:")) {
            return text;
        }
        if (isWebAddress(text)) {
            return "http://" + text;
        }
        // For example, "cats and dogs" becomes a search for "cats%20and%20dogs".
        return "https://www.google.com/search?q=" + Uri.encode(text);
    }

    private static SearchAndCacheHelper cacheHolder;
    public VideoCacheControl cacheControl;

    /**
     * synchronized, so concurrent first calls still share one instance.
     */
    public static synchronized SearchAndCacheHelper getCacheHolder() {
        if (cacheHolder == null) {
            cacheHolder = new SearchAndCacheHelper(1);
        }
        return cacheHolder;
    }

    /**
     * synchronized on the holder, so racing callers make only one control.
     */
    public final synchronized void ensureCacheControl() {
        if (cacheControl == null) {
            cacheControl = new VideoCacheControl();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        SearchActivity2 activity = (SearchActivity2) owner;
        // The page advances before the load, so the request asks for the following page.
        activity.page++;
        activity.loadSearchResults();
    }
}
