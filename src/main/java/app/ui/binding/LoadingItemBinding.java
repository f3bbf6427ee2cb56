/*
 * Concrete binding for the loading row. The one-argument constructor finds the views by ID through
 * mapBindings, hands them to the base, tags the root with this binding and schedules a first
 * rebind. There are no variables, so each rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import gimy.video.movies.online.R;

public final class LoadingItemBinding extends LoadingItemBaseBinding {
  /**
   * Maps view IDs to slots in the array that mapBindings fills. Slot 0 is not listed because it
   * holds the tagged root, which gives four slots in all.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv, 1);
    sViewsWithIds.put(R.id.ivDownloading, 2);
    sViewsWithIds.put(R.id.loading, 3);
  }

  /**
   * Starts at -1 (every bit set), so hasPendingBindings reports true until the first
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  public LoadingItemBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout, indexed as in sViewsWithIds
  private LoadingItemBinding(View root, Object[] bindings) {
    super(null, root,
        (ImageView) bindings[2],
        (RelativeLayout) bindings[3],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (TextView) bindings[1]
        );
    // Clears the tag that mapBindings used to find the root, which frees the view's plain tag.
    this.rootLayout.setTag(null);
    // Registering under the dataBinding key lets DataBindingUtil.getBinding find this binding from
    // the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
