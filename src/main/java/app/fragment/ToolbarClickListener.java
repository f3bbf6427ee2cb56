package app.fragment;

import android.view.View;

/**
 * HomeFragment 的点击监听：mode 为 0 时展开筛选栏（appBar）；
 * 其他值时隐藏空页与失败页并重新加载筛选项。
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment owner;

    public ToolbarClickListener(HomeFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment self = owner;
        switch (mode) {
            case 0:
                // Mode 0 only expands the filter bar and leaves the filters as they are.
                self.binding.appBar.setExpanded(true);
                break;
            default:
                // Every mode other than 0 hides the empty and failed views before reloading the
                // filters.
                self.binding.emptyView.hide();
                self.binding.failedView.hide();
                self.loadFilters();
                break;
        }
    }
}
