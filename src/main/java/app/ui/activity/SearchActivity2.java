/*
 * Search screen showing up to ten past keywords as tags, a two-column hot search list, and a paged
 * result list, all tied to a HomeViewModel. History is read from the Room table SearchHistoryBean
 * in onCreate; hot searches come from AppCache when usable, otherwise from a /video/hotsearch
 * request whose callbacks are bound to the view model. loadSearchResults reads keyword, page and
 * limit at call time, so they must be set before it runs. The view model's listData and
 * hotSearchData are observed to bring results back to this activity.
 */
package app.ui.activity;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.SearchAndCacheHelper;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.cast.ScreenCallbacks;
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

import app.App;

import app.cast.CastCallbackAdapter;

import app.ui2.AddRecommendHandler;

import app.feedback.FeedbackTextWatcher;

import app.dialog.DialogStyleConstants;

import app.request.RequestBuilder;

import app.net.ApiClient;

import toast.ToastUtil;

public class SearchActivity2 extends BaseActivity {
    public SearchActivityBindingBase binding;
    public HomeViewModel viewModel;
    public String keyword;
    /**
     * Page number sent with each search, starting at 0; loadSearchResults does not change it.
     */
    public int page = INITIAL_PAGE;
    public final int limit = 20;
    public static final int INITIAL_PAGE = 0;

