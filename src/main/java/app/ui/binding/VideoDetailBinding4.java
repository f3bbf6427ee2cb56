/*
 * Binds a video detail layout: a static table gives each of 15 view ids an index, and mapBindings
 * fills a 16-slot array with the root at slot 0. The private constructor passes eleven of those
 * views to the base. A dirty flag is the only state, and nothing is bound on execution.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gimy.video.movies.online.R;

public final class VideoDetailBinding4 extends VideoDetailBindingBase {

  public static final SparseIntArray sViewIds = new SparseIntArray();

  // -1 marks every binding as dirty until the first execution
  public long mDirtyFlags = -1L;

  static {
    sViewIds.put(R.id.back, 1);
    sViewIds.put(R.id.topLayout, 2);
    sViewIds.put(R.id.pic, 3);
    sViewIds.put(R.id.title, 4);
    sViewIds.put(R.id.area, 5);
    sViewIds.put(R.id.pub_date, 6);
    sViewIds.put(R.id.classb, 7);
    sViewIds.put(R.id.latest, 8);
    sViewIds.put(R.id.searchLayout, 9);
    sViewIds.put(R.id.tv1, 10);
    sViewIds.put(R.id.tvDesc, 11);
    sViewIds.put(R.id.tv2, 12);
    sViewIds.put(R.id.director, 13);
    sViewIds.put(R.id.tv3, 14);
    sViewIds.put(R.id.actor, 15);
  }

  /**
   * Instantiates a new layout binding constructor.
   *
   * @param root The root View of the layout
   */
  public VideoDetailBinding4(View root) {
    this(root, mapBindings(null, root, 16, null, sViewIds));
  }

  // bindings holds the mapped views, indexed as in sViewIds; index 0 is the root
  private VideoDetailBinding4(View root, Object[] bindings) {
    // Slot order differs from base order: bindings[15] (actor) goes first as actorText,
    // bindings[3] (pic) becomes posterImage and bindings[7] (classb) becomes classText.
    super(null, root, (TextView) bindings[15], (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[8], (ImageView) bindings[3], (TextView) bindings[6], (ConstraintLayout) bindings[9], (TextView) bindings[4], (TextView) bindings[11]);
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
      // Clears the dirty flag without touching any view, since no values are bound here.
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
    // Returning false signals that this binding accepts no variable of any id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False means no observable field change ever triggers a rebind.
    return false;
  }
}
