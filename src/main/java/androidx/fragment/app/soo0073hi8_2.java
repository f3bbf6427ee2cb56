package androidx.fragment.app;

import android.net.Uri;
import android.util.Patterns;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.ui.activity.SearchActivity2;
import proxy.VideoCacheControl;

/**
 * App code R8 moved into this package. Kind 0 is the web screen's address normaliser, one shared
 * instance in soo0078i3h: an address stays as typed, any other text becomes a web search. Kind 1,
 * the one in soo00783hi(): the players' video cache, its control in soo0078hi3 (made by
 * soo0078h3i()). Kind 2, made with the search screen, is its results' load-more listener, which
 * asks for the next page of the same keyword.
 */
public final class soo0073hi8_2 implements OnLoadMoreListener {
    public static soo0073hi8_2 soo0078i3h;
    public final int kind;
    public final Object owner;

    public soo0073hi8_2(int kind) {
        this.kind = kind;
        this.owner = null;
    }

    public soo0073hi8_2(SearchActivity2 activity) {
        this.kind = 2;
        this.owner = activity;
    }

    /** Whether the text is a web address, with or without its scheme ("example.com/page"). */
    public static boolean soo008i37h(String text) {
        return Patterns.WEB_URL.matcher(text.trim()).matches();
    }

    /** The address to load for what the user typed. */
    public final String soo008i73h(String input) {
        String text = input.trim();
        if (text.contains("://") || text.startsWith("javascript:")) {
            return text;
        }
        if (soo008i37h(text)) {
            return "http://" + text;
        }
        return "https://www.google.com/search?q=" + Uri.encode(text);
    }

    private static soo0073hi8_2 cacheHolder;
    public VideoCacheControl soo0078hi3;

    public static synchronized soo0073hi8_2 soo00783hi() {
        if (cacheHolder == null) {
            cacheHolder = new soo0073hi8_2(1);
        }
        return cacheHolder;
    }

    public final synchronized void soo0078h3i() {
        if (soo0078hi3 == null) {
            soo0078hi3 = new VideoCacheControl();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        SearchActivity2 activity = (SearchActivity2) owner;
        activity.page++;
        activity.loadSearchResults();
    }
}
