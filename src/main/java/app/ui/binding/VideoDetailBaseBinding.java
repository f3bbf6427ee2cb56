/*
 * Holds the views of a video detail screen as final fields: a pager and toolbar actions, episode,
 * source and download panels with their lists, a native ad area and a guide overlay. The single
 * constructor copies each argument into the field of the same name and registers zero observable
 * fields, so the references never change after construction. A subclass must locate the views and
 * pass all 26 in this exact parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class VideoDetailBaseBinding extends ViewDataBinding {
    public final ConstraintLayout changeSourceDetailLayout;
    public final ImageView closeIcon;
    public final TextView copyIdText;
    public final LinearLayout downloadDetailLayout;
    public final LinearLayout downloadTitleLayout;
    public final RelativeLayout adPlaceholderLayout;
    public final ConstraintLayout guideLayout;
    public final ImageView collectImage;
    public final TextView latestText;
    public final LinearLayout collectLayout;
    public final LinearLayout downloadLayout;
    public final LinearLayout feedbackLayout;
    public final LinearLayout shareLayout;
    public final LinearLayout toolbarLayout;
    public final LinearLayout moreNumLayout;
    public final LinearLayout moreSourceLayout;
    /**
     * nativeAdLayout is a FrameLayout container and nativeAdView a separate TemplateView; they are
     * distinct views.
     */
    public final FrameLayout nativeAdLayout;
    public final ViewPager2 pager;
    public final ImageView picImage;
    public final RecyclerView episodeList;
    public final RecyclerView downloadList;
    public final ConstraintLayout selectNumDetailLayout;
    public final RecyclerView sourceList;
    public final TemplateView nativeAdView;
    public final TextView titleText;
    public final TextView sourceCloseText;

    /**
     * Seven LinearLayout parameters sit in a row from collectLayout to moreSourceLayout, and three
     * RecyclerView, three ConstraintLayout, three ImageView and four TextView parameters share
     * types too, so a swap among same-typed arguments compiles and silently binds the wrong view.
     */
    public VideoDetailBaseBinding(Object obj, View root, ConstraintLayout changeSourceDetailLayout, ImageView closeIcon, TextView copyIdText, LinearLayout downloadDetailLayout, LinearLayout downloadTitleLayout, RelativeLayout adPlaceholderLayout, ConstraintLayout guideLayout, ImageView collectImage, TextView latestText, LinearLayout collectLayout, LinearLayout downloadLayout, LinearLayout feedbackLayout, LinearLayout shareLayout, LinearLayout toolbarLayout, LinearLayout moreNumLayout, LinearLayout moreSourceLayout, FrameLayout nativeAdLayout, ViewPager2 pager, ImageView picImage, RecyclerView episodeList, RecyclerView downloadList, ConstraintLayout selectNumDetailLayout, RecyclerView sourceList, TemplateView nativeAdView, TextView titleText, TextView sourceCloseText) {
        super(obj, root, 0);
        this.changeSourceDetailLayout = changeSourceDetailLayout;
        this.closeIcon = closeIcon;
        this.copyIdText = copyIdText;
        this.downloadDetailLayout = downloadDetailLayout;
        this.downloadTitleLayout = downloadTitleLayout;
        this.adPlaceholderLayout = adPlaceholderLayout;
        this.guideLayout = guideLayout;
        this.collectImage = collectImage;
        this.latestText = latestText;
        this.collectLayout = collectLayout;
        this.downloadLayout = downloadLayout;
        this.feedbackLayout = feedbackLayout;
        this.shareLayout = shareLayout;
        this.toolbarLayout = toolbarLayout;
        this.moreNumLayout = moreNumLayout;
        this.moreSourceLayout = moreSourceLayout;
        this.nativeAdLayout = nativeAdLayout;
        this.pager = pager;
        this.picImage = picImage;
        this.episodeList = episodeList;
        this.downloadList = downloadList;
        this.selectNumDetailLayout = selectNumDetailLayout;
        this.sourceList = sourceList;
        this.nativeAdView = nativeAdView;
        this.titleText = titleText;
        this.sourceCloseText = sourceCloseText;
    }
}
