/*
 * Screen for a list of TaskInfo entries, with pull-to-refresh, auto load-more, local filtering and
 * multi-select. Refresh and load-more both go through ActionCallback, and loading runs on
 * TaskExecutor through soo0037hi8_2 with code 8. The buttons use ActionClickListener modes 0 to 6,
 * and search filters the full list kept in historyItems without changing it.
 */
package app.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.impl.soo0037hi8_2;
import com.google.android.gms.internal.cast.ScreenCallbacks;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gimy.video.movies.online.R;

import java.util.ArrayList;

import app.ads.ActionCallback;
import app.ads.ActionClickListener;
import app.ads.EditorActionListener;
import app.ads.VideoOpenCallback;

import app.helper.TaskExecutor;

import app.adapter.TaskListAdapter;

import app.ui.binding.ListPageBinding;

import app.model2.TaskInfo;

/**
 * 编辑收藏(历史)
 */
public class SearchActivity extends BaseActivity {

    public final static int DEFAULT_TYPE = 0;

    public ListPageBinding binding;
    public TaskListAdapter adapter;
    /**
     * The unfiltered list that search reads from; search never modifies it.
     */
    public ArrayList historyItems;

    public int currentIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.oaoo00kv26);
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new ActionCallback(this));
        refreshLayout.setOnRefreshListener(new ActionCallback(this));

        // The adapter starts with no list, and rows appear only once data is set.
        adapter = new TaskListAdapter(this, null, 1);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
        adapter.itemListener = new VideoOpenCallback(this);
        adapter.callback = new ScreenCallbacks(this, 12);
        binding.ivBack.setOnClickListener(new ActionClickListener(this, 0));
        binding.ivSearch.setOnClickListener(new ActionClickListener(this, 1));
        binding.ivCancel.setOnClickListener(new ActionClickListener(this, 2));
        binding.etSearch.setOnTextChangeListener(new VideoOpenCallback(this));
        binding.etSearch.setOnEditorActionListener(new EditorActionListener(this, 0));
        binding.ivDone.setOnClickListener(new ActionClickListener(this, 3));
        binding.ivSelectDelete.setOnClickListener(new ActionClickListener(this, 4));
        binding.ivDelete.setOnClickListener(new ActionClickListener(this, 5));
        binding.ivAll.setOnClickListener(new ActionClickListener(this, 6));
        // The first load runs with showProgress true.
        loadData(true);
    }

    /**
     * When nothing is selected the label is hidden; with 3 selected it shows R.string.history_item
     * formatted with 3.
     */
    public final void updateCount() {
        int count = adapter.getSelectedCount();
        if (count == 0) {
            binding.tvSelect.setVisibility(View.GONE);
        } else {
            binding.tvSelect.setVisibility(View.VISIBLE);
            binding.tvSelect.setText(getString(R.string.history_item, count));
        }
    }

    /**
     * synchronized only serialises submitting the task; the load itself runs later on the
     * executor.
     */
    public final synchronized void loadData(boolean showProgress) {
        TaskExecutor.execute(new soo0037hi8_2(8, this, showProgress));
    }

    /**
     * Case-sensitive substring match on link, and entries with a null link never match. An empty
     * keyword matches every entry with a link, because contains("") is true. A new list is given
     * to the adapter each time, and the empty view is toggled to match.
     */
    public final void search(String keyword) {
        ArrayList newVideoItems = new ArrayList<>();
        if (historyItems != null) {
            for (TaskInfo item : (ArrayList<TaskInfo>) historyItems) {
                if (item != null && item.link != null && item.link.contains(keyword)) {
                    newVideoItems.add(item);
                }
            }

        }
        if (newVideoItems.size() > 0) {
            binding.emptyView.hide();
        } else {
            binding.emptyView.showError(0, getString(R.string.no_search_result));
        }
        adapter.setItems(newVideoItems);
    }
}
