/*
 * Binds a status row made of a relative layout root that holds a line text and a status image. The
 * constructor maps the two IDs, passes the image, root and text to the base, tags the root and
 * queues a rebind. The rebind only clears the dirty flag.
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

public final class StatusItemBinding extends ImageRelativeBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvLine, 1);
    sViewsWithIds.put(R.id.ivStatus, 2);
  }

  public long mDirtyFlags = -1L;

  public StatusItemBinding(@NonNull View root) {
    // Three slots: the two IDs in sViewsWithIds plus slot 0 for the root relative layout.
    this(root, mapBindings(null, root, 3, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout, indexed as in sViewsWithIds
  private StatusItemBinding(View root, Object[] bindings) {
    super(null, root,
        (ImageView) bindings[2],
        (RelativeLayout) bindings[0], (TextView) bindings[1]
        );
    // Clears the mapping tag on the view the base keeps as containerLayout. This must run after
    // super so that the field is already set.
    this.containerLayout.setTag(null);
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
