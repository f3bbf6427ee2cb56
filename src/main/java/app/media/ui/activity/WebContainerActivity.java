/*
 * Hosts one WebFragment that opens the url passed in the intent and sends the back key through
 * that fragment before the activity handles it. onCreate wraps the url and the main-page title in
 * a TabBean, passes it to the fragment under the key tab, and adds the fragment to R.id.frame.
 * When the screen is recreated, it reuses the fragment already in R.id.frame instead.
 * contentFragment is the reference onKeyDown uses: back first closes an open search, then steps
 * back in web history, then shows or hides the panel list, and only otherwise reaches the default
 * handling.
 */
package app.media.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.soo007ih38_2;
import androidx.fragment.app.soo00873hi_2;

import com.just.agentweb.AgentWeb;

import gi.my.c.db.bean.TabBean;

import gimy.video.movies.online.R;

import bindings.WebBinding;

import fragments.WebFragment;

import base.BaseActivity;

import toast.ToastUtils;

public class WebContainerActivity extends BaseActivity {
    public static final int MODE_DEFAULT;
    public WebFragment contentFragment;

    static {
        MODE_DEFAULT = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebBinding b = DataBindingUtil.setContentView(this, R.layout.svepa70);
        Intent intent = getIntent();
        String url = null;
        if (intent != null) {
            url = intent.getStringExtra("url");
        }
        // A null intent or empty url ends the screen with a toast and leaves contentFragment null,
        // so onKeyDown hands back presses straight to the default.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(getString(R.string.request_fail));
            finish();
        } else {
            soo007ih38_2 fragmentManager = soo0083i7h();
            // A recreated screen gets its restored page back instead of a second.
            if (fragmentManager.findFragmentById(R.id.frame) instanceof WebFragment) {
                contentFragment = (WebFragment) fragmentManager.findFragmentById(R.id.frame);
                return;
            }
            soo00873hi_2 transaction = new soo00873hi_2(fragmentManager);
            TabBean tab = new TabBean();
            tab.title = getResources().getString(R.string.main_page);
            tab.url = url;
            WebFragment webFragment = new WebFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("tab", tab);
            webFragment.setArguments(arguments);
            contentFragment = webFragment;
            transaction.soo0087i3h(R.id.frame, webFragment, null, 1);
            transaction.soo0087hi3(true);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && contentFragment != null) {
            boolean handled = false;
            // With a url loaded and the search view open, back calls switchPanel(3); with no url
            // and the search view open, it hides the search instead.
            if (!TextUtils.isEmpty(contentFragment.url) && contentFragment.b.searchLayout.searchView.getVisibility() == View.VISIBLE) {
                contentFragment.switchPanel(3);
                handled = true;
            } else if (TextUtils.isEmpty(contentFragment.url) && contentFragment.b.searchLayout.searchView.getVisibility() == View.VISIBLE) {
                contentFragment.hideSearch();
                handled = true;
            } else {
                boolean empty = TextUtils.isEmpty(contentFragment.url);
                boolean canGoBack;
                if (!empty && contentFragment.b.searchLayout.searchView.getVisibility() == View.VISIBLE
                        || TextUtils.isEmpty(contentFragment.url) && contentFragment.b.searchLayout.searchView.getVisibility() == View.VISIBLE) {
                    canGoBack = true;
                } else {
                    // canGoBack is true only when agentWeb, its web creator and its WebView all
                    // exist and the WebView has history to return to.
                    AgentWeb agentWeb = contentFragment.agentWeb;
                    canGoBack = agentWeb != null && agentWeb.getWebCreator() != null
                            && contentFragment.agentWeb.getWebCreator().getWebView() != null
                            && contentFragment.agentWeb.getWebCreator().getWebView().canGoBack();
                }
                // Going back in the WebView consumes the key, so the screen stays open.
                if (canGoBack) {
                    if (contentFragment.agentWeb != null && contentFragment.agentWeb.getWebCreator() != null && contentFragment.agentWeb.getWebCreator().getWebView() != null) {
                        contentFragment.agentWeb.getWebCreator().getWebView().goBack();
                    }
                    handled = true;
                } else if (contentFragment.listAdapter.getItemCount() > 0 && contentFragment.b.panel.panelList.getVisibility() == View.GONE) {
                    contentFragment.switchPanel(1);
                    contentFragment.b.panel.panelList.setVisibility(View.VISIBLE);
                    handled = true;
                } else if (contentFragment.b.panel.panelList.getVisibility() == View.VISIBLE) {
                    contentFragment.hideSearch();
                    handled = true;
                }
            }
            // Only back presses no branch handled, and all other keys, reach super.onKeyDown.
            if (handled) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
