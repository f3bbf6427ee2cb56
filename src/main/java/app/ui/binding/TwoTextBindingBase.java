package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import gimy.video.movies.online.R;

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

  /** Inflates layout twfev76; its mapper case gives the concrete binding. */
  public static TwoTextBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.twfev76, root, attachToRoot);
  }
}