    /**
     * resultAdapter uses view type 3 in a vertical list, hotSearchAdapter view type 4 in a
     * two-column grid.
     */
    public MultiTypeAdapter resultAdapter;
    public MultiTypeAdapter hotSearchAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.zvmhq);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // Load-more is on and automatic while pull-to-refresh is off, so the result list grows
        // only through the load-more listener set further down.
        binding.refreshLayout.setEnableLoadMore(true);
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableRefresh(false);

        resultAdapter = new MultiTypeAdapter(this,3);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getApplicationContext());

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.resultList.setLayoutManager(linearLayoutManager);
        binding.resultList.setAdapter(resultAdapter);

        hotSearchAdapter = new MultiTypeAdapter(this, 4);
        // GridLayoutManager extends LinearLayoutManager, so the parent-typed variable still lays
        // items out in two columns.
        LinearLayoutManager firstVisibleItemPositionManager = new GridLayoutManager(SearchActivity2.this, 2);
        firstVisibleItemPositionManager.setOrientation(RecyclerView.VERTICAL);
        binding.hotSearchList.setLayoutManager(firstVisibleItemPositionManager);
        binding.hotSearchList.setAdapter(hotSearchAdapter);

        SearchHistoryDao searchHistoryDao = App.getDatabase().searchHistoryDao();
        // Ten newest rows by time, newest first; the 0 is the number of bound arguments, as the
        // SQL has none.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from SearchHistoryBean ORDER BY time DESC limit 10", 0);
        ((RoomDatabase) searchHistoryDao.__db).beginTransaction();
        // The query runs synchronously on the UI thread inside the transaction begun just above.
        Cursor c = DBUtil.query((RoomDatabase) searchHistoryDao.__db, query, false, null);
        ArrayList<Settings2> settings2s;
        // The cursor, the query and the transaction are released in finally, so a missing "keyword"
        // or "time" column, which makes getColumnIndexOrThrow throw, still leaves no open cursor.
        try {
            int keywordIndex = CursorUtil.getColumnIndexOrThrow(c, "keyword");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(c, "time");
            // Capacity comes from the cursor count, which the SQL limit keeps at 10 or fewer.
            settings2s = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                Settings2 settings2 = new Settings2();
                // A NULL keyword becomes a null version, which the tag below shows as empty text.
                if (c.isNull(keywordIndex)) {
                    settings2.version = null;
                } else {
                    settings2.version = c.getString(keywordIndex);
                }
                settings2.lastModified = c.getLong(timeIndex);
                settings2s.add(settings2);
            }
        } finally {
            c.close();
            query.release();
            ((RoomDatabase) searchHistoryDao.__db).endTransaction();
        }

        // Empty history hides the whole history area; otherwise the list goes into tags and each
        // entry becomes a tag view in newest-first order.
        if (settings2s.isEmpty()) {
            binding.historyLayout.setVisibility(View.GONE);
        } else {
            binding.historyLayout.setVisibility(View.VISIBLE);
            TagFlowLayout tagFlowLayout = binding.historyTags;
            tagFlowLayout.tags = settings2s;

            for(Settings2 tag : settings2s){
                // Inflating with the parent but without attaching gives the view the
                // TagFlowLayout's layout params, and addView then attaches it once; clicks go to
                // the TagFlowLayout itself.
                TextView textView = (TextView) LayoutInflater.from(tagFlowLayout.getContext()).inflate(R.layout.rko0, tagFlowLayout, false);
                textView.setText(tag.version);
                textView.setOnClickListener(tagFlowLayout);
                tagFlowLayout.addView(textView);
            }
        }

        List mRecommendedData = AppCache.INSTANCE.hotSearchList;
        // The cache is used only when it has items and no session token is set; in all other cases
        // the request is sent with the token in its path. Example: 8 cached items and an empty
        // token fill the adapter with no request.
        if(mRecommendedData != null && mRecommendedData.size() > 0 && TextUtils.isEmpty(AppSession.token)){
            hotSearchAdapter.setItems(AppCache.INSTANCE.hotSearchList);
        }else {
            String url = "/video/hotsearch?token=" + AppSession.token;
            HashMap map = android.support.v4.media.StringHelpers.mapOf("source", "gimy");
            // The installed version code is sent as a string next to source gimy.
            map.put("versioncode", "" + ToastUtil.getVersionCode(App.getContext()));
            RequestBuilder request = ApiClient.getInstance().newRequest(0);
            request.addCommonHeaders();
            request.addCommonParams();
            request.setUrl(DialogStyleConstants.DEFAULT);
            request.setPath(url);
            request.setParams(map);
            request.setSuccessCallback(HostList.class, new ModeCallback(viewModel, 0));
            request.setErrorCallback(new ModeCallback(viewModel, 1));
            request.execute();
        }

        // The load-more listener is the only path here that adds pages after the first search.
        binding.refreshLayout.setOnLoadMoreListener(new SearchAndCacheHelper(this));

        binding.backButton.setOnClickListener(new ClickHandler(this, 0));
        binding.clearButton.setOnClickListener(new ClickHandler(this, 1));

        binding.searchInput.addTextChangedListener(new FeedbackTextWatcher(this, 3));
        binding.clearHistoryButton.setOnClickListener(new com.applovin.mediation.nativeAds.ScreenClickListener(this, 13));

        binding.historyTags.setOnItemClickListener(new CastCallbackAdapter(this, 22));
        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));

        // LiveData hands the latest value to a new active observer, so a response that lands
        // before these calls is still shown.
        viewModel.listData.observe(this, new SearchResultObserver(this, 0));
        viewModel.hotSearchData.observe(this, new SearchResultObserver(this, 1));

        resultAdapter.setListener(new ResultCallback(this, 0));
        // Results get ResultCallback 0 and ScreenCallbacks 16 as playerView; hot searches get
        // ResultCallback 1 and AddRecommendHandler 23, whatever view type each adapter has.
        ScreenCallbacks resultActionListener = new ScreenCallbacks(this, 16);
        switch (resultAdapter.viewType) {
            case 3:
                resultAdapter.playerView = resultActionListener;
                break;
            default:
                resultAdapter.playerView = resultActionListener;
                break;
        }
        hotSearchAdapter.setListener(new ResultCallback(this, 1));
        AddRecommendHandler hotSearchActionListener = new AddRecommendHandler(this, 23);
        switch (hotSearchAdapter.viewType) {
            case 3:
                hotSearchAdapter.playerView = hotSearchActionListener;
                break;
            default:
                hotSearchAdapter.playerView = hotSearchActionListener;
                break;
        }
    }

    /**
     * Keyword, page and limit go in the path while source and version code go as params; the
     * response parses to VodList and reaches the view model through ModeCallback 2 on success or 3
     * on error.
     */
    public final void loadSearchResults() {
        // The keyword is percent-encoded before it is put into the path, so characters such as &
        // or spaces in it stay part of the keyword. Example: keyword "cat", page 2 gives
        // "/video/search?keyword=cat&page=2&limit=20".
        String url = "/video/search?keyword=" + Uri.encode(keyword) + "&page=" + page + "&limit=" + limit;
        HashMap map = android.support.v4.media.StringHelpers.mapOf("source", "gimy");
        AppCache appCache = AppCache.INSTANCE;
        map.put("versioncode", "" + ToastUtil.getVersionCode(App.getContext()));
        RequestBuilder request = ApiClient.getInstance().newRequest(0);
        request.addCommonHeaders();
        request.addCommonParams();
        request.setUrl(DialogStyleConstants.DEFAULT);
        request.setPath(url);
        request.setParams(map);
        request.setSuccessCallback(VodList.class, new ModeCallback(viewModel, 2));
        request.setErrorCallback(new ModeCallback(viewModel, 3));
        request.execute();
    }
}
