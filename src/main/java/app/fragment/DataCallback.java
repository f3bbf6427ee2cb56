/*
 * Observer that applies LiveData updates to a WebPlayFragment, and the type given at construction
 * decides how the value is cast and used. Type 0 fills the result list and type 1 fills the source
 * list. Any other type handles a script-injection rule, and if no rule can be injected it reloads
 * the current URL.
 */
package app.fragment;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import app.model.JsInjectRule;
import app.model.SearchResult;

import java.util.List;

import androidx.lifecycle.Observer;

import app.helper.PreferenceStore;

public final class DataCallback implements Observer {
    public final int type;
    public final WebPlayFragment target;

    public DataCallback(WebPlayFragment target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        switch (type) {
            // A list value always hides the empty view before the adapter gets the items, so even
            // an empty list hides it.
            case 0: {
                List list = (List) data;
                target.binding.listItem.detailEmptyView.hide();
                target.resultAdapter.setItems(list);
                return;
            }
            case 1: {
                SearchResult result = (SearchResult) data;
                // Ignore results for a keyword that is no longer in the search box
                if (result != null
                        && result.keyword.contentEquals(target.binding.searchInput.inputEdit.getText())) {
                    target.sourceAdapter.setItems(result.list);
                }
                return;
            }
            default: {
                JsInjectRule rule = (JsInjectRule) data;
                if (rule != null) {
                    // The rule is used only if it has a script or a curl callback and the web view
                    // exists. A null rule, an empty rule or a missing web view all fall through to
                    // the reload below.
                    if ((!TextUtils.isEmpty(rule.js) || !TextUtils.isEmpty(rule.curl_callback))
                            && target.webView != null) {
                        target.injectScripts(rule);
                        // The rule is stored under the page's host with a fresh createTime. If
                        // currentUrl has no host, the key is null.
                        String host = Uri.parse(target.currentUrl).getHost();
                        rule.createTime = System.currentTimeMillis();
                        PreferenceStore.putString(host, JSON.toJSONString(rule));
                        return;
                    }
                }
                // Reached when no rule was injected, so the page at currentUrl is loaded again
                // through loadUrl2.
                target.loadUrl2(target.currentUrl);
                return;
            }
        }
    }
}
