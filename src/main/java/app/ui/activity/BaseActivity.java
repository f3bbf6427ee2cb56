/*
 * Base for the app's activities: it records the concrete class name and, in onCreate, gives each
 * subclass that calls super a transparent status bar with light icons.
 */
package app.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity extends FragmentActivity {

    public final String className = getClass().getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .fullScreen(false)
                .statusBarAlpha(0.0F)
                .init();
    }
}
