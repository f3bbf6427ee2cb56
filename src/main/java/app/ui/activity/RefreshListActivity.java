/*
 * Shows a paged list that supports pull-to-refresh and automatic load-more. Two separate
 * ControllerCallback instances handle the load-more and refresh gestures for this activity.
 * TaskListAdapter2 renders the rows and reports to a ClickListenerTask (mode 23). The first load
 * is queued on TaskExecutor from onCreate.
 */
package app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.impl.soo0037hi8_2;
import com.applovin.mediation.nativeAds.ScreenClickListener;

import gimy.video.movies.online.R;

import java.util.ArrayList;

import app.ads.ControllerCallback;
import app.ads.NoOpClickListener;
import app.adapter.TaskListAdapter2;
import app.helper.TaskExecutor;
import app.ui.binding.HomeOtherBindingBase;

import task.ClickListenerTask;

public class RefreshListActivity extends BaseActivity {

    public static final int DEFAULT_PAGE = 0;
    public HomeOtherBindingBase binding;
    public ArrayList items;
    public TaskListAdapter2 listAdapter;
    public int pageIndex;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.df);

        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        // With auto load-more enabled, the load-more listener can fire when the list is scrolled
        // to its end, not only on an explicit pull.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(new ControllerCallback(this));
        binding.refreshLayout.setOnRefreshListener(new ControllerCallback(this));
        listAdapter = new TaskListAdapter2(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(listAdapter);
        // The host hook is set after the adapter is attached; ClickListenerTask mode 23 receives
        // the adapter's events.
        listAdapter.host = new ClickListenerTask(this, 23);

        binding.backButton.setOnClickListener(new ScreenClickListener(this, 12));
        binding.editLabel.setOnClickListener(new NoOpClickListener(0));

        // The initial load is queued while holding this activity's monitor, so queuing cannot
        // interleave with other code synchronized on the same instance.
        synchronized (this) {
            TaskExecutor.execute(new soo0037hi8_2(10, this, true));
        }
    }
}
