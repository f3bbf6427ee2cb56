/*
 * Feeds a FragmentPagerAdapter from TabList.ListDTO entries kept in the public, untyped items
 * list. Page count and titles come straight from that list. Each requested page is a new
 * RecommendFragment2 whose arguments carry the position, the tab id as text and the tab name.
 * Callers must fill items before the pager asks for pages, and every element must be a ListDTO
 * because each access casts it.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.fragment.RecommendFragment2;

import app.model.TabList;

import java.util.ArrayList;

/**
* 标签页适配器，用于管理ViewPager中的Fragment页面
*/
public final class TabPagerAdapter extends FragmentPagerAdapter {
   /** 标签页数据列表 */
   public final ArrayList items = new ArrayList<>();

   /**
    * 构造函数
    * @param fragmentManager Fragment管理器
    */
   public TabPagerAdapter(FragmentManager fragmentManager) {
       super(fragmentManager);
   }

   /**
    * 获取指定位置的Fragment
    * @param position 页面位置
    * @return 对应位置的Fragment实例
    */
   @Override
   public final Fragment getItem(int position) {
       // 生成Fragment ID
       String fragmentId = android.support.v4.media.StringHelpers.appendToString(new StringBuilder(),
               ((TabList.ListDTO)items.get(position)).id,"");
       // 获取标签名称
       String tabName = ((TabList.ListDTO)items.get(position)).name;
       // 创建推荐Fragment
       Bundle bundle = new Bundle();
       // Values are packed into the fragment's arguments before it is returned, so Android can
       // restore them if it re-creates the fragment.
       bundle.putInt("position", position);
       bundle.putString("id", fragmentId);
       bundle.putString("tab", tabName);
       Fragment fragment = new RecommendFragment2();
       fragment.setArguments(bundle);
       return fragment;
   }

   /**
    * 获取标签页总数
    * @return 标签页总数
    */
   @Override
   public final int getCount() {
       return items.size();
   }

   /**
    * 获取标签页标题
    * @param position 页面位置
    * @return 标签页标题
    */
   @Override
   public final String getPageTitle(int position) {
       return ((TabList.ListDTO)items.get(position)).name;
   }


}
