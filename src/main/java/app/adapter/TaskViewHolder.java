package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBindingBase;

/**
 * 任务项 ViewHolder，用于复用 RecyclerView 的视图项
 */
public final class TaskViewHolder extends RecyclerView.ViewHolder {
    
    /** 布局视图绑定对象 */
    public final ItemBindingBase binding;
    
    /** 持有者 */
    public final com.google.android.material.internal.DownloadingTaskAdapter owner;

    /**
     * 构造函数
     * @param adapter 持有者
     * @param binding 布局绑定对象
     */
    public TaskViewHolder(com.google.android.material.internal.DownloadingTaskAdapter adapter, ItemBindingBase binding) {
        // 调用父类构造函数
        super(binding.getRoot());
        // 保存持有者和布局绑定对象
        this.owner = adapter;
        // The click listeners read the edit flag and the callback from owner.
        this.binding = binding;
    }
}
