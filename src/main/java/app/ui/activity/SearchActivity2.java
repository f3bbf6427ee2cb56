package app.ui.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.soo0073hi8_2;
import androidx.lifecycle.soo0038hi7_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.cast.soo00ih783_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.model.HostList;
import app.model.VodList;
import app.model2.Settings2;
import app.utils.AppCache;
import gi.my.c.widget.view.TagFlowLayout;

import gimy.video.movies.online.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import session.AppSession;

import app.search.HomeViewModel;
import app.search.ModeCallback;

import app.ads.ClickHandler;
import app.ads.ResultCallback;
import app.ads.SearchEditorActionListener;
import app.ads.SearchResultObserver;

import history.SearchHistoryDao;

import app.adapter.MultiTypeAdapter;

import app.ui.binding.SearchActivityBindingBase;

import app.taskrunner.DatabaseTransaction;
import app.taskrunner.SqlQuery;

import core.App;

import app.cast.CastCallbackAdapter;

import handler.AddRecommendHandler;

import app.feedback.FeedbackTextWatcher;

import config.Constants;

import http.RequestBuilder;

import network.HttpClient;

import common.ToastUtil;

import dbhelper.CursorHelper;
import dbhelper.QueryHelper;

public class SearchActivity2 extends BaseActivity {
    public SearchActivityBindingBase binding;
    public HomeViewModel viewModel;
    public String keyword;
    /**
     * Paging starts at zero; loadSearchResults sends the current value of page, so callers reset
     * it to INITIAL_PAGE for a new keyword and advance it before asking for the next batch.
     */
    public int page = INITIAL_PAGE;
    public final int limit = 20;
    public static final int INITIAL_PAGE = 0;

