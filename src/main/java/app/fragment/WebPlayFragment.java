/*
 * Fragment that normalizes a typed entry through SearchAndCacheHelper, loads it in an embedded web
 * view, and collects the stream links that page requests. setPageState switches between a home
 * view, a search-input view and a web view. bindListeners wires view-model observers and a
 * PlayerWebClient that writes page state into this fragment's public fields. resetState clears
 * that per-page state when a page starts or an http URL is loaded, while the javascript: URLs used
 * by injectScripts leave it intact. Values in pendingValues reach the page Base64-encoded once
 * loading hits 100%.
 */
package app.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SearchAndCacheHelper;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.EditorActionListener;
import app.adapter.ContentAdapter;
import app.adapter.TabPagerAdapter;
import app.feedback.FeedbackTextWatcher;
import app.purchase.VipAdapter;
import app.search.SearchViewModel2;
import app.taskrunner.SwitchTask;
import app.ui.binding.NestedLayoutBinding;
import app.web.BaseWebFragment;

import gi.my.c.db.bean.TabBean;
import app.model.JsInjectRule;
import app.model.VideoInfo2;

import gimy.video.movies.online.R;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import toast.ToastUtil;

public class WebPlayFragment extends BaseWebFragment {
    public static final int INITIAL_STATE;
    public NestedLayoutBinding binding;
    public ContentAdapter resultAdapter;
    public VipAdapter sourceAdapter;
    public SearchViewModel2 viewModel;
    public TabBean tabBean;
    public String currentUrl;
    /**
     * Request headers captured from the page, held as JSON so injectScripts can embed them as
     * temp_config; headers holds the same pairs as a map.
     */
    public JSONObject headerJson;
    /**
     * Key/value pairs that sendValuesToPage encodes and hands to the page once loading is
     * complete.
     */
    public HashMap pendingValues;
    public int loadProgress;
    /**
     * Held by PlayerWebClient while it scans videoInfo.links for duplicate stream URLs.
     */
    public final Object lock = new Object();
    public String pageTitle;
    public String hostKey;
    public VideoInfo2 pendingVideo;
    public String pendingCover;
    public String pendingName;
    public String lastVideoUrl;
    /**
     * Per-host script rule loaded on page start; null when none is stored or it fails to parse.
     */
    public JsInjectRule siteConfig;
    public HashMap headers;
    public VideoInfo2 videoInfo;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public long loadDelay = 4000;
    public final Handler delayHandler = new Handler(Looper.getMainLooper());
    /**
     * Rescheduled after each completed load with loadDelay milliseconds; at that point the 4000
     * default above is replaced by 1000 or 3000.
     */
    public final LoadRunnable timeoutTask = new LoadRunnable(this, 0);

    static {
        INITIAL_STATE = 0;
    }

