/*
 * Pages through items in a ViewPager. onCreate keeps the screen on, reads the title and starting
 * position from the intent, attaches an empty TaskPagerAdapter and hands loading to a
 * SearchRunnable on TaskExecutor. onDestroy clears the keep-screen-on flag again.
 */
package app.ui.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.ads.SearchRunnable;
import app.adapter.TaskPagerAdapter;
import app.helper.TaskExecutor;
import app.ui.binding.PagerBaseBinding;

import gimy.video.movies.online.R;

import java.util.ArrayList;

public class PhotoViewActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Starting page taken from the "position" extra; DEFAULT_FLAG (0) is used when the extra is
     * absent.
     */
    public int position;

    public String title;
    public PagerBaseBinding binding;
    public TaskPagerAdapter photoAdapter;
    public ArrayList items;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Keeping the screen on only lasts while this window shows, and onDestroy removes the flag
        // explicitly.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.ekorh);

        this.title = getIntent().getStringExtra("title");
        this.position = this.getIntent().getIntExtra("position", DEFAULT_FLAG);

        photoAdapter = new TaskPagerAdapter(this);
        binding.viewPager.setAdapter(photoAdapter);

        // The adapter is attached before the load is queued, so the runnable has a pager to fill.
        TaskExecutor.execute(new SearchRunnable(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
