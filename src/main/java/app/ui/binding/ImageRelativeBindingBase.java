/*
 * Abstract binding base that keeps three views of one layout as final fields: an icon image, a
 * RelativeLayout container and a label text. A subclass locates these views and passes them to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageRelativeBindingBase extends androidx.databinding.ViewDataBinding {

  /**
   * Passed to ViewDataBinding as the local field count, so zero observable fields are tracked.
   */
  public static final int sDefaultIndex = 0;
  /**
   * The Image Relative Icon Image.
   */
  @NonNull
  public final ImageView iconImage;
  /**
   * The Image Relative Container Layout.
   */
  @NonNull
  public final RelativeLayout containerLayout;
  /**
   * The Image Relative Label Text.
   */
  @NonNull
  public final TextView labelText;

  public ImageRelativeBindingBase(@Nullable Object _bindingComponent, @NonNull View _root, ImageView iconImage, RelativeLayout containerLayout, TextView labelText) {
    super(_bindingComponent, _root, sDefaultIndex);
    this.iconImage = iconImage;
    this.containerLayout = containerLayout;
    this.labelText = labelText;
  }
}
