package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import binding.ItemHistoryBinding;

/**
* 历史记录列表项 ViewHolder
*/
public final class DownloadViewHolder extends RecyclerView.ViewHolder {
   /** 列表适配器 */
   public final TaskListAdapter adapter;
   /** 布局视图绑定对象 */
   public final ItemHistoryBinding binding;

   /**
    * 构造函数
    * @param adapter 任务列表适配器
    * @param binding 布局绑定对象
    */
   public DownloadViewHolder(TaskListAdapter adapter, ItemHistoryBinding binding) {
       // The binding root becomes itemView, so listeners set on binding.root cover the whole row.
       super(binding.root);
       this.adapter = adapter;
       this.binding = binding;
   }
}
