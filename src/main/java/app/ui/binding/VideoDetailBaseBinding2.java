/*
 * Holds the views of a video detail screen. These are the player; title, info and score texts; a
 * rating bar; action rows for collect, feedback, download and share; a play-mode radio group; and
 * panels for summary, episode selection, play sources and downloads, along with ad containers. A
 * subclass locates every view and passes it to the single constructor, which assigns each one to a
 * final field. Nothing here reads or changes the views. The fields are the whole contract screen
 * code uses, so a rename or type change here must be matched in every subclass call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.yc.video.player.VideoPlayer;

/**
 * Abstract so that a concrete subclass supplies the view lookup and the rebind logic that
 * ViewDataBinding requires.
 */
public abstract class VideoDetailBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView copyIdText;

  @NonNull
  public final AppCompatTextView deleteText;

  @NonNull
  public final LinearLayout downloadDetailLayout;

  @NonNull
  public final LinearLayout downloadTitleLayout;

  @NonNull
  public final RelativeLayout adPlaceholderLayout;

  @NonNull
  public final LinearLayout closeIntroLayout;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final ImageView playerModelImage;

  @NonNull
  public final ImageView sourceDescImage;

  /**
   * divider is typed as a plain View, so any view class can fill this slot.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final AppCompatTextView modifyLinkText;

  @NonNull
  public final LinearLayout moreInfoLayout;

  @NonNull
  public final LinearLayout moreNumLayout;

  @NonNull
  public final FrameLayout nativeAdLayout;

  /**
   * The two play-mode radio buttons and their group are kept as separate fields, so callers can
   * check a button directly or listen on the group.
   */
  @NonNull
  public final RadioButton playModelCacheButton;

  @NonNull
  public final RadioButton playModelNormalButton;

  @NonNull
  public final RadioGroup playModelGroup;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * rvMain, rvDownload and rvLastest share one type, so only the constructor's argument order
   * tells them apart.
   */
  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final RecyclerView rvDownload;

  @NonNull
  public final RecyclerView rvLastest;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final RelativeLayout scoreLayout;

  @NonNull
  public final LinearLayout selectNumDetailLayout;

  @NonNull
  public final LinearLayout selectNumTitleLayout;

  @NonNull
  public final LinearLayout sourceDetailLayout;

  @NonNull
  public final RecyclerView sourceRv;

  @NonNull
  public final ScrollView summaryDetailScroll;

  /**
   * templateView is the native ad template view from the ads templates library. This class only
   * stores it.
   */
  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final TextView actorsText;

  @NonNull
  public final TextView directorText;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final TextView lastestText;

  @NonNull
  public final TextView playSourceText;

  @NonNull
  public final TextView sourceCloseText;

  @NonNull
  public final TextView summaryText;

  /**
   * titleText, linkText, infoText, copyIdText, deleteText and modifyLinkText are
   * AppCompatTextView, while the other text fields are plain TextView, so subclasses must cast
   * each slot to the matching class.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView linkText;

  /**
   * The player view type comes from an outside player library, and only its reference is held
   * here.
   */
  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Parameters run in the order the subclass passes them. Many neighbours share a type, so, for
   * example, swapping rvMain and rvDownload still compiles, but each field would then hold the
   * other list.
   */
  public VideoDetailBaseBinding2(Object _bindingComponent, @NonNull View _root,
      @NonNull AppCompatTextView copyIdText, @NonNull AppCompatTextView deleteText,
      @NonNull LinearLayout downloadDetailLayout, @NonNull LinearLayout downloadTitleLayout,
      @NonNull RelativeLayout adPlaceholderLayout, @NonNull LinearLayout closeIntroLayout,
      @NonNull ImageView collectImage, @NonNull ImageView playerModelImage,
      @NonNull ImageView sourceDescImage, @NonNull ConstraintLayout switchLayout,
      @NonNull View divider,
      @NonNull LinearLayout collectLayout, @NonNull LinearLayout downloadLayout,
      @NonNull LinearLayout feedbackLayout, @NonNull LinearLayout shareLayout,
      @NonNull AppCompatTextView modifyLinkText, @NonNull LinearLayout moreInfoLayout,
      @NonNull LinearLayout moreNumLayout, @NonNull FrameLayout nativeAdLayout,
      @NonNull RadioButton playModelCacheButton, @NonNull RadioButton playModelNormalButton,
      @NonNull RadioGroup playModelGroup, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView rvMain, @NonNull RecyclerView rvDownload,
      @NonNull RecyclerView rvLastest, @NonNull TextView scoreText,
      @NonNull RelativeLayout scoreLayout, @NonNull LinearLayout selectNumDetailLayout,
      @NonNull LinearLayout selectNumTitleLayout, @NonNull LinearLayout sourceDetailLayout,
      @NonNull RecyclerView sourceRv, @NonNull ScrollView summaryDetailScroll,
      @NonNull TemplateView templateView, @NonNull TextView actorsText,
      @NonNull TextView directorText, @NonNull AppCompatTextView infoText,
      @NonNull TextView lastestText, @NonNull TextView playSourceText,
      @NonNull TextView sourceCloseText, @NonNull TextView summaryText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView linkText,
      @NonNull VideoPlayer videoPlayer) {
    // Zero local fields means the base sets up no observable tracking for this layout.
    super(_bindingComponent, _root, 0);
    // Assignments only: no view is read, checked or modified here. The NonNull annotations are not
    // enforced at runtime, so a null argument would be stored as is.
    this.copyIdText=copyIdText;
    this.deleteText=deleteText;
    this.downloadDetailLayout=downloadDetailLayout;
    this.downloadTitleLayout=downloadTitleLayout;
    this.adPlaceholderLayout=adPlaceholderLayout;
    this.closeIntroLayout=closeIntroLayout;
    this.collectImage=collectImage;
    this.playerModelImage=playerModelImage;
    this.sourceDescImage=sourceDescImage;
    this.divider=divider;
    this.collectLayout=collectLayout;
    this.downloadLayout=downloadLayout;
    this.feedbackLayout=feedbackLayout;
    this.shareLayout=shareLayout;
    this.modifyLinkText=modifyLinkText;
    this.moreInfoLayout=moreInfoLayout;
    this.moreNumLayout=moreNumLayout;
    this.nativeAdLayout=nativeAdLayout;
    this.playModelCacheButton=playModelCacheButton;
    this.playModelNormalButton=playModelNormalButton;
    this.playModelGroup=playModelGroup;
    this.ratingBar=ratingBar;
    this.rvMain=rvMain;
    this.rvDownload=rvDownload;
    this.rvLastest=rvLastest;
    this.scoreText=scoreText;
    this.scoreLayout=scoreLayout;
    this.selectNumDetailLayout=selectNumDetailLayout;
    this.selectNumTitleLayout=selectNumTitleLayout;
    this.sourceDetailLayout=sourceDetailLayout;
    this.sourceRv=sourceRv;
    this.summaryDetailScroll=summaryDetailScroll;
    this.templateView=templateView;
    this.actorsText=actorsText;
    this.directorText=directorText;
    this.infoText=infoText;
    this.lastestText=lastestText;
    this.playSourceText=playSourceText;
    this.sourceCloseText=sourceCloseText;
    this.summaryText=summaryText;
    this.titleText=titleText;
    this.linkText=linkText;
    this.videoPlayer=videoPlayer;
  }
}
