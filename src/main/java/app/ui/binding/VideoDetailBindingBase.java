package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for the video detail layout; its eleven views are final and set once.
 */
public abstract class VideoDetailBindingBase extends androidx.databinding.ViewDataBinding {

  /**
   * The Video Detail Actor Text.
   */
  @NonNull
  public final TextView actorText;
  /**
   * The Video Detail Area Text.
   */
  @NonNull
  public final TextView areaText;
  /**
   * The Back Image.
   */
  @NonNull
  public final ImageView backImage;
  /**
   * The Video Detail Class Text.
   */
  @NonNull
  public final TextView classText;
  /**
   * The Video Detail Director Text.
   */
  @NonNull
  public final TextView directorText;
  /**
   * The Video Detail Latest Text.
   */
  @NonNull
  public final TextView latestText;
  /**
   * The Poster Image.
   */
  @NonNull
  public final ImageView posterImage;
  /**
   * The Video Detail Pub Date Text.
   */
  @NonNull
  public final TextView pubDateText;
  /**
   * The Search Layout.
   */
  @NonNull
  public final ConstraintLayout searchLayout;
  /**
   * The Video Detail Title Text.
   */
  @NonNull
  public final TextView titleText;
  /**
   * The Video Detail Desc Text.
   */
  @NonNull
  public final TextView descText;

  /**
   * Parameter order is alphabetical by role except descText, which comes last; the subclass casts
   * slots in exactly this order.
   */
  public VideoDetailBindingBase(@Nullable Object _bindingComponent, @NonNull View _root, TextView actorText, TextView areaText, ImageView backImage, TextView classText, TextView directorText, TextView latestText, ImageView posterImage, TextView pubDateText, ConstraintLayout searchLayout, TextView titleText, TextView descText) {
    // 0 is passed directly, as in the nav base.
    super(_bindingComponent, _root, 0);
    this.actorText = actorText;
    this.areaText = areaText;
    this.backImage = backImage;
    this.classText = classText;
    this.directorText = directorText;
    this.latestText = latestText;
    this.posterImage = posterImage;
    this.pubDateText = pubDateText;
    this.searchLayout = searchLayout;
    this.titleText = titleText;
    this.descText = descText;
  }
}
