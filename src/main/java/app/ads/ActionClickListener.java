/*
 * Turns a click into one action on a SearchActivity; the mode fixed at construction picks which
 * one. The actions are: close the screen, open the search bar, go back to history, leave or enter
 * selection mode, confirm a delete, or toggle select-all. The listener keeps no state of its own.
 * Each branch works directly on the host's binding views, adapter and history list, so those must
 * be set up before any click arrives. Any mode above 5 falls into the select-all toggle.
 */
package app.ads;

import android.view.View;

import task.ClickListenerTask;

import app.ui.activity.SearchActivity;
import app.widget.TwoButtonDialog;

import gimy.video.movies.online.R;

public final class ActionClickListener implements View.OnClickListener {

    public final int mode;
    public final SearchActivity host;

    public ActionClickListener(SearchActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int type = SearchActivity.DEFAULT_TYPE;
                host.finish();
                break;

            case 1:
                // Hides the title bar and shows the search bar, then runs search with an empty
                // string as the query.
                host.binding.titleLayout.setVisibility(View.INVISIBLE);
                host.binding.rlSearch.setVisibility(View.VISIBLE);
                host.search("");
                break;

            case 2:
                host.binding.titleLayout.setVisibility(View.VISIBLE);
                host.binding.rlSearch.setVisibility(View.GONE);
                // A null or empty history shows the no-data error in the empty view. Otherwise the
                // empty view is hidden.
                if (host.historyItems != null && !host.historyItems.isEmpty()) {
                    host.binding.emptyView.hide();
                } else {
                    host.binding.emptyView.showError(0, host.getString(R.string.no_data));
                }
                // The adapter gets historyItems whichever branch ran above, including when it is
                // null or empty. The search text is cleared afterwards.
                host.adapter.setItems(host.historyItems);
                host.binding.etSearch.setText("");
                break;

            case 3:
                host.adapter.selectionMode = false;
                // Rebinds every row so they pick up selectionMode now being false.
                host.adapter.notifyDataSetChanged();
                host.binding.rlDelete.setVisibility(View.GONE);
                break;

            case 4:
                // Selection mode starts only with a non-null adapter that holds at least one item.
                // It starts with nothing selected, and updateCount refreshes the shown count.
                if (host.adapter != null && host.adapter.getItemCount() != 0) {
                    host.adapter.selectionMode = true;
                    host.adapter.notifyDataSetChanged();
                    host.binding.rlDelete.setVisibility(View.VISIBLE);
                    host.adapter.setAllCompleted(false);
                    host.updateCount();
                }
                break;

            case 5:
                type = SearchActivity.DEFAULT_TYPE;
                // The ClickListenerTask, built with the host and mode 20, becomes the dialog's
                // callback. The title and confirm texts are set after show().
                ClickListenerTask clickListener = new ClickListenerTask(host, 20);
                TwoButtonDialog dialog = new TwoButtonDialog(host, clickListener);
                dialog.show();
                dialog.setTitleText(host.getString(R.string.confirm_delete));
                dialog.setConfirmText(host.getString(R.string.delete));
                break;

            default:
                if (host.adapter != null) {
                    int selectedCount = host.adapter.getSelectedCount();
                    int itemCount = host.adapter.getItemCount();
                    // Toggles between selecting all and selecting none.
                    if (itemCount <= 0 || selectedCount != itemCount) {
                        host.adapter.setAllCompleted(true);
                    } else {
                        host.adapter.setAllCompleted(false);
                    }
                    host.updateCount();
                }
                break;
        }
    }
}
