package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base for a layout with two text views: a general one and a sort label.
 */
public abstract class TwoTextBindingBase extends androidx.databinding.ViewDataBinding {

  public static final int sDefaultIndex = 0;
  /**
   * The Text View.
   */
  @NonNull
  public final TextView textView;
  /**
   * The Sort Text.
   */
  @NonNull
  public final TextView sortText;

  /**
   * Instantiates a new layout binding constructor.
   */
  public TwoTextBindingBase(@Nullable Object _bindingComponent, @NonNull View _root, TextView textView, TextView sortText) {
    // Uses layer index 0, as the other binding bases do.
    super(_bindingComponent, _root, sDefaultIndex);
    this.textView = textView;
    this.sortText = sortText;
  }
}
