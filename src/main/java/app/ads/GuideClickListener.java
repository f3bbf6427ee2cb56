/*
 * Handles two clicks on the detail screen, chosen by a type code. Code 1 hides the guide and
 * stores its flag as false, the same key DetailObserver reads, so the guide never returns. Any
 * other code opens the episode picker panel, copies saveEnabled into the adapter's expanded state
 * and scrolls the list to the current episode. DetailCallback's code 1 closes that panel again.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.App;

import app.ui.activity.DetailActivity3;

public final class GuideClickListener implements View.OnClickListener {
    public final DetailActivity3 activity;
    public final int type;

    public GuideClickListener(DetailActivity3 detailActivity3, int i) {
        this.type = i;
        this.activity = detailActivity3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 1:
                this.activity.binding.guideLayout.setVisibility(View.GONE);
                SharedPreferences.Editor edit = App.getContext().getSharedPreferences("app", Context.MODE_PRIVATE).edit();
                edit.putBoolean("show_short_detail_guide", false);
                edit.apply();
                return;
            default:
                DetailActivity3 detailActivity3 = this.activity;
                // The adapter's expanded state takes the activity's saveEnabled value and is
                // redrawn before the panel becomes visible.
                detailActivity3.episodeAdapter.expanded = detailActivity3.saveEnabled;
                detailActivity3.episodeAdapter.notifyDataSetChanged();
                detailActivity3.binding.selectNumDetailLayout.setVisibility(View.VISIBLE);
                detailActivity3.scrollToEpisode(detailActivity3.binding.episodeList);
                return;
        }
    }
}
