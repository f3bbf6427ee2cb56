/*
 * Handles a tap on a download task row. In the adapter's edit mode, the row checkbox is toggled
 * first. Then, if the adapter has a callback, the DownloadManageActivity behind it takes over.
 * While that activity is editing, it updates its selection UI. Otherwise it pauses a task in state
 * 3 or resumes any other, and the task is removed from the screen in both cases. The constructor's
 * position argument is not kept.
 */
package app.adapter;

import android.view.View;

import app.ui.binding.ItemBindingBase;

import com.lanlato.downloader.model.VideoTaskItem;

import app.download.m3u8.DownloadManager;

import app.ui.activity.DownloadManageActivity;

import app.ui2.AddRecommendHandler;

/**
 * 任务项点击事件监听器
 */
public final class TaskItemClickListener implements View.OnClickListener {
    /** 任务项 ViewHolder */
    public final TaskViewHolder holder;
    
    /** 视频任务项 */
    public final VideoTaskItem item;

    /**
     * 构造函数
     * @param holder 任务项 ViewHolder
     * @param item 视频任务项
     * @param i 位置索引
     */
    public TaskItemClickListener(TaskViewHolder holder, VideoTaskItem item, int i) {
        this.holder = holder;
        this.item = item;
    }

    /**
     * 点击事件处理
     * @param view 被点击的视图
     */
    @Override
    public final void onClick(View view) {
        // 如果处于编辑模式，切换选中状态
        if (this.holder.owner.editMode) {
            // setChecked notifies any change listener on the checkbox before the activity checks
            // below run.
            ItemBindingBase binding = holder.binding;
            // 获取当前复选框状态并取反
            boolean isChecked = !binding.checkBox.isChecked();
            // 设置复选框状态
            binding.checkBox.setChecked(isChecked);
        }

        // 获取回调接口
        AddRecommendHandler itemCallback = (AddRecommendHandler) holder.owner.callback;
        // 如果回调接口不为空
        if (itemCallback != null) {
            DownloadManageActivity activity = (DownloadManageActivity) itemCallback.target;
            if (activity.isEditing) {
                // 取消选中时退出全选状态
                if (activity.allSelected && !item.selected) {
                    activity.allSelected = false;
                    activity.binding.selectView.setText("\u5168\u9009");
                }
                DownloadManageActivity.updateDeleteButton((DownloadManageActivity) itemCallback.target);
            } else {
                String url = item.videoUrl;
                // 根据任务状态暂停或继续下载
                if (item.taskState == 3) {
                    DownloadManager.getInstance().pauseDownload(url);
                    DownloadManageActivity.removeTaskOnUi((DownloadManageActivity) itemCallback.target, item);
                } else {
                    DownloadManager.getInstance().resumeDownload(url);
                    DownloadManageActivity.removeTaskOnUi((DownloadManageActivity) itemCallback.target, item);
                }
            }
        }
    }
}
