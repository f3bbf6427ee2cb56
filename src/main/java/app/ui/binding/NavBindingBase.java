/*
 * Exposes the navigation layout's views as public final fields set once in the constructor,
 * grouped per tab into container, icon and label for home, rank and me.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NavBindingBase extends ViewDataBinding {
  public final LinearLayout bottomLayout;
  public final FrameLayout frameLayout;
  public final ImageView ivNavHome;
  public final ImageView ivNavMe;
  public final ImageView ivNavRank;
  public final LinearLayout navHome;
  public final LinearLayout navMe;
  public final LinearLayout navRank;
  public final ConstraintLayout rootLayout;
  public final TextView tvNavHome;
  public final TextView tvNavMe;
  public final TextView tvNavRank;

  /**
   * Parameters are alphabetical; the icons, tabs and labels of one kind share a type, so swapping
   * two at the call site compiles yet binds the wrong tab.
   */
  public NavBindingBase(Object _bindingComponent, View _root, LinearLayout bottomLayout, FrameLayout frameLayout, ImageView ivNavHome, ImageView ivNavMe, ImageView ivNavRank, LinearLayout navHome, LinearLayout navMe, LinearLayout navRank, ConstraintLayout rootLayout, TextView tvNavHome, TextView tvNavMe, TextView tvNavRank) {
    // The 0 is the count of observed local fields; none are declared.
    super(_bindingComponent, _root, 0);
    this.bottomLayout = bottomLayout;
    this.frameLayout = frameLayout;
    this.ivNavHome = ivNavHome;
    this.ivNavMe = ivNavMe;
    this.ivNavRank = ivNavRank;
    this.navHome = navHome;
    this.navMe = navMe;
    this.navRank = navRank;
    this.rootLayout = rootLayout;
    this.tvNavHome = tvNavHome;
    this.tvNavMe = tvNavMe;
    this.tvNavRank = tvNavRank;

  }

}
