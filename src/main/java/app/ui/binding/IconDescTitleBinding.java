package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import gimy.video.movies.online.R;

/**
 * Binding for the icon, description and title layout with a ConstraintLayout root; it binds no
 * expressions.
 */
public final class IconDescTitleBinding extends IconDescTitleBindingBase {

  /**
   * Slot 1 is the icon, 2 the description and 3 the title; slot 0 is the root.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();

  // -1 marks every binding as dirty until the first execution
  public long mDirtyFlags = -1L;

  static {
    sViewIds.put(R.id.icon, 1);
    sViewIds.put(R.id.desc, 2);
    sViewIds.put(R.id.tvTitle, 3);
  }

  /**
   * Instantiates a new layout binding constructor.
   *
   * @param root The root View of the layout
   */
  public IconDescTitleBinding(@NonNull final View root) {
    // 4 is three mapped views plus the root.
    this(root, mapBindings(null, root, 4, null, sViewIds));
  }

  // bindings holds the mapped views, indexed as in sViewIds; index 0 is the root
  private IconDescTitleBinding(View root, Object[] bindings) {
    // The base expects desc, icon, title, so slots 2, 1, 3 are passed in that order.
    super(null, root, (AppCompatTextView) bindings[2], (ImageView) bindings[1], (AppCompatTextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
