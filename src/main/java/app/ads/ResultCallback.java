/*
 * Receives results picked on the second search screen. Kind 0 takes a VodItem and opens its detail
 * page: through AppHelper when the license status is 1, and through MoviePlayActivity otherwise.
 * Any other kind takes a keyword string, shows the results list and starts a fresh search.
 */
package app.ads;

import android.text.TextUtils;
import android.view.View;

import app.helper.AppHelper;

import app.model.VodItem;
import gi.my.c.ui.activity.MoviePlayActivity;
import app.ui.activity.SearchActivity2;

public final class ResultCallback implements search.callback.ResultCallback {
    public final int kind;
    public final SearchActivity2 activity;

    public ResultCallback(SearchActivity2 searchActivity2, int i) {
        this.kind = i;
        this.activity = searchActivity2;
    }

    @Override // search.callback.ResultCallback
    public final void onResult(int i, Object value) {
        int kind = this.kind;
        SearchActivity2 searchActivity2 = this.activity;
        switch (kind) {
            case 0:
                searchActivity2.getClass();
                int initialPage = SearchActivity2.INITIAL_PAGE;
                VodItem vodItem = (VodItem) value;
                if (AppHelper.getLicenseStatus() == 1) {
                    AppHelper.openDetailActivity(searchActivity2, vodItem.id);
                    return;
                } else {
                    MoviePlayActivity.launch(searchActivity2, vodItem.id);
                    return;
                }
            default:
                searchActivity2.binding.recordLayout.setVisibility(View.GONE);
                searchActivity2.binding.refreshLayout.setVisibility(View.VISIBLE);
                String text = (String) value;
                searchActivity2.keyword = text;
                searchActivity2.binding.searchInput.setText(text);
                // page is reset to 0 so results for the new keyword start from the first page.
                searchActivity2.page = 0;
                // An empty keyword still switches to the result list and fills the input, but adds
                // no history tag and sends no request. A non-empty keyword is added to the history
                // tags, searched, and the loading status is shown.
                if (!TextUtils.isEmpty(searchActivity2.keyword)) {
                    searchActivity2.binding.historyTags.addTag(searchActivity2.keyword);
                    searchActivity2.loadSearchResults();
                    searchActivity2.binding.statusView.showLoading();
                    return;
                }
                return;
        }
    }
}
