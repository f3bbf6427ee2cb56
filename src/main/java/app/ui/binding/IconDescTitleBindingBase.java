package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import gimy.video.movies.online.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base holding the icon, description and title views; subclasses pass them in constructor order.
 */
public abstract class IconDescTitleBindingBase extends androidx.databinding.ViewDataBinding {

  public static final int sDefaultIndex = 0;
  /**
   * The Icon desc title image.
   */
  @NonNull
  public final ImageView iconImage;
  /**
   * The Icon desc title desc text.
   */
  @NonNull
  public final AppCompatTextView descText;
  /**
   * The Icon desc title title text.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Argument order is desc, icon, title; callers must keep it, as all three text and image slots
   * are positional.
   */
  public IconDescTitleBindingBase(@Nullable Object _bindingComponent, @NonNull View _root, AppCompatTextView descText, ImageView iconImage, AppCompatTextView titleText) {
    super(_bindingComponent, _root, sDefaultIndex);
    this.descText = descText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  /** Inflates layout xlzm; its mapper case gives the concrete binding. */
  public static IconDescTitleBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.xlzm, root, attachToRoot);
  }
}
