/*
 * Shows a detail screen that depends on the app-wide player state. On creation it inflates the
 * layout and gets a StubViewModel. If App.getState().player is set, it posts a TaskRunner (mode
 * 14) to the decor view so that it runs later on the UI thread. Otherwise it shows an error toast
 * and closes.
 */
package app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import gimy.video.movies.online.R;

import app.search.StubViewModel;

import app.ads.SubmitClickListener;

import app.ui.binding.DetailEditBindingBase;

import app.App;

import app.dispatch2.TaskRunner;

import toast.ToastUtil;

public class DetailActivity extends BaseActivity {

    public DetailEditBindingBase binding;
    public StubViewModel viewModel;

    @Override
    public final void finish() {
        super.finish();
        // Clearing the shared player here means a later DetailActivity launched without a new
        // player takes the error path in onCreate.
        App.getState().player = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.kdliu61);
        viewModel = new ViewModelProvider(this).get(StubViewModel.class);
        if (null != App.getState().player) {
            getWindow().getDecorView().post(new TaskRunner(this, 14));
        } else {
            ToastUtil.show("err");
            finish();
        }

        // These listeners are attached even on the error path, because finish() only schedules
        // teardown and onCreate keeps running.
        binding.tvSet.setOnClickListener(new SubmitClickListener(this, 0));
        binding.tvAdd.setOnClickListener(new SubmitClickListener(this, 1));
    }
}
