/*
 * Abstract binding base that holds the cover image, description text and title text of one item
 * layout. It also inflates that layout through DataBindingUtil, so the library's mapper picks the
 * concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import gimy.video.movies.online.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageTextItemBindingBase extends androidx.databinding.ViewDataBinding {

  /**
   * Local field count given to ViewDataBinding; zero means no observable fields are watched.
   */
  public static final int sDefaultIndex = 0;
  /**
   * The Cover Image.
   */
  @NonNull
  public final ImageView coverImage;
  /**
   * The Desc Text.
   */
  @NonNull
  public final TextView descText;
  /**
   * The Title Text.
   */
  @NonNull
  public final TextView titleText;

  public ImageTextItemBindingBase(@Nullable Object _bindingComponent, @NonNull View _root, ImageView coverImage, TextView descText, TextView titleText) {
    super(_bindingComponent, _root, sDefaultIndex);
    this.coverImage = coverImage;
    this.descText = descText;
    this.titleText = titleText;
  }

  /** Inflates layout vzrfz6; its mapper case gives the concrete binding. */
  public static ImageTextItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Returns the binding the mapper builds for this layout, cast to this base type; attachToRoot
    // decides whether the inflated view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.vzrfz6, root, attachToRoot);
  }
}
