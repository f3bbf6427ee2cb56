/*
 * Keeps the loading screen's background, icon, loading layout and start text views as public final
 * fields, each set once from the constructor parameters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBindingBase extends ViewDataBinding {
  public final ImageView bgView;
  public final ImageView iconView;
  public final RelativeLayout loadingLayout;
  public final TextView startText;

  /**
   * Parameters icon, loading and text are stored as iconView, loadingLayout and startText.
   */
  public LoadingBindingBase(Object _bindingComponent, View _root, ImageView bgView, ImageView icon, RelativeLayout loading, TextView text) {
    super(_bindingComponent, _root, 0);

    this.bgView = bgView;
    this.iconView = icon;
    this.loadingLayout = loading;
    this.startText = text;

  }

}
