/*
 * Listener for the rank list. Clicking an item opens its detail screen, and pull-to-refresh
 * reloads the list through RankFragment.loadRankList.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.model.VodItem;
import app.ui.activity.DetailActivity3;

import app.helper.AppHelper;
import search.callback.ResultCallback;

public final class RankCallbacks implements ResultCallback, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public final RankFragment fragment;

    public RankCallbacks(RankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(int index, Object data) {
        Fragment host = fragment;
        VodItem item = (VodItem) data;
        // When getLicenseStatus returns 1, AppHelper opens the detail screen. Any other status
        // starts DetailActivity3 directly, with the item id in the "id" extra.
        if (AppHelper.getLicenseStatus() == 1) {
            AppHelper.openDetailActivity(host.getActivity(), item.id);
        } else {
            Context activity = host.getActivity();
            String id = item.id;
            Intent intent = new Intent(activity, DetailActivity3.class);
            intent.putExtra("id", id);
            // getActivity is used without a null check, so this assumes the fragment is still
            // attached.
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onRefresh() {
        fragment.loadRankList();
    }
}
