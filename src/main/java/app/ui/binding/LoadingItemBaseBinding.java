/*
 * Declares the views of a loading row (a download image, a loading layout, the root constraint
 * layout and a title) and offers a static inflate that turns layout rxo0 into a binding of this
 * type. Subclasses pass in views already found in the inflated tree, and the fields never change
 * after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import gimy.video.movies.online.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingItemBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX=0;

  @NonNull
  public final ImageView downloadingImage;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  public LoadingItemBaseBinding(Object _bindingComponent, @NonNull View _root,
      @NonNull ImageView downloadingImage, @NonNull RelativeLayout loadingLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.downloadingImage=downloadingImage;
    this.loadingLayout=loadingLayout;
    this.rootLayout=rootLayout;
    this.titleText=titleText;
  }

  /** Inflates layout rxo0; its mapper case gives the concrete binding. */
  public static LoadingItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The type argument of DataBindingUtil.inflate is inferred from the return type, so if the
    // mapper returns a binding that is not a LoadingItemBaseBinding, the cast fails here with a
    // ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.rxo0, root, attachToRoot);
  }
}
