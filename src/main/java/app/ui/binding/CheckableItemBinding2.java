/*
 * Holds typed references to the five views of a checkable list row: a check box, an icon, a second
 * image, a size text and a title. Subclasses pass these views in once, and this class declares no
 * binding variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding2 extends ViewDataBinding {
  public static final int DEFAULT_INDEX=0;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView titleText;

  public CheckableItemBinding2(Object _bindingComponent, @NonNull View _root,
      @NonNull CheckBox checkBox, @NonNull ImageView iconImage, @NonNull ImageView moreImage,
      @NonNull TextView sizeText, @NonNull TextView titleText) {
    // Passes zero as the count of observed local fields, so the base registers no field listeners
    // for this binding.
    super(_bindingComponent, _root, 0);
    this.checkBox=checkBox;
    this.iconImage=iconImage;
    this.moreImage=moreImage;
    this.sizeText=sizeText;
    this.titleText=titleText;
  }
}
