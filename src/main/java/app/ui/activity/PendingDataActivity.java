package app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.soo0038hi7_2;

import app.utils.AppCache;

import gimy.video.movies.online.R;

import app.search.PlainViewModel;

import app.ui.binding.FormEditBaseBinding;

import core.App;

import app.dispatch2.TaskRunner;

import common.ToastUtil;

public class PendingDataActivity extends BaseActivity {
    public FormEditBaseBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.eieo0m52);
        final PlainViewModel plainViewModel = (PlainViewModel) new androidx.appcompat.app.soo0087h3i_2((soo0038hi7_2) this)
                .soo008h7i3(PlainViewModel.class);

        AppCache appCache = AppCache.INSTANCE;
        // Without pending data the screen shows an error toast and closes at once. Otherwise the
        // work runs after the first layout pass, posted to the decor view.
        if(App.getAppState().pendingData == null){
            ToastUtil.show("err");
            finish();
        }else {
            getWindow().getDecorView().post(new TaskRunner(this, 15));
        }
    }

    @Override
    public final void finish() {
        super.finish();
        AppCache appCache = AppCache.INSTANCE;
        App.getAppState().pendingData = null;
    }
}
