/*
 * Playback screen that requires the shared value soo00h87i3_2.soo0083ih7().soo0073h8i to be set
 * before it opens. Without it, the screen shows an error toast and closes; with it, a task is
 * posted to the decor view. The previous and next buttons get a PlaybackClickListener with 0 and
 * 1, and finish() clears the shared value.
 */
package app.media.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.soo007i83h_2;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.internal.cast.s8oo003h7i_2;
import com.google.android.play.core.assetpacks.soo00h87i3_2;

import gimy.video.movies.online.R;

import bindings.PlaybackBinding;

import viewmodels.PlaybackViewModel;

import base.BaseActivity;
import base.PlaybackClickListener;

import toast.ToastUtils;

public class PlaybackActivity extends BaseActivity {
    public PlaybackBinding b;
    public PlaybackViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = DataBindingUtil.setContentView(this, R.layout.oys);
        viewModel = (PlaybackViewModel) new soo007i83h_2(this).soo008hi73(PlaybackViewModel.class);

        if (soo00h87i3_2.soo0083ih7().soo0073h8i == null) {
            ToastUtils.show("err");
            finish();
        } else {
            // Posting defers the task until after onCreate returns, running it later on the UI
            // thread.
            getWindow().getDecorView().post(new s8oo003h7i_2(this, 12));
        }
        b.prevButton.setOnClickListener(new PlaybackClickListener(this, 0));
        b.nextButton.setOnClickListener(new PlaybackClickListener(this, 1));
    }

    @Override
    public final void finish() {
        super.finish();
        // Clearing after super.finish() means every way this screen closes, including the error
        // path in onCreate, leaves the shared value null for the next launch.
        soo00h87i3_2.soo0083ih7().soo0073h8i = null;
    }

}
