/*
 * Binds the main screen layout: a frame, a bottom bar of four nav entries with icon and text each,
 * and a self-ad panel. A static table gives each view id an index, and the public constructor has
 * mapBindings fill a 25-slot array. The private constructor then hands those slots to the base in
 * its parameter order. The dirty flag is the only state kept.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import gimy.video.movies.online.R;

public final class MainNavBinding extends MainNavBindingBase {

  public static final SparseIntArray sViewIds = new SparseIntArray();

  // -1 marks every binding as dirty until the first execution
  public long mDirtyFlags = -1L;

  static {
    sViewIds.put(R.id.frame, 1);
    // This id comes from a different library's R class but is mapped like the rest; index 2
    // becomes bottomLayout.
    sViewIds.put(com.applovin.sdk.R.id.bottom, 2);
    sViewIds.put(R.id.navHome, 3);
    sViewIds.put(R.id.ivNavHome, 4);
    sViewIds.put(R.id.tvNavHome, 5);
    sViewIds.put(R.id.navRank, 6);
    sViewIds.put(R.id.ivNavRank, 7);
    sViewIds.put(R.id.tvNavRank, 8);
    sViewIds.put(R.id.navFilm, 9);
    sViewIds.put(R.id.ivNavFilm, 10);
    sViewIds.put(R.id.tvNavFilm, 11);
    sViewIds.put(R.id.navMe, 12);
    sViewIds.put(R.id.ivNavMe, 13);
    sViewIds.put(R.id.tvNavMe, 14);
    sViewIds.put(R.id.selfAdLayout, 15);
    sViewIds.put(R.id.closeAd, 16);
    sViewIds.put(R.id.background, 17);
    sViewIds.put(R.id.ivAd, 18);
    sViewIds.put(R.id.content, 19);
    sViewIds.put(R.id.headline, 20);
    sViewIds.put(R.id.ad_notification_view, 21);
    sViewIds.put(R.id.adTitle, 22);
    sViewIds.put(R.id.adDownload, 23);
    sViewIds.put(R.id.adDesc, 24);
  }

  /**
   * Instantiates a new layout binding constructor.
   *
   * @param root The root View of the layout
   */
  public MainNavBinding(View root) {
    // 25 slots: index 0 for the root plus the 24 ids above.
    this(root, mapBindings(null, root, 25, null, sViewIds));
  }

  // bindings holds the mapped views, indexed as in sViewIds; index 0 is the root
  private MainNavBinding(View root, Object[] bindings) {
    // Slots are reordered to match the base constructor; for example, bindings[24] (adDesc) goes
    // first as adDescText and bindings[0] becomes rootLayout.
    super(null, root, (TextView) bindings[24], (AppCompatButton) bindings[23], (TextView) bindings[22], (LinearLayout) bindings[2], (TextView) bindings[16], (FrameLayout) bindings[1], (ImageView) bindings[18], (ImageView) bindings[10], (ImageView) bindings[4], (ImageView) bindings[13], (ImageView) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[3], (LinearLayout) bindings[12], (LinearLayout) bindings[6], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[15], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[8]);
    rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
