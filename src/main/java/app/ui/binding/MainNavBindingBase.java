package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for the main nav layout; every view field is non-null and final, assigned once in the
 * constructor.
 */
public abstract class MainNavBindingBase extends androidx.databinding.ViewDataBinding {

  /**
   * The Ad Desc Text.
   */
  @NonNull
  public final TextView adDescText;
  /**
   * The Ad Download Button.
   */
  @NonNull
  public final AppCompatButton adDownloadButton;
  /**
   * The Ad Title Text.
   */
  @NonNull
  public final TextView adTitleText;
  /**
   * The Bottom Layout.
   */
  @NonNull
  public final LinearLayout bottomLayout;
  /**
   * The Close Ad Text.
   */
  @NonNull
  public final TextView closeAdText;
  /**
   * The Frame Layout.
   */
  @NonNull
  public final FrameLayout frameLayout;
  /**
   * The Ad Image.
   */
  @NonNull
  public final ImageView adImage;
  /**
   * The Nav Film Icon.
   */
  @NonNull
  public final ImageView navFilmIcon;
  /**
   * The Nav Home Icon.
   */
  @NonNull
  public final ImageView navHomeIcon;
  /**
   * The Nav Me Icon.
   */
  @NonNull
  public final ImageView navMeIcon;
  /**
   * The Nav Rank Icon.
   */
  @NonNull
  public final ImageView navRankIcon;
  /**
   * The Nav Film Layout.
   */
  @NonNull
  public final LinearLayout navFilmLayout;
  /**
   * The Nav Home Layout.
   */
  @NonNull
  public final LinearLayout navHomeLayout;
  /**
   * The Nav Me Layout.
   */
  @NonNull
  public final LinearLayout navMeLayout;
  /**
   * The Nav Rank Layout.
   */
  @NonNull
  public final LinearLayout navRankLayout;
  /**
   * The Root Layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * The Self Ad Layout.
   */
  @NonNull
  public final ConstraintLayout selfAdLayout;
  /**
   * The Nav Film Text.
   */
  @NonNull
  public final TextView navFilmText;
  /**
   * The Nav Home Text.
   */
  @NonNull
  public final TextView navHomeText;
  /**
   * The Nav Me Text.
   */
  @NonNull
  public final TextView navMeText;
  /**
   * The Nav Rank Text.
   */
  @NonNull
  public final TextView navRankText;

  /**
   * Twenty-one positional views; many share a type, so a reordered argument would compile but wire
   * the wrong view, for example navHomeIcon in place of navFilmIcon.
   */
  public MainNavBindingBase(@Nullable Object _bindingComponent, @NonNull View _root, TextView adDescText, AppCompatButton adDownloadButton, TextView adTitleText, LinearLayout bottomLayout, TextView closeAdText, FrameLayout frameLayout, ImageView adImage, ImageView navFilmIcon, ImageView navHomeIcon, ImageView navMeIcon, ImageView navRankIcon, LinearLayout navFilmLayout, LinearLayout navHomeLayout, LinearLayout navMeLayout, LinearLayout navRankLayout, ConstraintLayout rootLayout, ConstraintLayout selfAdLayout, TextView navFilmText, TextView navHomeText, TextView navMeText, TextView navRankText) {
    // 0 is passed directly here, not through a named default index constant.
    super(_bindingComponent, _root, 0);
    this.adDescText = adDescText;
    this.adDownloadButton = adDownloadButton;
    this.adTitleText = adTitleText;
    this.bottomLayout = bottomLayout;
    this.closeAdText = closeAdText;
    this.frameLayout = frameLayout;
    this.adImage = adImage;
    this.navFilmIcon = navFilmIcon;
    this.navHomeIcon = navHomeIcon;
    this.navMeIcon = navMeIcon;
    this.navRankIcon = navRankIcon;
    this.navFilmLayout = navFilmLayout;
    this.navHomeLayout = navHomeLayout;
    this.navMeLayout = navMeLayout;
    this.navRankLayout = navRankLayout;
    this.rootLayout = rootLayout;
    this.selfAdLayout = selfAdLayout;
    this.navFilmText = navFilmText;
    this.navHomeText = navHomeText;
    this.navMeText = navMeText;
    this.navRankText = navRankText;
  }
}
