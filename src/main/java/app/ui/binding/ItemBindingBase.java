/*
 * Holds a list row's views as public final fields set once in the constructor; several are renamed
 * from their parameters, such as cb to checkBox and m3u8Title to titleText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final CheckBox checkBox;
  public final ImageView itemIcon;
  public final ImageView statusIcon;
  public final TextView titleText;
  public final FrameLayout rootLayout;
  public final TextView stateText;
  public final ProgressBar progressBar;


  public ItemBindingBase(Object _bindingComponent, View _root, CheckBox cb, ImageView itemIcon, ImageView iv_status, TextView m3u8Title, FrameLayout rootLayout, TextView stateTv, ProgressBar updateProgress) {
    // 0 observed local fields, matching the subclass's onFieldChange, which always returns false.
    super(_bindingComponent, _root, 0);

    this.checkBox = cb;
    this.itemIcon = itemIcon;
    this.statusIcon = iv_status;
    this.titleText = m3u8Title;
    this.rootLayout = rootLayout;
    this.stateText = stateTv;
    this.progressBar = updateProgress;

  }

}
