/*
 * Keeps an ImageRelativeBindingBase and uses its root as the row view, so UrlListAdapter can reach
 * labelText and iconImage when binding.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageRelativeBindingBase;

/**
* URL项视图持有者，用于管理播放源列表项的视图
*/
public final class UrlViewHolder extends RecyclerView.ViewHolder {
   /** 布局视图绑定对象 */
   public final ImageRelativeBindingBase binding;

   /**
    * 构造函数
    * @param binding 布局绑定对象
    */
   public UrlViewHolder(ImageRelativeBindingBase binding) {
       super(binding.getRoot());
       this.binding = binding;
   }
}
