/*
 * Handles long presses for two kinds of rows, chosen by mode. Mode 0 expects a TaskViewHolder
 * owner and a VideoTaskItem. If the owning adapter has a callback, it opens a ConfirmDialog on the
 * target DownloadManageActivity, installs a delete-confirm callback for the item and sets the
 * dialog texts. Any other mode expects a MultiTypeAdapter owner and a VodItem, and passes the
 * position and item to that adapter's playerView as a ResultListener.
 */
package app.adapter;

import android.view.View;

import search.callback.ResultListener;

import com.lanlato.downloader.model.VideoTaskItem;

import app.model.VodItem;
import app.ui.activity.DownloadManageActivity;
import app.widget.ConfirmDialog;

import app.ui2.AddRecommendHandler;

/**
 * 任务项长按事件监听器
 */
public final class TaskLongClickListener implements View.OnLongClickListener {
    // 位置索引
    public final int position;
    // 数据
    public final Object data;
    // 对象
    public final Object owner;
    // 模式
    public final int mode;

    /**
     * 构造函数
     * @param holder 任务项 ViewHolder
     * @param item 视频任务项
     * @param i 位置索引
     */
    public TaskLongClickListener(Object holder, Object item, int i,int mode) {
        this.mode = mode;
        this.owner = holder;
        this.data = item;
        this.position = i;
    }

    /**
     * 长按事件处理
     * @param view 被长按的视图
     * @return 是否消费了事件
     */
    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0: {
                // 获取回调接口
                AddRecommendHandler itemCallback = (AddRecommendHandler) ((TaskViewHolder) owner).owner.callback;
                // 弹出删除确认对话框
                if (itemCallback != null) {
                    VideoTaskItem item = (VideoTaskItem) data;
                    DownloadManageActivity activity = (DownloadManageActivity) itemCallback.target;
                    ConfirmDialog dialog = new ConfirmDialog(activity);
                    dialog.show();
                    dialog.callback = new com.google.android.gms.internal.measurement.DeleteConfirmCallback(activity,
                            dialog, item, 15, 0);
                    dialog.messageView.setText("\u786e\u5b9a\u8981\u5220\u9664\u5417");
                    dialog.cancelButton.setText("\u53d6\u6d88");
                    dialog.confirmButton.setText("\u5220\u9664");
                }
                // Mode 0 consumes the long press whether or not a dialog was opened.
                return true;
            }
            default:{
            // 获取回调接口
            ResultListener callback = (ResultListener)((MultiTypeAdapter)owner).playerView;
            // 回调当前位置和数据
            if (callback != null) {
                callback.onResult(position, (VodItem) data);
            }
            // Returning false leaves the long press unconsumed, so the view may still deliver a
            // normal click on release.
            return false;
        }
    }
    }
}
