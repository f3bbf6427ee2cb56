/*
 * Paged list screen. It sets up a SmartRefreshLayout with RefreshCallback handlers, shows rows
 * through a ListAdapter whose item clicks go to an AdapterCallback, and wires a retry and a back
 * button. The first load starts asynchronously through ThreadUtils.runAsync at the end of
 * onCreate. page and items hold the paging state.
 */
package app.media.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.exoplayer2.b.soo00873hi_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gimy.video.movies.online.R;

import java.util.ArrayList;

import adapters.ListAdapter;

import bindings.RefreshBinding;

import helpers.ThreadUtils;

import base.AdapterCallback;
import base.BaseActivity;
import base.RefreshCallback;
import base.SimpleClickListener;

import clicks.ClickAction;

public class RefreshListActivity extends BaseActivity {
    public static final int MODE_DEFAULT;
    public RefreshBinding b;
    public ListAdapter adapter;
    public ArrayList items;
    public int page;

    static {
        MODE_DEFAULT = 0;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = DataBindingUtil.setContentView(this, R.layout.nv);
        SmartRefreshLayout refreshLayout = b.refreshLayout;
        refreshLayout.soo00378hi = true;
        refreshLayout.soo008ih37(true);
        refreshLayout.soo003hi87 = true;
        // Two separate RefreshCallback instances are attached, one through a method call and one
        // through a field, and each holds this activity.
        refreshLayout.soo00783ih(new RefreshCallback(this));
        refreshLayout.soo00h8i37 = new RefreshCallback(this);
        adapter = new ListAdapter(this);
        b.recycler.setLayoutManager(new LinearLayoutManager(this));
        b.recycler.setAdapter(adapter);
        adapter.onItemClickListener = new AdapterCallback(this, 1);
        b.retryButton.setOnClickListener(new ClickAction(this, 11));
        b.backButton.setOnClickListener(new SimpleClickListener(0));
        // The lock covers only submitting the task; the block does not wait for the load to
        // finish.
        synchronized (this) {
            ThreadUtils.runAsync(new soo00873hi_2(7, this, true));
        }
    }

}
