package androidx.fragment.app;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.ui.activity.SearchActivity2;

/**
 * App code R8 moved into this package (several shapes share the name). Shape (SearchActivity2):
 * the search results' load-more listener, which asks for the next page of the same keyword.
 */
public final class soo0073hi8_2 implements OnLoadMoreListener {
    public final Object owner;

    public soo0073hi8_2(SearchActivity2 activity) {
        this.owner = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        SearchActivity2 activity = (SearchActivity2) owner;
        activity.page++;
        activity.loadSearchResults();
    }
}
