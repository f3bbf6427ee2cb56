/*
 * Works only while App.getState().player holds a value: with none it shows an "err" toast and
 * finishes, otherwise it posts TaskRunner 15 to run on the UI thread after setup. Every finish,
 * including that early one, clears player, so the value lasts one visit to this screen.
 */
package app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import gimy.video.movies.online.R;

import app.search.PlainViewModel;

import app.ui.binding.FormEditBaseBinding;

import app.App;

import app.dispatch2.TaskRunner;

import toast.ToastUtil;

public class PendingDataActivity extends BaseActivity {
    public FormEditBaseBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.eieo0m52);
        final PlainViewModel plainViewModel = new ViewModelProvider(this).get(PlainViewModel.class);

        if(App.getState().player == null){
            ToastUtil.show("err");
            finish();
        }else {
            getWindow().getDecorView().post(new TaskRunner(this, 15));
        }
    }

    @Override
    public final void finish() {
        super.finish();
        App.getState().player = null;
    }
}
