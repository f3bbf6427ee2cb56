/*
 * Handles the keyboard's search action for SearchActivity2: it hides the keyboard, swaps the
 * history layout for the result list, reads the typed keyword and resets paging. Only when the
 * keyword is non-empty does it add a history tag, start loading results and show the loading
 * state.
 */
package app.ads;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.ui.activity.SearchActivity2;

import util.ConnectionUtil;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity2 activity;

    public SearchEditorActionListener(SearchActivity2 searchActivity2) {
        this.activity = searchActivity2;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is the IME search action
        if (i != 3) {
            // Returning false for other actions leaves them to the default handling.
            return false;
        }
        SearchActivity2 searchActivity2 = this.activity;
        ConnectionUtil.hideKeyboard(searchActivity2, searchActivity2.binding.searchInput);
        searchActivity2.binding.recordLayout.setVisibility(View.GONE);
        searchActivity2.binding.refreshLayout.setVisibility(View.VISIBLE);
        searchActivity2.keyword = searchActivity2.binding.searchInput.getText().toString();
        // Page 0 makes SearchResultObserver replace the list and scroll to the top instead of
        // appending.
        searchActivity2.page = 0;
        if (!TextUtils.isEmpty(searchActivity2.keyword)) {
            searchActivity2.binding.historyTags.addTag(searchActivity2.keyword);
            searchActivity2.loadSearchResults();
            searchActivity2.binding.statusView.showLoading();
        }
        // An empty keyword still counts as handled: the layouts switch, but nothing is loaded.
        return true;
    }
}
