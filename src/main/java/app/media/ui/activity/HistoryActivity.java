/*
 * Shows a searchable, editable list of history entries in a RecyclerView with pull-to-refresh.
 * onCreate wires the data binding, the adapter and one listener per control, then calls
 * loadHistory(true), which hands the loading work to TaskExecutor. filterItems narrows the field
 * list by title and feeds the matches to the adapter, while updateHistoryCount mirrors the
 * adapter's selection count in a label.
 */
package app.media.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.soo007hi38_2;

import com.applovin.exoplayer2.b.soo00873hi_2;

import gimy.video.movies.online.R;

import java.util.ArrayList;

import adapter.HistoryAdapter;

import entity.HistoryItem;

import binding.ActivityHistoryBinding;

import util.TaskExecutor;

import common.HistoryListener;
import common.HistoryClickListener;
import common.SearchActionListener;
import common.RefreshListener;
import common.BaseActivity;

public class HistoryActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public ActivityHistoryBinding binding;
    public HistoryAdapter historyAdapter;
    public int mode;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityHistoryBinding) DataBindingUtil.setContentView(this, R.layout.activity_history);

        binding.refreshLayout.soo00378hi = true;
        binding.refreshLayout.soo008ih37(true);

        binding.refreshLayout.soo003hi87 = true;
        // The same RefreshListener type is installed twice, once through the setter call and once
        // through the field.
        binding.refreshLayout.soo00783ih(new RefreshListener(this));
        binding.refreshLayout.soo00h8i37 = new RefreshListener(this);

        // The adapter starts with no items and type 0; rows arrive later through setItems or the
        // background load.
        historyAdapter = new HistoryAdapter(this, null, 0);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(llm);
        binding.recyclerView.setAdapter(historyAdapter);
        HistoryListener itemClickListener = new HistoryListener(this);
        // Both branches assign the same listener, so the adapter gets it whatever its type.
        switch (historyAdapter.type) {
            case 0:
                historyAdapter.itemClickListener = itemClickListener;
                break;
            default:
                historyAdapter.itemClickListener = itemClickListener;
                break;
        }
        historyAdapter.checkedChangeListener = new soo007hi38_2(this, 4);

        // Each button gets its own HistoryClickListener, told apart only by the index passed in,
        // which runs from 0 to 6 across the seven buttons.
        binding.backButton.setOnClickListener(new HistoryClickListener(this, 0));
        binding.editButton.setOnClickListener(new HistoryClickListener(this, 1));
        binding.cancelButton.setOnClickListener(new HistoryClickListener(this, 2));

        binding.searchBox.setOnTextChangeListener(new HistoryListener(this));
        binding.searchBox.setOnEditorActionListener(new SearchActionListener(this, 1));
        binding.selectAllButton.setOnClickListener(new HistoryClickListener(this, 3));
        binding.deleteButton.setOnClickListener(new HistoryClickListener(this, 4));
        binding.searchButton.setOnClickListener(new HistoryClickListener(this, 5));
        binding.clearButton.setOnClickListener(new HistoryClickListener(this, 6));

        loadHistory(true);
    }

    /**
     * Hides the label when nothing is selected; otherwise formats R.string.history_item with the
     * count, so three selected rows put 3 into that string.
     */
    public final void updateHistoryCount() {
        int selected = historyAdapter.getSelectedCount();
        if (selected == 0) {
            binding.selectedCountText.setVisibility(View.GONE);
        } else {
            binding.selectedCountText.setVisibility(View.VISIBLE);
            binding.selectedCountText.setText(getString(R.string.history_item, selected));
        }
    }

    /**
     * Only the submission is synchronized on the activity; the load itself runs later on
     * TaskExecutor, so two quick calls can still overlap there.
     */
    public final synchronized void loadHistory(final boolean isDefault) {
        TaskExecutor.execute(new soo00873hi_2(8, this, isDefault));
    }

    /**
     * Full, unfiltered source for filterItems; it stays null until assigned, and a null list
     * simply yields no matches.
     */
    public ArrayList<HistoryItem> list;

    /**
     * Matching is a case-sensitive substring test on title, skipping null items and null titles;
     * an empty key matches every non-null title, and a null key throws once any title is non-null,
     * since String.contains rejects null.
     */
    public final void filterItems(String key) {
        ArrayList<HistoryItem> result = new ArrayList<>();
        if (this.list != null) {
            for (HistoryItem item : this.list) {
                if (item != null) {
                    if (item.title != null && item.title.contains(key)) {
                        result.add(item);
                    }
                }
            }
        }

        if (result.size() > 0) {
            binding.stateLayout.showContent();
        } else {
            binding.stateLayout.showEmpty(0, getString(R.string.no_search_result));
        }
        // The adapter receives a new list rather than this.list, so later filters still start from
        // every entry.
        historyAdapter.setItems(result);
    }
}
