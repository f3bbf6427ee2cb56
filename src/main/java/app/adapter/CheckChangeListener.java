/*
 * Stores a history row's checkbox state in its TaskInfo's completed flag, then asks the
 * SearchActivity behind the adapter's callback to refresh its count. The adapter comes from the
 * holder. Its callback must be a ScreenCallbacks whose target is a SearchActivity, because both
 * are cast.
 */
package app.adapter;

import android.widget.CompoundButton;

import com.google.android.gms.internal.cast.ScreenCallbacks;

import app.ui.activity.SearchActivity;

import app.model2.TaskInfo;

/**
* 复选框状态改变监听器，用于处理任务项的选择状态变化
*/
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
   /** 当前任务项 */
   public final TaskInfo item;
   /** 当前列表项持有者 */
   public final DownloadViewHolder holder;
   public CheckChangeListener(DownloadViewHolder holder, TaskInfo item) {
       this.holder = holder;
       this.item = item;
   }

   /**
    * 复选框状态变化回调
    * @param buttonView 复选框视图
    * @param isChecked 是否选中
    */
   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
       // 更新任务项的选中状态
       item.completed = isChecked;
       // 通知页面更新选中数量
       ScreenCallbacks callback = (ScreenCallbacks) holder.adapter.callback;
       // With no callback set, only the item flag changes and no count refresh happens.
       if (callback != null) {
           SearchActivity activity = (SearchActivity) callback.target;
           activity.updateCount();
       }
   }

}
