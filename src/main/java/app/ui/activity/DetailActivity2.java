/*
 * Shows the detail screen for one video whose id arrives as the "id" intent extra. It binds the
 * layout, gets an activity-scoped VideoDetailViewModel, asks it to load that id and observes its
 * detailData through a DataObserver. The back and search views get click listeners built from this
 * activity and a numeric selector.
 */
package app.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.RetryAndSearchClickListener;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.model.VodItem;

import gimy.video.movies.online.R;

import app.search.VideoDetailViewModel;

import app.ui.binding.VideoDetailBindingBase;

import toast.ToastUtil;

import app.ads.DataObserver;

public class DetailActivity2 extends BaseActivity {
    public String movie;


    public VideoDetailViewModel viewModel;
    public VideoDetailBindingBase binding;
    public VodItem vodItem;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (VideoDetailBindingBase) DataBindingUtil.setContentView(this, R.layout.untbip);
        viewModel = new ViewModelProvider(this).get(VideoDetailViewModel.class);

        if (getIntent() != null) {
            movie = getIntent().getStringExtra("id");
        }
        // TextUtils.isEmpty treats a missing extra (null) the same as an empty string, so either
        // one shows an error toast and finishes without loading.
        if (TextUtils.isEmpty(movie)) {
            ToastUtil.show("error");
            finish();
        } else {
            viewModel.loadDetail(movie);
        }

        viewModel.detailData.observe(this, new DataObserver(this, 2));

        binding.backImage.setOnClickListener(new com.applovin.mediation.nativeAds.ScreenClickListener(this, 14));


        binding.searchLayout.setOnClickListener(new RetryAndSearchClickListener(this, 11));
    }

}
