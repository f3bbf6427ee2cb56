/*
 * Loads recommendation tabs from a cached copy first and then from the network. loadRecommendTabs
 * reads the JSON stored under "recommend_tab" and parses it as TabList. If that yields a non-empty
 * list, it publishes the list to listData at once. It then always requests /video/recommend/tab
 * and hands the cached list, possibly null, to TabsAndUpdateCallback, which receives the raw
 * response.
 */
package app.search;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.TabsAndUpdateCallback;
import androidx.lifecycle.MutableLiveData;

import app.dialog.DialogStyleConstants;
import app.feedback2.RequestCancelViewModel;
import app.net.ApiClient;
import app.helper.PreferenceStore;
import app.request.RequestBuilder;

import com.alibaba.fastjson.JSON;

import app.model.TabList;

import java.util.List;

public final class RecommendViewModel extends RequestCancelViewModel {
    public final MutableLiveData listData = new MutableLiveData();

    public RecommendViewModel(@NonNull Application application) {
        super(application);
    }

    public final void loadRecommendTabs() {
        List<TabList.ListDTO> list;
        TabList tabList;
        // Publish the cached tabs first, then refresh them from the server
        String string = PreferenceStore.getString("recommend_tab");
        if (TextUtils.isEmpty(string)) {
            list = null;
        } else {
            // A corrupt cached string is printed and treated as no cache, so the network request
            // still runs.
            try {
                tabList = JSON.parseObject(string, TabList.class);
            } catch (Exception exc) {
                exc.printStackTrace();
                tabList = null;
            }
            if (tabList == null) {
                list = null;
            } else {
                list = tabList.list;
            }
        }
        // An empty or missing cached list is not published, and listData keeps its previous value.
        if (list != null && !list.isEmpty()) {
            this.listData.setValue(list);
        }
        RequestBuilder builder = ApiClient.getInstance().newRequest(0);
        builder.addCommonHeaders();
        builder.addCommonParams();
        builder.setUrl(DialogStyleConstants.DEFAULT);
        builder.setPath("/video/recommend/tab");
        // A raw callback is registered here instead of a typed TabList success callback.
        builder.setRawCallback(new TabsAndUpdateCallback(this, list));
        builder.setErrorCallback(new com.google.firebase.DefaultCallbacks(25));
        builder.execute();
    }
}
