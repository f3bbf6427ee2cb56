/*
 * Works out how many grid spans each list position takes by asking the host fragment's adapter for
 * that position's view type. The kind field picks which fragment type target is cast to and which
 * adapter is asked. Full-width view types return 3 and every other type returns 1.
 */
package app.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    /**
     * 0 casts target to ShortDramaFragment, 1 to RecommendFragment2, and any other value to
     * HomeFragment; a target of the wrong type throws ClassCastException on the first span lookup.
     */
    public final int kind;
    public final BaseFragment target;

    public GridSpanLookup(BaseFragment target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    // Full-width rows take all 3 spans, regular items take one
    @Override

    public final int getSpanSize(int i) {
        int kind = this.kind;
        BaseFragment target = this.target;
        // ShortDramaFragment and HomeFragment widen view types 1 and 2, while RecommendFragment2
        // widens only type 1, so for kind 1 a type-2 item gets 1 span.
        switch (kind) {
            case 0:
                ShortDramaFragment shortDramaFragment = (ShortDramaFragment) target;
                int itemViewType = shortDramaFragment.contentAdapter.getItemViewType(i);
                if (itemViewType == 0) {
                    return 1;
                }
                if (itemViewType == 1 || itemViewType == 2) {
                    return 3;
                }
                // Unknown view types fall back to one span, the same as type 0.
                return 1;
            case 1:
                RecommendFragment2 recommendFragment2 = (RecommendFragment2) target;
                int itemViewType2 = recommendFragment2.adapter.getItemViewType(i);
                if (itemViewType2 == 0) {
                    return 1;
                }
                if (itemViewType2 == 1) {
                    return 3;
                }
                return 1;
            default:
                HomeFragment homeFragment = (HomeFragment) target;
                int itemViewType3 = homeFragment.adapter.getItemViewType(i);
                if (itemViewType3 == 0) {
                    return 1;
                }
                if (itemViewType3 == 1 || itemViewType3 == 2) {
                    return 3;
                }
                return 1;
        }
    }
}
