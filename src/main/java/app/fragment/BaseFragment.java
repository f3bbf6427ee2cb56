/*
 * Base fragment that, once its view exists, runs subclass setup in a fixed order: initData first,
 * then bindListeners.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initData();
        bindListeners();
    }

    public abstract void initData();

    public abstract void bindListeners();
}
