/*
 * Publishes a rank-tab request's outcome to RankViewModel.tabData. A successful TabList publishes
 * its list, while a null response or an error publishes null and prints the error's stack trace.
 */
package app.search;

import androidx.lifecycle.MutableLiveData;

import app.feedback2.ErrorCallback;
import app.feedback2.SuccessCallback;

import app.model.TabList;

public final class RankCallback implements ErrorCallback, SuccessCallback {
    public final RankViewModel viewModel;

    public RankCallback(RankViewModel rankViewModel) {
        this.viewModel = rankViewModel;
    }

    @Override
    public void onError(Exception exc) {
        this.viewModel.tabData.setValue(null);
        exc.printStackTrace();
    }

    @Override
    public void onSuccess2(Object obj) {
        TabList tabList = (TabList) obj;
        MutableLiveData liveData = this.viewModel.tabData;
        if (tabList == null) {
            liveData.setValue(null);
        } else {
            liveData.setValue(tabList.list);
        }
    }
}
