/*
 * Handles the keyboard action key for three screens, chosen by kind. Kind 0 runs a search on
 * SearchActivity when the action id is 3. Kind 1 sends the typed password from
 * ServerSelectActivity through ApiClient when the id is 2. Any other kind treats a web play
 * fragment's input as an address or a query when the id is 2. Every path returns true, so the
 * event is always reported as consumed.
 */
package app.ads;

import android.support.v4.media.StringHelpers;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import app.fragment.WebPlayFragment;
import app.helper.AppHelper;
import app.search.BlankViewModel;

import androidx.fragment.app.SearchAndCacheHelper;

import app.cast.CastCallbackAdapter;

import com.google.firebase.DefaultCallbacks;

import app.dialog.DialogStyleConstants;
import app.net.ApiClient;

import app.ui.activity.SearchActivity;
import app.ui.activity.ServerSelectActivity;

import java.util.HashMap;

import app.request.RequestBuilder;
import util.ConnectionUtil;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public EditorActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SearchActivity searchActivity = (SearchActivity) target;
                // The id 3 is EditorInfo.IME_ACTION_SEARCH. The text is trimmed, so leading and
                // trailing spaces never reach search.
                if (i == 3) {
                    if (searchActivity.binding.etSearch.getText() != null) {
                        searchActivity.search(searchActivity.binding.etSearch.getText().toString().trim());
                        break;
                    }
                } else {
                    searchActivity.getClass();
                    int defaultType = SearchActivity.DEFAULT_TYPE;
                    break;
                }
                break;
            case 1:
                ServerSelectActivity serverSelectActivity = (ServerSelectActivity) target;
                // The id 2 is EditorInfo.IME_ACTION_GO.
                if (i == 2) {
                    BlankViewModel blankViewModel = serverSelectActivity.viewModel;
                    String password = serverSelectActivity.binding.passwordEdit.getText().toString();
                    blankViewModel.getClass();
                    String base64Decode = AppHelper.base64Decode("L3ZpZGVvL2RlYnVn");
                    // The typed password becomes the request's parameter under the key password.
                    HashMap createMap = StringHelpers.mapOf("password", password);
                    // The request is built on the shared ApiClient with type 1, gets the common
                    // headers and params, a fixed base URL, and the decoded path.
                    RequestBuilder what = ApiClient.getInstance().newRequest(1);
                    what.addCommonHeaders();
                    what.addCommonParams();
                    what.setUrl(DialogStyleConstants.DEFAULT);
                    what.setPath(base64Decode);
                    what.setParams(createMap);
                    // The reply and error handlers are attached before the request is started on
                    // the next line.
                    what.setRawCallback(new CastCallbackAdapter(blankViewModel, 28));
                    what.setErrorCallback(new DefaultCallbacks(22));
                    what.execute();
                    break;
                } else {
                    serverSelectActivity.getClass();
                    int defaultMode = ServerSelectActivity.DEFAULT_MODE;
                    break;
                }
            default:
                WebPlayFragment webPlayFragment = (WebPlayFragment) target;
                int initialState = WebPlayFragment.INITIAL_STATE;
                webPlayFragment.getClass();
                if (i == 2) {
                    try {
                        String input = webPlayFragment.binding.searchInput.inputEdit.getText().toString();
                        // getActivity() returns null when the fragment is detached, so the
                        // keyboard is hidden only while an activity is present.
                        if (webPlayFragment.getActivity() != null) {
                            ConnectionUtil.hideKeyboard(webPlayFragment.getActivity(), webPlayFragment.binding.searchInput.inputEdit);
                        }
                        if (!TextUtils.isEmpty(input)) {
                            if (input.startsWith("http")) {
                                webPlayFragment.loadInput(input);
                            } else if (!SearchAndCacheHelper.isWebAddress(input)) {
                                webPlayFragment.handleQuery(input);
                            } else if (!input.startsWith("http")) {
                                webPlayFragment.loadInput("http://".concat(input));
                            } else {
                                webPlayFragment.handleQuery(input);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from reading or dispatching the input is printed and
                        // swallowed, and the key is still reported as handled.
                        e.printStackTrace();
                    }
                    return true;
                }
                break;
        }
        return true;
    }
}
