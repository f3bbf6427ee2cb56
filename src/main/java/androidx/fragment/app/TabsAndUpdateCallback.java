package androidx.fragment.app;

import android.content.IntentSender;

import com.alibaba.fastjson.JSON;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.List;

import app.feedback2.MessageCallback;
import app.fragment.SettingsFragment;
import app.helper.PreferenceStore;
import app.model.TabList;
import app.search.RecommendViewModel;

/**
 * App code R8 moved into this package, two roles told apart by what it was made with. With a
 * RecommendViewModel and the cached tabs: the reply of /video/recommend/tab, kept as the new cache
 * and shown when it differs from the cached tabs. With the "me" page and an update manager: the
 * Play update info, whose update flow starts when an update is available.
 */
public final class TabsAndUpdateCallback implements MessageCallback, OnSuccessListener<AppUpdateInfo> {
    public final Object target;
    public final Object data;

    public TabsAndUpdateCallback(Object target, Object data) {
        this.target = target;
        this.data = data;
    }

    @Override
    public void onMessage(String message) {
        RecommendViewModel viewModel = (RecommendViewModel) target;
        List cached = (List) data;
        TabList tabs = null;
        try {
            // A malformed reply is printed and then treated like an empty one.
            tabs = JSON.parseObject(message, TabList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tabs == null || tabs.list == null || tabs.list.isEmpty()) {
            // Without tabs from the server or the cache the screen shows its failure.
            if (cached == null) viewModel.listData.setValue(null);
            return;
        }
        // The reply is stored before the comparison, so even an identical reply rewrites the
        // cache.
        PreferenceStore.putString("recommend_tab", message);
        // Lists are compared by their JSON text, so field-for-field equal tabs count as unchanged
        // without needing equals().
        if (cached == null || !JSON.toJSONString(cached).equals(JSON.toJSONString(tabs.list))) {
            viewModel.listData.setValue(tabs.list);
        }
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        SettingsFragment fragment = (SettingsFragment) target;
        // Without an attached activity the flow cannot start, so it is skipped.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && fragment.getActivity() != null) {
            try {
                ((AppUpdateManager) data).startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, fragment.getActivity(), 100);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
