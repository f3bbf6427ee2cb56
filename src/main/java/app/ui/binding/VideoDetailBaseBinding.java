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

/**
 * Base for video detail bindings; subclasses pass each view in the exact order of the constructor
 * parameters.
 */
public abstract class VideoDetailBaseBinding extends ViewDataBinding {
    public final ConstraintLayout topBar;
    public final ImageView closeIcon;
    public final TextView titleText;
    public final LinearLayout collectLayout;
    public final LinearLayout feedbackLayout;
    public final RelativeLayout adContainer;
    public final ConstraintLayout selectNumLayout;
    public final ImageView moreIcon;
    public final TextView moreNumText;
    public final LinearLayout shareLayout;
    public final LinearLayout downloadLayout;
    public final LinearLayout toolbarLayout;
    public final LinearLayout sourceLayout;
    public final LinearLayout changeSourceLayout;
    public final LinearLayout sourceContainer;
    public final LinearLayout downloadContainer;
    public final FrameLayout adPlaceholder;
    public final ViewPager2 pager;
    public final ImageView picImage;
    public final RecyclerView episodeList;
    public final RecyclerView sourceList;
    public final ConstraintLayout guideLayout;
    public final RecyclerView downloadList;
    public final TemplateView nativeAdView;
    public final TextView titleText2;
    public final TextView latestText;

    public VideoDetailBaseBinding(Object obj, View root, ConstraintLayout topBar, ImageView closeIcon, TextView titleText, LinearLayout collectLayout, LinearLayout feedbackLayout, RelativeLayout adContainer, ConstraintLayout selectNumLayout, ImageView moreIcon, TextView moreNumText, LinearLayout shareLayout, LinearLayout downloadLayout, LinearLayout toolbarLayout, LinearLayout sourceLayout, LinearLayout changeSourceLayout, LinearLayout sourceContainer, LinearLayout downloadContainer, FrameLayout adPlaceholder, ViewPager2 pager, ImageView picImage, RecyclerView episodeList, RecyclerView sourceList, ConstraintLayout guideLayout, RecyclerView downloadList, TemplateView nativeAdView, TextView titleText2, TextView latestText) {
        // 0 observable local fields, so no change listeners are registered.
        super(obj, root, 0);
        this.topBar = topBar;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.collectLayout = collectLayout;
        this.feedbackLayout = feedbackLayout;
        this.adContainer = adContainer;
        this.selectNumLayout = selectNumLayout;
        this.moreIcon = moreIcon;
        this.moreNumText = moreNumText;
        this.shareLayout = shareLayout;
        this.downloadLayout = downloadLayout;
        this.toolbarLayout = toolbarLayout;
        this.sourceLayout = sourceLayout;
        this.changeSourceLayout = changeSourceLayout;
        this.sourceContainer = sourceContainer;
        this.downloadContainer = downloadContainer;
        this.adPlaceholder = adPlaceholder;
        this.pager = pager;
        this.picImage = picImage;
        this.episodeList = episodeList;
        this.sourceList = sourceList;
        this.guideLayout = guideLayout;
        this.downloadList = downloadList;
        this.nativeAdView = nativeAdView;
        this.titleText2 = titleText2;
        this.latestText = latestText;
    }
}
