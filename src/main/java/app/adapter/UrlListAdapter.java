/*
 * Lists one video's play sources as VodItem.UrlDTO rows. Each row shows the source name, followed
 * by the last entry's sort_desc when the source has entries. The icon is shown only on the row at
 * selectedPosition. Taps go to ActionClickListener with this adapter, the item and its position.
 * items starts null, which gives zero rows. Callers set items and selectedPosition and must notify
 * the adapter themselves, since nothing here does.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageRelativeBindingBase;

import search.callback.ResultCallback;

import app.model.PlaySource;
import app.model.VodItem;

import gimy.video.movies.online.R;

import java.util.List;

import app.purchase.ActionClickListener;

/**
* URL列表适配器，用于显示视频播放源列表
*/
public final class UrlListAdapter extends RecyclerView.Adapter {
   /** 数据列表 */
   public List items = null;
   /** 当前选中的位置 */
   public int selectedPosition;
   /** 事件回调监听器 */
   public ResultCallback listener;

   /**
    * 获取列表项数量
    * @return 列表项总数
    */
   @Override
   public final int getItemCount() {
       return items == null ? 0 : items.size();
   }

   /**
    * 绑定ViewHolder数据
    * @param viewHolder ViewHolder实例
    * @param position 列表项位置
    */
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
       // 获取当前项数据
       VodItem.UrlDTO item = null;
       // With a null list or an out-of-range position the method returns early, leaving the
       // recycled row showing whatever it was last bound to.
       if (items !=null && position < items.size()) {
           item = (VodItem.UrlDTO)this.items.get(position);
       }
       if (item == null) {
           return;
       }
       UrlViewHolder urlViewHolder = (UrlViewHolder)viewHolder;
       // 设置标题文本
       String title = item.name;
       List<PlaySource> list = item.list;
       if(list != null && list.size() > 0){
           // 追加最新一集的描述
           StringBuilder builder = android.support.v4.media.StringHelpers.newBuilder(title, " \u00b7\u66f4\u65b0\u81f3");
           title = builder.append(item.list.get(item.list.size()-1).sort_desc).toString();
       }
       urlViewHolder.binding.labelText.setText(title);

       // 根据选中状态设置图标可见性
       if(position == selectedPosition){
           urlViewHolder.binding.iconImage.setVisibility(View.VISIBLE);
       }else{
           urlViewHolder.binding.iconImage.setVisibility(View.GONE);
       }

       // 设置点击事件监听器
       urlViewHolder.itemView.setOnClickListener(new ActionClickListener(this, item,position,13));
   }

   /**
    * 创建ViewHolder
    * @param parent 父视图组
    * @param viewType 视图类型
    * @return 新创建的ViewHolder
    */
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // 创建视图绑定对象
       ImageRelativeBindingBase binding = (ImageRelativeBindingBase) androidx.databinding.DataBindingUtil.inflate(
               LayoutInflater.from(parent.getContext()), R.layout.xskl84, parent, false);
       return new UrlViewHolder(binding);
   }
}
