/*
 * Routes a request's outcome into one of HomeViewModel's two observables, chosen by the mode fixed
 * at construction. One instance serves as both the success and the error callback for a request,
 * and the mode decides which payload type is expected and which observable is written. Hot-search
 * results are also copied to the shared AppCache.
 */
package app.search;

import androidx.lifecycle.MutableLiveData;

import app.feedback2.ErrorCallback;
import app.feedback2.SuccessCallback;

import app.model.HostList;
import app.model.VodList;
import app.utils.AppCache;

public final class ModeCallback implements ErrorCallback, SuccessCallback {
    public final int mode;
    public final HomeViewModel viewModel;

    public ModeCallback(HomeViewModel homeViewModel, int mode) {
        this.mode = mode;
        this.viewModel = homeViewModel;
    }

    @Override // app.feedback2.ErrorCallback
    public final void onError(Exception exc) {
        // Errors in mode 1 clear hotSearchData; errors in every other mode, mode 0 included, clear
        // listData.
        switch (this.mode) {
            case 1:
                MutableLiveData hotSearchLiveData = this.viewModel.hotSearchData;
                hotSearchLiveData.setValue(null);
                exc.printStackTrace();
                return;
            default:
                this.viewModel.listData.setValue(null);
                exc.printStackTrace();
                return;
        }
    }

    @Override // app.feedback2.SuccessCallback
    public final void onSuccess2(Object obj) {
        switch (this.mode) {
            // Mode 0 expects a HostList and publishes its list to hotSearchData.
            case 0:
                HostList hostList = (HostList) obj;
                MutableLiveData hotSearchLiveData = this.viewModel.hotSearchData;
                if (hostList == null) {
                    hotSearchLiveData.setValue(null);
                    return;
                }
                hotSearchLiveData.setValue(hostList.list);
                // The list is cached only on a non-null response, so a null HostList leaves the
                // cached value untouched.
                AppCache.INSTANCE.hotSearchList = hostList.list;
                return;
            default:
                // Any mode other than 0 expects a VodList; a different payload type fails this
                // cast with ClassCastException.
                VodList vodList = (VodList) obj;
                MutableLiveData listLiveData = this.viewModel.listData;
                if (vodList == null) {
                    listLiveData.setValue(null);
                    return;
                } else {
                    listLiveData.setValue(vodList.list);
                    return;
                }
        }
    }
}
