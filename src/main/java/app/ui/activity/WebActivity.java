/*
 * Hosts a WebPlayFragment for the URL passed in the "url" extra, and closes with a toast when the
 * URL is missing or empty. The URL reaches the fragment inside a TabBean argument. onKeyDown turns
 * the back key into fragment navigation: it closes an open search panel, then steps back through
 * web history, then toggles the result detail list. Only when none of these applies does the
 * default handling run.
 */
package app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.just.agentweb.AgentWeb;

import gi.my.c.db.bean.TabBean;

import gimy.video.movies.online.R;

import app.fragment.WebPlayFragment;

import app.ui.binding.MainNavBindingBase;

import toast.ToastUtil;

public class WebActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public WebPlayFragment webFragment;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainNavBindingBase binding = DataBindingUtil.setContentView(this, R.layout.jmle16);
        String url;
        Intent intent = getIntent();
        if (intent != null) {
            // url stays null without an intent; TextUtils.isEmpty treats null and "" alike, so
            // both cases close the screen.
            url = intent.getStringExtra("url");
        } else {
            url = null;
        }

        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(getString(R.string.request_fail));
            finish();
        } else {
            FragmentManager manager = getSupportFragmentManager();
            // A recreated screen, after a rotation, gets its restored page back instead of a second.
            if (manager.findFragmentById(R.id.frame) instanceof WebPlayFragment) {
                webFragment = (WebPlayFragment) manager.findFragmentById(R.id.frame);
                return;
            }
            FragmentTransaction t = manager.beginTransaction();

            TabBean tab = new TabBean();
            // The TabBean carries the URL as its title and the main_page string as its icon; it
            // goes into the argument Bundle as a Parcelable under the key "tab".
            tab.icon = getResources().getString(R.string.main_page);
            tab.title = url;

            WebPlayFragment webPlayFragment = new WebPlayFragment();
            Bundle args = new Bundle();
            args.putParcelable("tab", tab);
            webPlayFragment.setArguments(args);

            webFragment = webPlayFragment;
            t.add(R.id.frame, webPlayFragment);
            // commitAllowingStateLoss lets the add go through even after state was saved, at the
            // cost of the transaction being lost on a later restore.
            t.commitAllowingStateLoss();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted, and only while a fragment is held; every other key
        // goes to the default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WebPlayFragment webFragment = this.webFragment;
            if (webFragment != null) {
                boolean handled = false;
                // While the search panel is visible, back switches to page state 3 if a page URL
                // is loaded, or resets the search if none is. Either way the key is consumed.
                if (!TextUtils.isEmpty(webFragment.currentUrl) && webFragment.binding.searchInput.contentLayout.getVisibility() == View.VISIBLE) {
                    webFragment.setPageState(3);
                    handled = true;
                } else if (TextUtils.isEmpty(webFragment.currentUrl) && webFragment.binding.searchInput.contentLayout.getVisibility() == View.VISIBLE) {
                    webFragment.resetSearch();
                    handled = true;
                }
                if (!handled) {
                    // Once the branches above have not handled the key, only the WebView having
                    // history can make this true. Each link of the AgentWeb to WebCreator to
                    // WebView chain is null-checked.
                    boolean canGoBack = (!TextUtils.isEmpty(webFragment.currentUrl) && webFragment.binding.searchInput.contentLayout.getVisibility() == View.VISIBLE) ||
                            (TextUtils.isEmpty(webFragment.currentUrl) && webFragment.binding.searchInput.contentLayout.getVisibility() == View.VISIBLE) ||
                            (webFragment.agentWeb != null && webFragment.agentWeb.getWebCreator() != null && webFragment.agentWeb.getWebCreator().getWebView() != null && webFragment.agentWeb.getWebCreator().getWebView().canGoBack());
                    if (canGoBack) {
                        AgentWeb agentWeb = webFragment.agentWeb;
                        if (agentWeb != null && agentWeb.getWebCreator() != null && webFragment.agentWeb.getWebCreator().getWebView() != null) {
                            // goBack is null-guarded a second time, and the key is consumed
                            // whenever canGoBack was true.
                            webFragment.agentWeb.getWebCreator().getWebView().goBack();
                        }
                        handled = true;
                    }
                }
                if (!handled) {
                    // Example: with 5 results and the detail list GONE, back sets page state 1,
                    // shows the list and consumes the key. If the list is already visible, back
                    // resets the search instead.
                    if (webFragment.resultAdapter.getItemCount() > 0 && webFragment.binding.listItem.detailLayout.getVisibility() == View.GONE) {
                        webFragment.setPageState(1);
                        webFragment.binding.listItem.detailLayout.setVisibility(View.VISIBLE);
                        handled = true;
                    } else if (webFragment.binding.listItem.detailLayout.getVisibility() == View.VISIBLE) {
                        webFragment.resetSearch();
                        handled = true;
                    }
                }
                if (handled) {
                    return true;
                }
            }
        }
        // With no fragment, or no matching fragment state, the activity's default key handling
        // runs.
        return super.onKeyDown(keyCode, event);
    }
}