    public WebPlayFragment() {
        pendingValues = new HashMap();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup viewGroup,
                             Bundle bundle) {
        binding = (NestedLayoutBinding) DataBindingUtil.inflate(inflater, R.layout
                .ecrfm80, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void initData() {
        super.initData();

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // From API 33 the typed getParcelable overload is used, and older releases use the
            // untyped one; a missing bundle or entry falls back to an empty TabBean.
            if (Build.VERSION.SDK_INT >= 33) {
                tabBean = bundle.getParcelable("tab", TabBean.class);
            } else {
                tabBean = bundle.getParcelable("tab");
            }
        }

        if (tabBean == null) {
            tabBean = new TabBean();
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(fragmentManager);
        binding.listItem.homePager.setAdapter(tabPagerAdapter);
        binding.listItem.homeTabs.setupWithViewPager(binding.listItem.homePager);

        resultAdapter = new ContentAdapter(this.getActivity(), 0);
        resultAdapter.setListener(new MapInitCallback(this, 3));
        LinearLayoutManager manager = new LinearLayoutManager(this.getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.listItem.detailRecycler.setLayoutManager(manager);
        binding.listItem.detailRecycler.setAdapter(resultAdapter);
        binding.listItem.watchingText.setOnClickListener(new ClickHandler(this, 0));
        binding.listItem.backHomeLayout.setOnClickListener(new ClickHandler(this, 1));
        binding.listItem.refreshIcon.setOnClickListener(new ClickHandler(this, 2));
        binding.searchInput.listView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        getActivity();
        sourceAdapter = new VipAdapter(new MapInitCallback(
                this, 4));
        binding.searchInput.listView.setAdapter(sourceAdapter);
        binding.searchInput.shareIcon.setOnClickListener(new ClickHandler(this, 3));
        binding.searchInput.copyIcon.setOnClickListener(new ClickHandler(this, 4));
        binding.searchInput.editIcon.setOnClickListener(new ClickHandler(this, 5));
        binding.searchInput.searchIcon.setOnClickListener(new androidx.appcompat.app.RetryAndSearchClickListener(this, 13));
        binding.searchInput.inputEdit.setOnEditorActionListener(new EditorActionListener(this, 2));
        binding.searchInput.inputEdit.addTextChangedListener(new FeedbackTextWatcher(this, 4));
        // The page starts in state 1, the home view; a tab that already has a title is loaded at
        // once through loadInput, which switches to state 3.
        setPageState(1);

        if (!TextUtils.isEmpty(tabBean.title)) {
            loadInput(tabBean.title);
        }

        // viewModel must exist before bindListeners runs, since that method observes its LiveData
        // without a null check.
        viewModel = new ViewModelProvider(this).get(SearchViewModel2.class);
    }

    @Override
    public final void bindListeners() {
        viewModel.errors.observe(this, new DataCallback(this, 0));
        viewModel.suggestions.observe(this, new DataCallback(this, 1));
        viewModel.loading.observe(this, new DataCallback(this, 2));
        webEventCallback = new PlayerWebClient(this);
    }

    @Override
    public final FrameLayout createWebParent() {
        return binding.listItem.webLayout;
    }

    /**
     * Clears the input, restores the hint, returns to the home view and empties the results, then
     * tears down the web view and finishes the hosting activity; nulling agentWeb and webView
     * makes a later loadUrl2 build a fresh one through initAgentWeb.
     */
    public final void resetSearch() {
        if (this.getActivity() != null && !this.getActivity().isFinishing()) {
            binding.searchInput.inputEdit.setText(Editable.Factory.getInstance().newEditable(""));
            binding.listItem.watchingText.setText(getString(R.string.home_search_hint));
            binding.listItem.watchingText.setTextColor(ContextCompat.getColor(
                    this.getActivity(), R.color.ioo00p));
            setPageState(1);
            resultAdapter.setItems(null);
            if (agentWeb != null) {
                agentWeb.getWebLifeCycle().onDestroy();
            }
            agentWeb = null;
            webView = null;
            this.getActivity().finish();
        }

    }

    /**
     * Switching to state 3 first shows the web layout and registers the java_obj bridge before the
     * normalized address is shown and loaded.
     */
    public final void loadInput(String url) {
        setPageState(3);
        if (SearchAndCacheHelper.addressNormalizer == null) {
            SearchAndCacheHelper.addressNormalizer = new SearchAndCacheHelper(0);
        }

        String format = SearchAndCacheHelper.addressNormalizer.addressFor(url);
        binding.listItem.watchingText.setText(format);
        pendingVideo = null;
        loadUrl2(format);
    }

    /**
     * Three steps run in order: define temp_config from the captured headers; define
     * requestCallback from the rule's curl_callback and sayHi from its js, then call sayHi; post a
     * LoadRunnable on the main looper 300 ms later. Because these are javascript: URLs, loadUrl2
     * keeps the page state.
     */
    public final void injectScripts(JsInjectRule rule) {
        loadUrl2("javascript: var temp_config=" + headerJson + ";");
        loadUrl2("javascript: function requestCallback(response,action){" + rule.curl_callback + "}; function sayHi(){" + rule.js + "} sayHi();");
        mainHandler.postDelayed(new LoadRunnable(this, 1), 300);
    }

    /**
     * State i maps to case i - 1. State 1 shows the home and recommend layouts and clears
     * currentUrl, 2 shows the search input and empties the source list, and 3 shows the web
     * layout; other values do nothing. Example: setPageState(3) reaches case 2, builds the web
     * view if needed and registers WebBridge as java_obj. Nothing happens while the activity is
     * missing or finishing.
     */
    public final void setPageState(int i) {
        if (this.getActivity() == null || this.getActivity().isFinishing()) {
            return;
        }
        switch (i - 1) {
            case 1:
                binding.listItem.rootLayout.setVisibility(View.GONE);
                binding.searchInput.contentLayout.setVisibility(View.VISIBLE);
                sourceAdapter.setItems(null);
                return;
            case 0:
                binding.listItem.rootLayout.setVisibility(View.VISIBLE);
                binding.listItem.watchRoot.setVisibility(View.GONE);
                binding.listItem.recommendLayout.setVisibility(View.VISIBLE);
                binding.listItem.detailLayout.setVisibility(View.GONE);
                binding.searchInput.contentLayout.setVisibility(View.GONE);
                currentUrl = "";
                return;
            case 2:
                binding.listItem.rootLayout.setVisibility(View.VISIBLE);
                binding.listItem.watchRoot.setVisibility(View.VISIBLE);
                binding.listItem.recommendLayout.setVisibility(View.GONE);
                binding.listItem.detailLayout.setVisibility(View.GONE);
                binding.searchInput.contentLayout.setVisibility(View.GONE);
                if (webView == null) {
                    initAgentWeb();
                }

                webView.addJavascriptInterface(new WebBridge(this), "java_obj");
                return;
            default:
        }
    }

    /**
     * Empty or null input is ignored; otherwise the text is normalized here and passed to
     * loadInput, which normalizes the result once more.
     */
    public final void handleQuery(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }

        if (SearchAndCacheHelper.addressNormalizer == null) {
            SearchAndCacheHelper.addressNormalizer = new SearchAndCacheHelper(0);
        }

        loadInput(SearchAndCacheHelper.addressNormalizer.addressFor(str));
    }

    /**
     * The page title is copied into videoInfo only after at least one stream link has been
     * collected.
     */
    public final void refreshTitle() {
        if (this.getActivity() == null || this.getActivity().isFinishing() || videoInfo == null || videoInfo.links == null || videoInfo.links.isEmpty()) {
            return;
        }
        videoInfo.title = pageTitle;
    }

    /**
     * Builds the web view when either agentWeb or webView is missing, then loads the URL. Only
     * URLs starting with "http" reset per-page state and become currentUrl, so "javascript:" URLs
     * keep the captured headers and rule. The address text colour changes only while an activity
     * is attached.
     */
    public final void loadUrl2(String url) {
        if (agentWeb == null || webView == null) {
            initAgentWeb();
        }
        agentWeb.getUrlLoader().loadUrl(url);
        if (this.getActivity() == null) {
            return;
        }
        if (url != null && url.startsWith("http")) {
            resetState();
            currentUrl = url;
        }
        binding.listItem.watchingText.setTextColor(ContextCompat.getColor(this.getActivity(), R.color.xgoo00cjt74));
    }

    /**
     * Nothing is sent until loadProgress is 100 and the activity is alive. Each non-null value is
     * encoded as UTF-8 and then Base64 without line breaks, so "hi" becomes "aGk=". A SwitchTask
     * carrying the encoded value and its key is posted to the UI thread, and null values are
     * skipped.
     */
    public final void sendValuesToPage() {
        if (pendingValues == null || this.getActivity() == null || this.getActivity().isFinishing() || loadProgress != 100) {
            return;
        }

        Iterator iterator = pendingValues.keySet().iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            String str2 = (String) pendingValues.get(str);
            if (str2 != null) {
                String encodeToString = Base64.encodeToString(str2.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                this.getActivity().runOnUiThread(new SwitchTask(this, encodeToString, str, 12));
            }
        }
    }

    /** The page's script reports that it failed (called on the bridge's thread). */
    public final void handleFail() {
        if (this.getActivity() != null && !this.getActivity().isFinishing()) {
            this.getActivity().runOnUiThread(() -> ToastUtil.show(getString(R.string.request_fail)));
        }
    }

    /**
     * Called when a page starts and when an http URL is loaded. Each per-page field gets a fresh
     * object or null, so maps already handed out, such as an album's header map, keep their old
     * contents; videoInfo becomes an empty VideoInfo2 and loadProgress returns to 0.
     */
    public final void resetState() {
        pendingVideo = null;
        lastVideoUrl = null;
        videoInfo = new VideoInfo2();
        siteConfig = null;
        loadProgress = 0;
        headerJson = new JSONObject();
        headers = new HashMap();
        hostKey = null;
        pendingCover = null;
        pendingName = null;
        pendingValues = new HashMap();
        pageTitle = null;
    }
}
