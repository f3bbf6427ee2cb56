/*
 * Keeps final references to a list screen's empty-state view, its relative container and its
 * recycler view, so code using a subclass reaches them without view lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;

public abstract class EmptyListBaseBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public EmptyListBaseBinding(Object _bindingComponent, @NonNull View _root,
      @NonNull EmptyView emptyView, @NonNull RelativeLayout containerLayout,
      @NonNull RecyclerView recyclerView) {
    // With zero observed local fields, the base tracks no observable objects for this layout.
    super(_bindingComponent, _root, 0);
    this.emptyView=emptyView;
    this.containerLayout=containerLayout;
    this.recyclerView=recyclerView;
  }
}
