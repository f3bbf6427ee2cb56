/*
 * Detail screen for one video. It reads the id extra, and when the id is null or empty it shows an
 * error toast and finishes; otherwise it asks VideoViewModel to load it. On both paths it then
 * registers a DataObserver on liveData and sets the favorite and share click handlers.
 */
package app.media.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.soo007i83h_2;
import androidx.appcompat.app.soo0087h3i_2;
import androidx.databinding.DataBindingUtil;

import app.media.model.VideoDetail;

import gimy.video.movies.online.R;

import bindings.DetailBinding;

import viewmodels.VideoViewModel;

import base.BaseActivity;
import base.DataObserver;

import clicks.ClickAction;

import toast.ToastUtils;

public class VideoDetailActivity extends BaseActivity {
    public static final int MODE_DEFAULT;
    public DetailBinding b;
    public VideoViewModel viewModel;
    public VideoDetail item;
    public String itemId;

    static {
        MODE_DEFAULT = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = DataBindingUtil.setContentView(this, R.layout.mnjym);
        viewModel = (VideoViewModel) new soo007i83h_2(this).soo008hi73(VideoViewModel.class);
        // A null intent leaves itemId null, which the empty check below treats the same as a
        // missing extra.
        if (getIntent() != null) {
            itemId = getIntent().getStringExtra("id");
        }
        if (TextUtils.isEmpty(itemId)) {
            ToastUtils.show("error");
            finish();
        } else {
            viewModel.load(itemId);
        }
        viewModel.liveData.soo0087hi3(this, new DataObserver(this, 2));
        b.favoriteButton.setOnClickListener(new ClickAction(this, 13));
        b.shareButton.setOnClickListener(new soo0087h3i_2(this, 10));
    }

}
