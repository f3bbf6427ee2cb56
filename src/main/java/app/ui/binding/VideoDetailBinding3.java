/*
 * Binds the video detail layout. The constructor asks mapBindings for 55 slots (one per ID in
 * sViewsWithIds plus the root at slot 0) and feeds 44 of those slots to the base constructor in
 * its parameter order. The root is then untagged and registered under the dataBinding key, and
 * invalidateAll queues a rebind. The layout declares no variables, so setVariable rejects every ID
 * and executeBindings only zeroes the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.yc.video.player.VideoPlayer;

import gimy.video.movies.online.R;

public final class VideoDetailBinding3 extends VideoDetailBaseBinding2 {
  /**
   * 54 IDs are mapped to slots 1 through 54 without gaps. The 55 passed to mapBindings is that
   * highest slot plus one, so adding an ID means raising both.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.videoView, 1);
    sViewsWithIds.put(R.id.top_layout, 2);
    sViewsWithIds.put(R.id.cl, 3);
    sViewsWithIds.put(R.id.titleLayout, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.tvLastest, 6);
    sViewsWithIds.put(R.id.moreInfoLayout, 7);
    sViewsWithIds.put(R.id.tvInfo, 8);
    sViewsWithIds.put(R.id.scoreLayout, 9);
    sViewsWithIds.put(R.id.score, 10);
    sViewsWithIds.put(R.id.ratingbar, 11);
    sViewsWithIds.put(R.id.ll_play_comment, 12);
    sViewsWithIds.put(R.id.llCollect, 13);
    sViewsWithIds.put(R.id.ivCollect, 14);
    sViewsWithIds.put(R.id.llFeedback, 15);
    sViewsWithIds.put(R.id.llDownload, 16);
    sViewsWithIds.put(R.id.llShare, 17);
    sViewsWithIds.put(R.id.line1, 18);
    sViewsWithIds.put(R.id.layoutSwitch, 19);
    sViewsWithIds.put(R.id.tvPlayerModel, 20);
    sViewsWithIds.put(R.id.radioGroup, 21);
    sViewsWithIds.put(R.id.playmodelCache, 22);
    sViewsWithIds.put(R.id.playmodelNormal, 23);
    sViewsWithIds.put(R.id.ivPlayerModel, 24);
    sViewsWithIds.put(R.id.copyId, 25);
    sViewsWithIds.put(R.id.delete, 26);
    sViewsWithIds.put(R.id.changeSouceLayout, 27);
    sViewsWithIds.put(R.id.tvPlaySource, 28);
    sViewsWithIds.put(R.id.ivSouceDesc, 29);
    sViewsWithIds.put(R.id.tvlink, 30);
    sViewsWithIds.put(R.id.modifyLink, 31);
    sViewsWithIds.put(R.id.moreNum, 32);
    sViewsWithIds.put(R.id.iv_lastest, 33);
    sViewsWithIds.put(R.id.rvLastest, 34);
    sViewsWithIds.put(R.id.fl_adplaceholder, 35);
    sViewsWithIds.put(R.id.progressbar, 36);
    sViewsWithIds.put(R.id.template, 37);
    sViewsWithIds.put(R.id.native_ad_layout, 38);
    sViewsWithIds.put(R.id.summaryDetailLayout, 39);
    sViewsWithIds.put(R.id.ivCloseIntro, 40);
    sViewsWithIds.put(R.id.tvDirector, 41);
    sViewsWithIds.put(R.id.tvActors, 42);
    sViewsWithIds.put(R.id.tvSummary, 43);
    sViewsWithIds.put(R.id.selectNumDetailLayout, 44);
    sViewsWithIds.put(R.id.selectNumTitle, 45);
    sViewsWithIds.put(R.id.tvSelectedWorks, 46);
    sViewsWithIds.put(R.id.ivCloseSelectNumDetail, 47);
    sViewsWithIds.put(R.id.rv, 48);
    sViewsWithIds.put(R.id.sourceDetailLayout, 49);
    sViewsWithIds.put(R.id.tvSouceClose, 50);
    sViewsWithIds.put(R.id.sourceRv, 51);
    sViewsWithIds.put(R.id.downloadDetailLayout, 52);
    sViewsWithIds.put(R.id.downloadTitle, 53);
    sViewsWithIds.put(R.id.rvDownload, 54);
  }

  /**
   * -1 sets every bit, meaning dirty until the first executeBindings; invalidateAll later sets it
   * to 1.
   */
  public long mDirtyFlags = -1L;

  public VideoDetailBinding3(@NonNull View root) {
    this(root, mapBindings(null, root, 55, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout, indexed as in sViewsWithIds
  private VideoDetailBinding3(View root, Object[] bindings) {
    // Each cast must match the view class in the layout. For example, slot 1 is videoView, cast to
    // VideoPlayer for the last parameter; slot 48 is rv, passed as rvMain; and slot 25 is copyId,
    // passed first as copyIdText. A wrong cast throws ClassCastException during construction.
    super(null, root,
        (AppCompatTextView) bindings[25],
        (AppCompatTextView) bindings[26],
        (LinearLayout) bindings[52],
        (LinearLayout) bindings[53],
        (RelativeLayout) bindings[35],
        (LinearLayout) bindings[40],
        (ImageView) bindings[14],
        (ImageView) bindings[24],
        (ImageView) bindings[29],
        (ConstraintLayout) bindings[19],
        (View) bindings[18],
        (LinearLayout) bindings[13],
        (LinearLayout) bindings[16],
        (LinearLayout) bindings[15],
        (LinearLayout) bindings[17],
        (AppCompatTextView) bindings[31],
        (LinearLayout) bindings[7],
        (LinearLayout) bindings[32],
        (FrameLayout) bindings[38],
        (RadioButton) bindings[22],
        (RadioButton) bindings[23],
        (RadioGroup) bindings[21],
        (RatingBar) bindings[11],
        (RecyclerView) bindings[48],
        (RecyclerView) bindings[54],
        (RecyclerView) bindings[34],
        (TextView) bindings[10],
        (RelativeLayout) bindings[9],
        (LinearLayout) bindings[44],
        (LinearLayout) bindings[45],
        (LinearLayout) bindings[49],
        (RecyclerView) bindings[51],
        (ScrollView) bindings[39],
        (TemplateView) bindings[37],
        (TextView) bindings[42],
        (TextView) bindings[41],
        (AppCompatTextView) bindings[8],
        (TextView) bindings[6],
        (TextView) bindings[28],
        (TextView) bindings[50],
        (TextView) bindings[43],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[30],
        (VideoPlayer) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding return this object for the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks everything dirty and requests a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // The flag is written under this same lock in invalidateAll and executeBindings, so reads here
    // see a consistent value.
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
      // No variables or expressions exist, so clearing the flag is the whole rebind.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    // Called outside the lock, so the rebind request does not hold this monitor.
    this.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every ID, because the layout declares no variables and nothing is stored.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, no field change can belong to this binding.
    return false;
  }
}
