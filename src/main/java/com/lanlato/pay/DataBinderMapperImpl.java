/*
 * Maps the VIP module's layouts to their bindings. The static table turns a resource id into a
 * local index. getDataBinder checks the root view's tag against that layout before building its
 * binding, and getLayoutId goes the other way, from tag to resource id.
 */
package com.lanlato.pay;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ItemProductBinding;
import app.ui.binding2.VipActivityBinding;

/**
 * The VIP module's mapper: its two layouts, the VIP screen and a product row.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Resource id to local index 1 or 2; an id not put here reads back as 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R$layout.activity_vip, 1);
        layoutIds.put(R$layout.item_vip, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, item_vip's id gives 2, while an unknown id gives 0 and falls through to
        // null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A root view without a tag cannot be matched to either layout.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_vip_0".equals(tag)) {
                        return new VipActivityBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
                case 2:
                    if ("layout/item_vip_0".equals(tag)) {
                        return new ItemProductBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No multi-root layout is mapped, so any id gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_vip_0".equals(tag)) {
            return R$layout.activity_vip;
        }
        if ("layout/item_vip_0".equals(tag)) {
            return R$layout.item_vip;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
