// Stand-in for AgentWeb (AgentWeb, com.just.agentweb), written from the app's calls: a small wrapper over
// android.webkit.WebView. Its builder puts a WebView (with a thin progress bar, and an error page for a failed
// main page) into the given parent, applies the settings and clients, and hands out the web view, a URL loader
// and the life cycle.
package com.just.agentweb;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.net.URISyntaxException;

public final class AgentWeb implements WebCreator, IUrlLoader, WebLifeCycle {

    public enum SecurityType {
        STRICT_CHECK
    }

    private final Context mContext;
    private final FrameLayout mWebParentLayout;
    private final WebView mWebView;
    private final ProgressBar mIndicator;
    private final int mErrorLayout;
    private final int mErrorClickViewId;
    private View mErrorView;
    private final PermissionInterceptor mPermissionInterceptor;
    private final AgentWebUIControllerImplBase mUIController;
    private final boolean mInterceptUnknownUrl;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment);
    }

    private AgentWeb(CommonBuilder b) {
        Context context = b.fragment.requireContext();
        mContext = context;
        mErrorLayout = b.errorLayout;
        mErrorClickViewId = b.errorClickViewId;
        mPermissionInterceptor = b.permissionInterceptor;
        mUIController = b.uiController != null ? b.uiController : new AgentWebUIControllerImplBase();
        mUIController.bind(context);
        mInterceptUnknownUrl = b.interceptUnknownUrl;

        mWebView = new WebView(context);
        mWebParentLayout = new FrameLayout(context);
        mWebParentLayout.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        if (b.indicatorHeightDp > 0) {
            mIndicator = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            if (b.indicatorColor != -1) {
                mIndicator.setProgressTintList(ColorStateList.valueOf(b.indicatorColor));
            }
            mIndicator.setVisibility(View.GONE);
            int height = (int) (b.indicatorHeightDp * context.getResources().getDisplayMetrics().density + 0.5f);
            mWebParentLayout.addView(mIndicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
        } else {
            mIndicator = null;
        }
        b.parent.addView(mWebParentLayout, b.layoutParams);

        IAgentWebSettings settings = b.settings != null ? b.settings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        settings.toSetting(mWebView);
        WebViewClient viewClient = b.webViewClient != null ? b.webViewClient : new WebViewClient();
        viewClient.agentWeb = this;
        WebChromeClient chromeClient = b.webChromeClient != null ? b.webChromeClient : new WebChromeClient();
        chromeClient.agentWeb = this;
        if (settings instanceof WebListenerManager) {
            WebListenerManager listeners = (WebListenerManager) settings;
            listeners.setWebViewClient(mWebView, viewClient);
            listeners.setWebChromeClient(mWebView, chromeClient);
            listeners.setDownloader(mWebView, (url, userAgent, contentDisposition, mimeType, length) ->
                    openOther(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        } else {
            mWebView.setWebViewClient(viewClient);
            mWebView.setWebChromeClient(chromeClient);
        }
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
        }
    }

    public WebCreator getWebCreator() {
        return this;
    }

    public IUrlLoader getUrlLoader() {
        return this;
    }

    public WebLifeCycle getWebLifeCycle() {
        return this;
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }

    @Override
    public void loadUrl(String url) {
        onMainThread(() -> mWebView.loadUrl(url));
    }

    @Override
    public void reload() {
        onMainThread(mWebView::reload);
    }

    private void onMainThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mMainHandler.post(r);
        }
    }

    @Override
    public void onDestroy() {
        mMainHandler.removeCallbacksAndMessages(null);
        mWebView.stopLoading();
        ViewGroup parent = (ViewGroup) mWebParentLayout.getParent();
        if (parent != null) {
            parent.removeView(mWebParentLayout);
        }
        mWebParentLayout.removeView(mWebView);
        mWebView.destroy();
    }

    void setProgress(int progress) {
        if (mIndicator != null) {
            mIndicator.setProgress(progress);
            mIndicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    /** Shows the error page over the web view (a tap on it reloads), or hides it. */
    void showErrorPage(boolean show) {
        if (!show) {
            if (mErrorView != null) {
                mErrorView.setVisibility(View.GONE);
            }
            return;
        }
        if (mErrorLayout <= 0) {
            return;
        }
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mContext).inflate(mErrorLayout, mWebParentLayout, false);
            View target = mErrorClickViewId != -1 ? mErrorView.findViewById(mErrorClickViewId) : mErrorView;
            if (target == null) {
                target = mErrorView;
            }
            target.setOnClickListener(v -> mWebView.reload());
            mWebParentLayout.addView(mErrorView, new FrameLayout.LayoutParams(-1, -1));
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    boolean allows(String url, String[] permissions, String action) {
        // Unlike AgentWeb, here a true result from the interceptor grants the page's request,
        // while false or a missing interceptor refuses it. In AgentWeb, true blocks the request,
        // and false or no interceptor lets it go on to the system's permission prompt.
        return mPermissionInterceptor != null && mPermissionInterceptor.intercept(url, permissions, action);
    }

    /** Whether the web view must not load url: true for a link to another app, which the user is asked to open. */
    boolean handleOtherScheme(WebView view, String url) {
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null) {
            return false;
        }
        switch (scheme.toLowerCase()) {
            case "http":
            case "https":
            case "about":
            case "data":
            case "file":
            case "javascript":
            case "blob":
                return false;
            default:
                break;
        }
        Intent intent;
        try {
            intent = url.startsWith("intent:") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (URISyntaxException e) {
            return mInterceptUnknownUrl;
        }
        if (intent.resolveActivity(mContext.getPackageManager()) == null) {
            return mInterceptUnknownUrl;
        }
        mUIController.onSelectItemsPrompt(view, url, new String[]{"Open in another app"}, msg -> {
            if (msg.what == 0) {
                openOther(intent);
            }
            return true;
        });
        return true;
    }

    private void openOther(Intent intent) {
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            mUIController.onShowMessage("No app can open this link", "openOther");
        }
    }

    public static final class AgentBuilder {
        private final Fragment fragment;

        AgentBuilder(Fragment fragment) {
            this.fragment = fragment;
        }

        public CommonBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new CommonBuilder(fragment, parent, layoutParams);
        }
    }

    public static final class CommonBuilder {
        final Fragment fragment;
        final ViewGroup parent;
        final ViewGroup.LayoutParams layoutParams;
        int indicatorColor = -1;
        int indicatorHeightDp;
        IAgentWebSettings settings;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;
        PermissionInterceptor permissionInterceptor;
        AgentWebUIControllerImplBase uiController;
        int errorLayout;
        int errorClickViewId = -1;
        boolean interceptUnknownUrl;

        CommonBuilder(Fragment fragment, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.fragment = fragment;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        /** A progress bar of this colour (-1: the theme's) and height in dp along the top. */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings agentWebSettings) {
            settings = agentWebSettings;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            permissionInterceptor = interceptor;
            return this;
        }

        /** The check applies to JavaScript objects added through AgentWeb; the app adds its own to the WebView. */
        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public CommonBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            uiController = controller;
            return this;
        }

        /** The layout shown when the main page fails, and the id of the view in it that reloads (-1: the whole page). */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            errorClickViewId = clickViewId;
            return this;
        }

        /** A link to another app is opened once the user says so (the one way here). */
        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            // The ways argument is ignored, so every link to another app goes through the prompt
            // in handleOtherScheme. AgentWeb also offers opening such links at once or never.
            return this;
        }

        /** Links to another app that cannot be opened are not loaded in the web view. */
        public CommonBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * Does nothing here: the settings and clients were already applied when createAgentWeb
         * built the AgentWeb. In AgentWeb, this is the step that applies them.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb get() {
            return agentWeb;
        }
    }
}
