/*
 * Embeds an AgentWeb-built WebView in a fragment, built by initData through initAgentWeb and
 * released in onDestroyView. Subclasses supply the container through createWebParent, and the
 * fragment's own client, chrome client and permission interceptor are handed to the builder. The
 * webView field holds the created WebView so pause, resume and hide events reach it; it is null
 * before initAgentWeb runs and after the view is destroyed, so every use checks for null.
 */
package app.web;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import gimy.video.movies.online.R;

import app.fragment.BaseFragment;

public abstract class BaseWebFragment extends BaseFragment {
    public final String className;

    public AgentWeb agentWeb;
    public com.bumptech.glide.WebEventCallback webEventCallback;
    public WebView webView;

    /**
     * Field initializers run before the constructor body, so both clients already exist when
     * initAgentWeb passes them to the builder.
     */
    public final FragmentWebViewClient webViewClient = new FragmentWebViewClient(this);
    public final FragmentWebChromeClient webChromeClient = new FragmentWebChromeClient(this);
    public final AllowAllPermissionInterceptor permissionInterceptor;

    public BaseWebFragment() {
        this.className = this.getClass().getName();
        this.permissionInterceptor = new AllowAllPermissionInterceptor();
    }

    /**
     * Called on each initAgentWeb; the WebView is added to the returned layout with MATCH_PARENT
     * width and height.
     */
    public abstract FrameLayout createWebParent();

    @Override
    public void onDestroyView() {
        // The check covers a view destroyed before initData built the AgentWeb instance.
        if (this.agentWeb != null) {
            this.agentWeb.getWebLifeCycle().onDestroy();
        }
        // Clearing both fields makes later pause, resume or hide calls skip the released WebView.
        this.agentWeb = null;
        this.webView = null;

        super.onDestroyView();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden && this.webView != null) {
            this.webView.onPause();
        } else if (this.webView != null) {
            this.webView.onResume();
        }
    }

    @Override
    public final void onPause() {
        if (this.webView != null) {
            this.webView.onPause();
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        if (this.webView != null) {
            this.webView.onResume();
        }

        super.onResume();
    }

    @Override
    public void initData() {
        new Handler(Looper.getMainLooper());

        initAgentWeb();
    }

    @Override
    public void bindListeners() {}

    public final void initAgentWeb() {
        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(this.createWebParent(), new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setAgentWebWebSettings(new AppAgentWebSettings())
                .setWebViewClient(this.webViewClient)
                .setWebChromeClient(this.webChromeClient)
                .setPermissionInterceptor(this.permissionInterceptor)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK);
        getActivity();
        this.agentWeb = builder
                .setAgentWebUIController(new AppAgentWebUIController())
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready().get();

        // Cached so the lifecycle overrides can reach the WebView without going through AgentWeb.
        this.webView = this.agentWeb.getWebCreator().getWebView();
        // Mode 2 is View.OVER_SCROLL_NEVER, turning off the over-scroll effect.
        this.webView.setOverScrollMode(2);
    }
}
