package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gimy.video.movies.online.R;

/**
 * Binding for the ad banner item with a ConstraintLayout root; it binds no expressions.
 */
public final class AdBannerBinding extends ItemBaseBinding {

  /**
   * Slot 1 is tv and slot 2 is ad.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();

  // -1 marks every binding as dirty until the first execution
  public long mDirtyFlags = -1L;

  static {
    sViewIds.put(R.id.tv, 1);
    sViewIds.put(R.id.ad, 2);
  }

  /**
   * Instantiates a new layout binding constructor.
   *
   * @param root The root View of the layout
   */
  public AdBannerBinding(View root) {
    // 3 is two mapped views plus the root.
    this(root, mapBindings(null, root, 3, null, sViewIds));
  }

  // bindings holds the mapped views, indexed as in sViewIds; index 0 is the root
  private AdBannerBinding(View root, Object[] bindings) {
    // The base receives slot 2 first, then the root, then slot 1; rootLayout is set from slot 0.
    super(null, root, (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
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