    public MultiTypeAdapter resultAdapter;
    public MultiTypeAdapter hotSearchAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.zvmhq);
        viewModel = (HomeViewModel) new androidx.appcompat.app.soo0087h3i_2((soo0038hi7_2) this)
                .soo008h7i3(HomeViewModel.class);

        binding.refreshLayout.soo008ih37(true);
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.soo003hi87 = true;
        refreshLayout.soo00378hi = false;

        // Adapter type 3 holds search results in a single vertical list; type 4 holds hot searches
        // in a two-column grid.
        resultAdapter = new MultiTypeAdapter(this,3);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getApplicationContext());

        linearLayoutManager.s8oo00h37i(LinearLayoutManager.VERTICAL);
        binding.resultList.setLayoutManager(linearLayoutManager);
        binding.resultList.setAdapter(resultAdapter);

        hotSearchAdapter = new MultiTypeAdapter(this, 4);
        LinearLayoutManager firstVisibleItemPositionManager = new GridLayoutManager(SearchActivity2.this, 2);
        firstVisibleItemPositionManager.s8oo00h37i(RecyclerView.VERTICAL);
        binding.hotSearchList.setLayoutManager(firstVisibleItemPositionManager);
        binding.hotSearchList.setAdapter(hotSearchAdapter);

        SearchHistoryDao searchHistoryDao = App.getDatabase().searchHistoryDao();
        // Only the ten most recent history rows are read, newest first, so the tag row shows at
        // most ten entries in that order.
        SqlQuery query = SqlQuery.create(0, "select * from SearchHistoryBean ORDER BY time DESC limit 10");
        ((DatabaseTransaction) searchHistoryDao.__db).beginTransaction();
        Cursor c = QueryHelper.query((DatabaseTransaction) searchHistoryDao.__db, query);
        ArrayList<Settings2> settings2s;
        // The cursor and the query are released in finally, so a missing "keyword" or "time"
        // column, which makes getColumnIndexOrThrow throw, still leaves no open cursor.
        try {
            int keywordIndex = CursorHelper.getColumnIndexOrThrow(c, "keyword");
            int timeIndex = CursorHelper.getColumnIndexOrThrow(c, "time");
            settings2s = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                Settings2 settings2 = new Settings2();
                // A null keyword is stored as null on the model rather than skipped, so a tag can
                // be added with no text.
                if (c.isNull(keywordIndex)) {
                    settings2.version = null;
                } else {
                    settings2.version = c.getString(keywordIndex);
                }
                // A null time column is not checked here; the value is read straight from the
                // cursor with getLong.
                settings2.lastModified = c.getLong(timeIndex);
                settings2s.add(settings2);
            }
        } finally {
            c.close();
            query.release();
        }

        // With no history the whole history block is hidden rather than showing an empty tag area.
        if (settings2s.isEmpty()) {
            binding.historyLayout.setVisibility(View.GONE);
        } else {
            binding.historyLayout.setVisibility(View.VISIBLE);
            TagFlowLayout tagFlowLayout = binding.historyTags;
            // The tag list is handed to the layout before the views are added, so each view's
            // position in the layout lines up with the same index in this list. The layout itself
            // handles clicks on every tag view.
            tagFlowLayout.tags = settings2s;

            for(Settings2 tag : settings2s){
                TextView textView = (TextView) LayoutInflater.from(tagFlowLayout.getContext()).inflate(R.layout.rko0, tagFlowLayout, false);
                textView.setText(tag.version);
                textView.setOnClickListener(tagFlowLayout);
                tagFlowLayout.addView(textView);
            }
        }

        List mRecommendedData = AppCache.INSTANCE.hotSearchList;
        // The cached hot-search list is reused only when it is non-empty and the session token is
        // empty; with a token the list is always fetched again, so it follows the signed-in state.
        if(mRecommendedData != null && mRecommendedData.size() > 0 && TextUtils.isEmpty(AppSession.token)){
            hotSearchAdapter.setItems(AppCache.INSTANCE.hotSearchList);
        }else {
            // The token is appended as it is; with a null token the string ends in "token=null".
            String url = "/video/hotsearch?token=" + AppSession.token;
            HashMap map = android.support.v4.media.soo00873hi_2.soo008i7h3("source", "gimy");
            map.put("versioncode", "" + ToastUtil.getVersionCode(App.getContext()));
            RequestBuilder request = HttpClient.getInstance().request(0);
            request.applyDefaults();
            request.applyCommonParams();
            request.appKey(Constants.APP_KEY);
            request.path(url);
            request.params(map);
            // The two ModeCallback codes pick which view-model path takes success and which takes
            // error for hot search; the search request uses codes 2 and 3 the same way.
            request.onSuccess(HostList.class, new ModeCallback(viewModel, 0));
            request.onError(new ModeCallback(viewModel, 1));
            request.execute();
        }

        binding.refreshLayout.soo00783ih(new soo0073hi8_2(this));

        binding.backButton.setOnClickListener(new ClickHandler(this, 0));
        binding.clearHistoryButton.setOnClickListener(new ClickHandler(this, 1));

        binding.searchInput.addTextChangedListener(new FeedbackTextWatcher(this, 3));
        binding.searchButton.setOnClickListener(new com.applovin.mediation.nativeAds.soo00873hi_2(this, 13));

        binding.historyTags.setOnItemClickListener(new CastCallbackAdapter(this, 22));
        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));

        viewModel.listData.soo0087hi3(this, new SearchResultObserver(this, 0));
        viewModel.tabData.soo0087hi3(this, new SearchResultObserver(this, 1));

        resultAdapter.setResultCallback(new ResultCallback(this, 0));
        soo00ih783_2 resultActionListener = new soo00ih783_2(this, 16);
        // Both branches set the same listener, so the adapter type does not change which listener
        // is used.
        switch (resultAdapter.type) {
            case 3:
                resultAdapter.actionListener = resultActionListener;
                break;
            default:
                resultAdapter.actionListener = resultActionListener;
                break;
        }
        hotSearchAdapter.setResultCallback(new ResultCallback(this, 1));
        AddRecommendHandler hotSearchActionListener = new AddRecommendHandler(this, 23);
        switch (hotSearchAdapter.type) {
            case 3:
                hotSearchAdapter.actionListener = hotSearchActionListener;
                break;
            default:
                hotSearchAdapter.actionListener = hotSearchActionListener;
                break;
        }
    }

    public final void loadSearchResults() {
        // The keyword is concatenated into the path as it stands, so characters such as & or
        // spaces in it change how the query string splits. Example: keyword "cat", page 2 gives
        // "/video/search?keyword=cat&page=2&limit=20".
        String url = "/video/search?keyword=" + keyword + "&page=" + page + "&limit=" + limit;
        HashMap map = android.support.v4.media.soo00873hi_2.soo008i7h3("source", "gimy");
        AppCache appCache = AppCache.INSTANCE;
        map.put("versioncode", "" + ToastUtil.getVersionCode(App.getContext()));
        RequestBuilder request = HttpClient.getInstance().request(0);
        request.applyDefaults();
        request.applyCommonParams();
        request.appKey(Constants.APP_KEY);
        request.path(url);
        request.params(map);
        request.onSuccess(VodList.class, new ModeCallback(viewModel, 2));
        request.onError(new ModeCallback(viewModel, 3));
        request.execute();
    }
}
