/*
 * Abstract holder for the home screen views: the constructor stores ten views in public final
 * fields that screen code reads directly. It passes 0 to ViewDataBinding as the count of
 * observable fields, so subclasses such as HomePageBinding track nothing for change.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanlato.base.view.EmptyView;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeBaseBinding extends androidx.databinding.ViewDataBinding {

    public final EmptyView emptyView;
    public final ImageView ivFocus;
    public final ImageView ivDownload;
    public final ImageView ivHistory;
    public final ImageView ivImage;
    public final ImageView ivVip;
    public final TextView textSeek;
    public final TabLayout tabLayout;
    public final LinearLayout topToolsLayout;
    public final ViewPager viewPager;

    /**
     * Several parameters share the type ImageView, so a caller that swaps two of them still
     * compiles; HomePageBinding must pass views in exactly this order.
     */
    public HomeBaseBinding(Object _bindingComponent, View _root, EmptyView emptyView, ImageView ivFocus, ImageView ivDownload, ImageView ivHistory, ImageView ivImage, ImageView ivVip, TextView textSeek, TabLayout tabLayout, LinearLayout topToolsLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.ivFocus = ivFocus;
        this.ivDownload = ivDownload;
        this.ivHistory = ivHistory;
        this.ivImage = ivImage;
        this.ivVip = ivVip;
        this.textSeek = textSeek;
        this.tabLayout = tabLayout;
        this.topToolsLayout = topToolsLayout;
        this.viewPager = viewPager;
    }
}
