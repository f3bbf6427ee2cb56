/*
 * Concrete title-row binding that maps the title ID but passes no views to its base, since that
 * base takes only the root. Construction tags the root with this binding and calls invalidateAll,
 * whose requested rebind ends in executeBindings clearing the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import gimy.video.movies.online.R;

public final class TitleItemBinding extends TitleItemBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
  }

  public long mDirtyFlags = -1L;

  public TitleItemBinding(@NonNull View root) {
    // Array size 2: the title at slot 1 and the root constraint layout at slot 0.
    this(root, mapBindings(null, root, 2, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout, indexed as in sViewsWithIds
  private TitleItemBinding(View root, Object[] bindings) {
    super(null, root
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // requestRebind schedules executeBindings rather than running it at once, so the flag stays at
    // 1 until then.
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
