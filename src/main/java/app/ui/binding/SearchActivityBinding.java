package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gi.my.c.widget.view.TagFlowLayout;

import gimy.video.movies.online.R;

/**
 * The Type Search Activity Binding.
 */
public final class SearchActivityBinding extends SearchActivityBindingBase {

  /**
   * Twelve slots covering the search box, history, hot search, results list and empty view; slot 0
   * is the root LinearLayout.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();

  // -1 marks every binding as dirty until the first execution
  public long mDirtyFlags = -1L;

  static {
    // Slot numbers must match the indexes cast in the private constructor.
    sViewIds.put(R.id.et_seek_seek, 1);
    sViewIds.put(R.id.iv_seek_clear_seek, 2);
    sViewIds.put(R.id.tvCancel, 3);
    sViewIds.put(R.id.rlHistory, 4);
    sViewIds.put(R.id.rlRecord, 5);
    sViewIds.put(R.id.tv_seek_history_title, 6);
    sViewIds.put(R.id.iv_clear_history, 7);
    sViewIds.put(R.id.searchHistoryView, 8);
    sViewIds.put(R.id.rvHotSearch, 9);
    sViewIds.put(R.id.srl_home_other_child, 10);
    sViewIds.put(R.id.rv_seek_result, 11);
    sViewIds.put(R.id.empty, 12);
  }

  /**
   * Instantiates a new layout binding constructor.
   *
   * @param root The root View of the layout
   */
  public SearchActivityBinding(@NonNull final View root) {
    // 13 is twelve mapped views plus the root.
    this(root, mapBindings(null, root, 13, null, sViewIds));
  }

  // bindings holds the mapped views, indexed as in sViewIds; index 0 is the root
  private SearchActivityBinding(View root, Object[] bindings) {
    // Order follows the base constructor: empty view, edit box, clear-history icon, clear-search
    // icon, two RelativeLayouts, two RecyclerViews, TagFlowLayout, refresh layout, cancel text.
    super(null, root, (EmptyView) bindings[12], (EditText) bindings[1], (ImageView) bindings[7], (ImageView) bindings[2], (RelativeLayout) bindings[4], (RelativeLayout) bindings[5], (RecyclerView) bindings[9], (RecyclerView) bindings[11], (TagFlowLayout) bindings[8], (SmartRefreshLayout) bindings[10], (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    // The binding is stored on the root under the data-binding tag so that it can be looked up
    // from the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // This runs last so the dirty flag is set and the rebind is requested only after the views are
    // assigned.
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
