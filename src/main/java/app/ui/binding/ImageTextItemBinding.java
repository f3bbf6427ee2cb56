package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gimy.video.movies.online.R;

/**
 * Binding for a layout with a cover image, a title and a description under a LinearLayout root; no
 * expressions are bound, so executeBindings only clears the dirty flags.
 */
public final class ImageTextItemBinding extends ImageTextItemBindingBase {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so the array size
   * passed below is the highest slot plus one.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();

  // -1 marks every binding as dirty until the first execution
  public long mDirtyFlags = -1L;

  static {
    sViewIds.put(R.id.iv_conver, 1);
    sViewIds.put(R.id.tv_title, 2);
    sViewIds.put(R.id.tvDesc, 3);
  }

  /**
   * Instantiates a new layout binding constructor.
   *
   * @param root The root View of the layout
   */
  public ImageTextItemBinding(@NonNull final View root) {
    // 4 is three mapped views plus the root.
    this(root, mapBindings(null, root, 4, null, sViewIds));
  }

  // bindings holds the mapped views, indexed as in sViewIds; index 0 is the root
  private ImageTextItemBinding(View root, Object[] bindings) {
    // The base takes cover, desc, title in that order, which differs from slot order: desc is slot
    // 3 and title slot 2.
    super(null, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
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

  /**
   * Sets a single dirty bit and schedules a rebind, so hasPendingBindings reports true until
   * executeBindings runs.
   */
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
