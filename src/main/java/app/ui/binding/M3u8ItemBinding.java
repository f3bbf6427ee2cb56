/*
 * Concrete binding for a media list row with ten ID-mapped views plus the root relative layout.
 * The constructor collects the views by ID, passes eight of them to the base constructor in its
 * required order, clears the root's tag and schedules a rebind. There are no variables or observed
 * fields, so executeBindings only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import gimy.video.movies.online.R;

public final class M3u8ItemBinding extends ItemInfoBaseBinding {
  /**
   * Slot numbers 1 to 10 match the array indexes read in the private constructor. The array is
   * sized 11 to leave slot 0 for the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_layout, 1);
    sViewsWithIds.put(R.id.m3u8_item_icon, 2);
    sViewsWithIds.put(R.id.play_layout, 3);
    sViewsWithIds.put(R.id.status, 4);
    sViewsWithIds.put(R.id.hj, 5);
    sViewsWithIds.put(R.id.m3u8_title, 6);
    sViewsWithIds.put(R.id.linear, 7);
    sViewsWithIds.put(R.id.count, 8);
    sViewsWithIds.put(R.id.tvState, 9);
    sViewsWithIds.put(R.id.update_progress, 10);
  }

  public long mDirtyFlags = -1L;

  public M3u8ItemBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 11, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout, indexed as in sViewsWithIds
  private M3u8ItemBinding(View root, Object[] bindings) {
    // Order matters because several arguments share a type. The five TextViews come from slots 8,
    // 5, 6, 4 and 9, so a swapped index still compiles but wires the wrong text.
    super(null, root,
        (TextView) bindings[8], (TextView) bindings[5],
        (ImageView) bindings[2],
        (TextView) bindings[6], (LinearLayout) bindings[3],
        (TextView) bindings[4], (TextView) bindings[9],
        (ProgressBar) bindings[10]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, means a rebind is pending.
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
