/*
 * Resolves a layout resource id and an inflated root view into the matching generated binding
 * object, for the layouts registered here. A static table turns each resource id into an index
 * from 1 to 66. getDataBinder switches on that index, checks that the root view's tag reads
 * "layout/<name>_0" for the same name, and builds the binding from the view. getLayoutId works the
 * other way, from a tag string back to a resource id, through layoutNames and the same table. The
 * table, the switch cases and layoutNames are linked only by index, so all three must stay
 * numbered alike.
 */
package gi.my.c;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gimy.video.movies.online.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ItemBinding;
import app.ui.binding.VideoBlockBinding;
import app.ui.binding.LoadingBinding;
import app.ui.binding.DetailEditBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.TvBinding;
import app.ui.binding.NavBinding;
import app.ui.binding.RankFragmentBindingImpl;
import app.ui.binding.ItemDownloadBindingImpl;
import app.ui.binding.ItemSelectBindingImpl;
import app.ui.binding.ItemMovieBindingImpl;
import app.ui.binding.ItemTitleBindingImpl;
import app.ui.binding.ListEditBindingImpl;
import app.ui.binding.FragmentHistoryBindingImpl;
import app.ui.binding.ItemHeaderBindingImpl;
import app.ui.binding.TabbedListBinding;
import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.VideoDetailBinding;
import app.ui.binding.ViewPagerBinding;
import app.ui.binding.RefreshListBinding;
import app.ui.binding.DownloadItemBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.VideoItemBinding;
import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.RankBinding;
import app.ui.binding.TabPagerBinding;
import app.ui.binding.AdTabBinding;
import app.ui.binding.VideoCardBinding;
import app.ui.binding.VideoDetailBinding2;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.HomeOtherBinding;
import app.ui.binding.BookmarkItemBinding;
import app.ui.binding.PasswordFormBinding;
import app.ui.binding.PlayerAdBinding;
import app.ui.binding.RecyclerRefreshBinding;
import app.ui.binding.SearchInputBinding;
import app.ui.binding.ItemDescBinding;
import app.ui.binding.ContainerBinding;
import app.ui.binding.TitleBinding;
import app.ui.binding.DetailFormBinding;
import app.ui.binding.SelectableListBinding;
import app.ui.binding.VideoPlayerBinding2;
import app.ui.binding.FragmentHostBinding;
import app.ui.binding.RefreshListPageBinding;
import app.ui.binding.TitleBarBinding;
import app.ui.binding.FrameContainerBinding;
import app.ui.binding.SearchPageBinding;
import app.ui.binding.HomePageBinding;
import app.ui.binding.DeletePageBinding;
import app.ui.binding.SettingsFragmentBinding;
import app.ui.binding.CheckableItemBinding;
import app.ui.binding.LoadingItemBinding;
import app.ui.binding.M3u8ItemBinding;
import app.ui.binding.VideoDetailBinding3;
import app.ui.binding.StatusItemBinding;
import app.ui.binding.TitleItemBinding;
import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.VideoDetailBinding4;
import app.ui.binding.IconDescTitleBinding;
import app.ui.binding.MainNavBinding;
import app.ui.binding.AdBannerBinding;
import app.ui.binding.SortTextBinding;
import app.ui.binding.SearchActivityBinding;
import binding.PanelBinding;
import binding.SectionBinding;
import binding.ContentBinding;

/**
 * Its overriding methods are final, so a subclass cannot replace the lookups. Apart from reading
 * the two static tables, which the code here only reads after the static block has filled them, no
 * method keeps state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the indices 1 to 66 tested in the switch of
   * getDataBinder. The initial capacity of 66 equals the number of entries put below, so the array
   * need not grow while the static block runs.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(66);

  // Maps layout resource ids to the internal binding indices used below
  static {
    // Indices start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
    // getDataBinder reads that 0 as "not registered here".
    layoutIds.put(R.layout.alana, 1);
    layoutIds.put(R.layout.avqa, 2);
    layoutIds.put(R.layout.cdmt, 3);
    layoutIds.put(R.layout.cf, 4);
    layoutIds.put(R.layout.dekh, 5);
    layoutIds.put(R.layout.df, 6);
    layoutIds.put(R.layout.dfoo0033, 7);
    layoutIds.put(R.layout.dk, 8);
    layoutIds.put(R.layout.dxzx, 9);
    layoutIds.put(R.layout.ecrfm80, 10);
    layoutIds.put(R.layout.egzat52, 11);
    layoutIds.put(R.layout.eieo0m52, 12);
    layoutIds.put(R.layout.ekorh, 13);
    layoutIds.put(R.layout.eoo00, 14);
    layoutIds.put(R.layout.esct34, 15);
    layoutIds.put(R.layout.ff, 16);
    layoutIds.put(R.layout.fgpo, 17);
    layoutIds.put(R.layout.finjh, 18);
    layoutIds.put(R.layout.gifc92, 19);
    layoutIds.put(R.layout.gn, 20);
    layoutIds.put(R.layout.gvkmzb45, 21);
    layoutIds.put(R.layout.gynio5, 22);
    layoutIds.put(R.layout.gyott2, 23);
    layoutIds.put(R.layout.hgre95, 24);
    layoutIds.put(R.layout.hkwb, 25);
    layoutIds.put(R.layout.hoffxw61, 26);
    layoutIds.put(R.layout.hrpnny15, 27);
    layoutIds.put(R.layout.ioo00qssd, 28);
    layoutIds.put(R.layout.jfxwf63, 29);
    layoutIds.put(R.layout.jmiv94, 30);
    layoutIds.put(R.layout.kdliu61, 31);
    layoutIds.put(R.layout.lgio045, 32);
    layoutIds.put(R.layout.me, 33);
    // The values must stay unique. getLayoutId searches by value with indexOfValue, which returns
    // the first match, so two layouts sharing an index would leave one of them unreachable from
    // its tag.
    layoutIds.put(R.layout.mtvoo00oo00b29, 34);
    layoutIds.put(R.layout.nbnbo58, 35);
    layoutIds.put(R.layout.nvytfm, 36);
    layoutIds.put(R.layout.ny, 37);
    layoutIds.put(R.layout.o0at, 38);
    layoutIds.put(R.layout.o0broo00yo, 39);
    layoutIds.put(R.layout.o0ffoed, 40);
    layoutIds.put(R.layout.o0kgvg, 41);
    layoutIds.put(R.layout.o0phiaf98, 42);
    layoutIds.put(R.layout.o0po0hyx65, 43);
    layoutIds.put(R.layout.o0s, 44);
    layoutIds.put(R.layout.oaoo00kv26, 45);
    layoutIds.put(R.layout.ofjdnq, 46);
    layoutIds.put(R.layout.oo00g, 47);
    layoutIds.put(R.layout.oo00o0f36, 48);
    layoutIds.put(R.layout.ot, 49);
    layoutIds.put(R.layout.poo00, 50);
    layoutIds.put(R.layout.rxo0, 51);
    layoutIds.put(R.layout.swfoo00j36, 52);
    layoutIds.put(R.layout.sz, 53);
    layoutIds.put(R.layout.thwhb75, 54);
    layoutIds.put(R.layout.twfev76, 55);
    layoutIds.put(R.layout.untbip, 56);
    layoutIds.put(R.layout.vzrfz6, 57);
    layoutIds.put(R.layout.xlzm, 58);
    layoutIds.put(R.layout.xskl84, 59);
    layoutIds.put(R.layout.yf, 60);
    layoutIds.put(R.layout.zo0, 61);
    layoutIds.put(R.layout.zoed, 62);
    layoutIds.put(R.layout.zoo00o0zc, 63);
    layoutIds.put(R.layout.zswyca60, 64);
    layoutIds.put(R.layout.zvmhq, 65);
    // The last index, 66, equals the length of layoutNames. Another layout would need a put here
    // with index 67, a case 67 in getDataBinder and its name appended at the end of layoutNames,
    // or lookups in one direction would disagree with the other.
    layoutIds.put(R.layout.zxnxr78, 66);
  }

  /**
   * Returns the mappers that cover layouts outside this table, so a lookup that gets null or 0
   * from this class can still be answered by one of them.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, sized for its two entries, so each caller gets its own
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first entry is the mapper from the androidx data binding base adapters library; the
    // second comes from another package of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanlato.pay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. For an id in the table it demands a
   * non-null tag and an exact tag match before constructing; for any other id it returns null
   * without touching the view. Example: layoutId R.layout.hkwb maps to 25, case 25 accepts only
   * the tag "layout/hkwb_0", and a new VideoCardBinding wrapping the view is returned.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0 from SparseIntArray.get, so the check below fails and
    // the method ends at return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts; a null view here throws NullPointerException,
      // while for unregistered ids the view is never dereferenced.
      final Object tag = view.getTag();
      if(tag == null) {
        // Fails before the switch, so no case ever compares against a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows one pattern: a matching tag returns a new binding built from the
      // view, and anything else throws IllegalArgumentException naming the layout and the tag
      // received. No case falls through to the next.
      switch(localizedLayoutId) {
        case  1: {
          // The comparison is exact and case-sensitive, and only the "_0" suffix is accepted, so a
          // tag such as "layout/alana_1" is rejected for this layout. Calling equals on the
          // literal also stops a tag of another type from matching, since String.equals is false
          // for any non-String argument.
          if ("layout/alana_0".equals(tag)) {
            return new BookmarkItemBinding(view);
          }
          // The message concatenates the tag, which calls its toString, so the exception shows
          // whatever object the view carried.
          throw new IllegalArgumentException("The tag for alana is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/avqa_0".equals(tag)) {
            return new PasswordFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for avqa is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/cdmt_0".equals(tag)) {
            return new PlayerAdBinding(view);
          }
          throw new IllegalArgumentException("The tag for cdmt is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/cf_0".equals(tag)) {
            return new VideoDetailBinding2(view);
          }
          throw new IllegalArgumentException("The tag for cf is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dekh_0".equals(tag)) {
            return new RecyclerBinding(view);
          }
          throw new IllegalArgumentException("The tag for dekh is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/df_0".equals(tag)) {
            return new HomeOtherBinding(view);
          }
          throw new IllegalArgumentException("The tag for df is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dfoo0033_0".equals(tag)) {
            return new SearchInputBinding(view);
          }
          throw new IllegalArgumentException("The tag for dfoo0033 is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dk_0".equals(tag)) {
            return new RecyclerRefreshBinding(view);
          }
          throw new IllegalArgumentException("The tag for dk is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dxzx_0".equals(tag)) {
            return new ItemDescBinding(view);
          }
          throw new IllegalArgumentException("The tag for dxzx is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/ecrfm80_0".equals(tag)) {
            return new ContainerBinding(view);
          }
          throw new IllegalArgumentException("The tag for ecrfm80 is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/egzat52_0".equals(tag)) {
            return new TitleBinding(view);
          }
          throw new IllegalArgumentException("The tag for egzat52 is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/eieo0m52_0".equals(tag)) {
            return new DetailFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for eieo0m52 is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/ekorh_0".equals(tag)) {
            return new ViewPagerBinding(view);
          }
          throw new IllegalArgumentException("The tag for ekorh is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/eoo00_0".equals(tag)) {
            return new RefreshListBinding(view);
          }
          throw new IllegalArgumentException("The tag for eoo00 is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/esct34_0".equals(tag)) {
            return new DownloadItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for esct34 is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/ff_0".equals(tag)) {
            return new TabbedListBinding(view);
          }
          throw new IllegalArgumentException("The tag for ff is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fgpo_0".equals(tag)) {
            return new PlayerControlsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fgpo is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/finjh_0".equals(tag)) {
            return new VideoDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for finjh is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/gifc92_0".equals(tag)) {
            return new VideoItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for gifc92 is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/gn_0".equals(tag)) {
            return new HomeFragmentBinding(view);
          }
          throw new IllegalArgumentException("The tag for gn is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/gvkmzb45_0".equals(tag)) {
            return new RankBinding(view);
          }
          throw new IllegalArgumentException("The tag for gvkmzb45 is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/gynio5_0".equals(tag)) {
            return new VideoPlayerBinding(view);
          }
          throw new IllegalArgumentException("The tag for gynio5 is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/gyott2_0".equals(tag)) {
            return new AdTabBinding(view);
          }
          throw new IllegalArgumentException("The tag for gyott2 is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/hgre95_0".equals(tag)) {
            return new TabPagerBinding(view);
          }
          throw new IllegalArgumentException("The tag for hgre95 is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/hkwb_0".equals(tag)) {
            return new VideoCardBinding(view);
          }
          throw new IllegalArgumentException("The tag for hkwb is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/hoffxw61_0".equals(tag)) {
            return new TvBinding(view);
          }
          throw new IllegalArgumentException("The tag for hoffxw61 is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/hrpnny15_0".equals(tag)) {
            return new NavBinding(view);
          }
          throw new IllegalArgumentException("The tag for hrpnny15 is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/ioo00qssd_0".equals(tag)) {
            // Some cases build classes whose names end in Impl and others do not; each case only
            // needs a ViewDataBinding that can be constructed from the single view.
            return new RankFragmentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for ioo00qssd is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/jfxwf63_0".equals(tag)) {
            return new VideoBlockBinding(view);
          }
          throw new IllegalArgumentException("The tag for jfxwf63 is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/jmiv94_0".equals(tag)) {
            return new LoadingBinding(view);
          }
          throw new IllegalArgumentException("The tag for jmiv94 is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/kdliu61_0".equals(tag)) {
            return new DetailEditBinding(view);
          }
          throw new IllegalArgumentException("The tag for kdliu61 is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/lgio045_0".equals(tag)) {
            return new HomeBinding(view);
          }
          throw new IllegalArgumentException("The tag for lgio045 is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/me_0".equals(tag)) {
            return new ItemMovieBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for me is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/mtvoo00oo00b29_0".equals(tag)) {
            return new ItemDownloadBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for mtvoo00oo00b29 is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/nbnbo58_0".equals(tag)) {
            return new ItemSelectBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for nbnbo58 is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/nvytfm_0".equals(tag)) {
            return new ItemTitleBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for nvytfm is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/ny_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for ny is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/o0at_0".equals(tag)) {
            return new ListEditBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for o0at is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/o0broo00yo_0".equals(tag)) {
            return new ItemHeaderBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for o0broo00yo is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/o0ffoed_0".equals(tag)) {
            return new DeletePageBinding(view);
          }
          throw new IllegalArgumentException("The tag for o0ffoed is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/o0kgvg_0".equals(tag)) {
            return new HomePageBinding(view);
          }
          throw new IllegalArgumentException("The tag for o0kgvg is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/o0phiaf98_0".equals(tag)) {
            return new SettingsFragmentBinding(view);
          }
          throw new IllegalArgumentException("The tag for o0phiaf98 is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/o0po0hyx65_0".equals(tag)) {
            return new FrameContainerBinding(view);
          }
          throw new IllegalArgumentException("The tag for o0po0hyx65 is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/o0s_0".equals(tag)) {
            return new TitleBarBinding(view);
          }
          throw new IllegalArgumentException("The tag for o0s is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/oaoo00kv26_0".equals(tag)) {
            return new SearchPageBinding(view);
          }
          throw new IllegalArgumentException("The tag for oaoo00kv26 is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/ofjdnq_0".equals(tag)) {
            return new VideoPlayerBinding2(view);
          }
          throw new IllegalArgumentException("The tag for ofjdnq is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/oo00g_0".equals(tag)) {
            return new FragmentHostBinding(view);
          }
          throw new IllegalArgumentException("The tag for oo00g is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/oo00o0f36_0".equals(tag)) {
            return new SelectableListBinding(view);
          }
          throw new IllegalArgumentException("The tag for oo00o0f36 is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/ot_0".equals(tag)) {
            return new RefreshListPageBinding(view);
          }
          throw new IllegalArgumentException("The tag for ot is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/poo00_0".equals(tag)) {
            return new M3u8ItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for poo00 is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/rxo0_0".equals(tag)) {
            return new LoadingItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for rxo0 is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/swfoo00j36_0".equals(tag)) {
            return new CheckableItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for swfoo00j36 is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/sz_0".equals(tag)) {
            return new AdBannerBinding(view);
          }
          throw new IllegalArgumentException("The tag for sz is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/thwhb75_0".equals(tag)) {
            return new MainNavBinding(view);
          }
          throw new IllegalArgumentException("The tag for thwhb75 is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/twfev76_0".equals(tag)) {
            return new SortTextBinding(view);
          }
          throw new IllegalArgumentException("The tag for twfev76 is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/untbip_0".equals(tag)) {
            return new VideoDetailBinding4(view);
          }
          throw new IllegalArgumentException("The tag for untbip is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/vzrfz6_0".equals(tag)) {
            return new ImageTextItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for vzrfz6 is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/xlzm_0".equals(tag)) {
            return new IconDescTitleBinding(view);
          }
          throw new IllegalArgumentException("The tag for xlzm is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/xskl84_0".equals(tag)) {
            return new StatusItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for xskl84 is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/yf_0".equals(tag)) {
            return new VideoDetailBinding3(view);
          }
          throw new IllegalArgumentException("The tag for yf is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/zo0_0".equals(tag)) {
            return new TitleItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for zo0 is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/zoed_0".equals(tag)) {
            // Cases 62 to 64 return bindings from the separate binding package imported at the
            // top, not from app.ui.binding.
            return new ContentBinding(view);
          }
          throw new IllegalArgumentException("The tag for zoed is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/zoo00o0zc_0".equals(tag)) {
            return new SectionBinding(view);
          }
          throw new IllegalArgumentException("The tag for zoo00o0zc is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/zswyca60_0".equals(tag)) {
            return new PanelBinding(view);
          }
          throw new IllegalArgumentException("The tag for zswyca60 is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/zvmhq_0".equals(tag)) {
            return new SearchActivityBinding(view);
          }
          throw new IllegalArgumentException("The tag for zvmhq is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/zxnxr78_0".equals(tag)) {
            // Case 66 is the highest index, matching the last put in the static block and the last
            // entry of layoutNames.
            return new ItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for zxnxr78 is invalid. Received: " + tag);
        }
      }
    }
    // Every index from 1 to 66 has a case that returns or throws, so this line is reached only for
    // ids missing from the table. The null tells the caller that no binding was made here.
    return null;
  }

  /**
   * Overload for layouts built from several root views. It returns null for an empty array and for
   * unregistered ids. For a registered id it requires the first view to carry a tag and throws
   * when it does not; when the tag is present it still returns null, since this overload has no
   * switch of cases.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so views[0] below cannot go out of bounds; a null array instead throws
    // NullPointerException here.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, where 0 means the id is not registered.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For an unregistered id this is the only exit. For a registered id it is reached after the
    // tag check passes.
    return null;
  }

  /** The layout names in index order (index 1 first), for the tag lookup below. */
  public static final String[] layoutNames = {
      "alana", "avqa", "cdmt", "cf", "dekh", "df", "dfoo0033", "dk",
      "dxzx", "ecrfm80", "egzat52", "eieo0m52", "ekorh", "eoo00", "esct34", "ff",
      "fgpo", "finjh", "gifc92", "gn", "gvkmzb45", "gynio5", "gyott2", "hgre95",
      "hkwb", "hoffxw61", "hrpnny15", "ioo00qssd", "jfxwf63", "jmiv94", "kdliu61", "lgio045",
      "me", "mtvoo00oo00b29", "nbnbo58", "nvytfm", "ny", "o0at", "o0broo00yo", "o0ffoed",
      "o0kgvg", "o0phiaf98", "o0po0hyx65", "o0s", "oaoo00kv26", "ofjdnq", "oo00g", "oo00o0f36",
      "ot", "poo00", "rxo0", "swfoo00j36", "sz", "thwhb75", "twfev76", "untbip",
      "vzrfz6", "xlzm", "xskl84", "yf", "zo0", "zoed", "zoo00o0zc", "zswyca60",
      "zvmhq", "zxnxr78"
  };

  /** Returns the layout id of a root tag "layout/<name>_0", or 0 for a tag of no layout here. */
  @Override
  public final int getLayoutId(String tag) {
    // Linear search: the tag is compared with "layout/" + name + "_0" for each of the 66 names in
    // order, building a new string each step, so a miss costs 66 concatenations. A null tag makes
    // the loop condition false at once, and the method returns 0 without calling equals.
    for (int i = 0; tag != null && i < layoutNames.length; i++) {
      if (tag.equals("layout/" + layoutNames[i] + "_0")) {
        // Position i in layoutNames corresponds to table value i + 1. indexOfValue finds the table
        // slot holding that value, and keyAt gives the resource id stored there. Example:
        // "layout/avqa_0" matches at i = 1, value 2 is found, and R.layout.avqa is returned.
        return layoutIds.keyAt(layoutIds.indexOfValue(i + 1));
      }
    }
    // Any tag not built from layoutNames gets 0, including tags of layouts known only to the
    // mappers from collectDependencies.
    return 0;
  }

  /** No layout here declares variables, so the only binding-resource id is BR._all (0). */
  @Override
  public final String convertBrIdToString(int localId) {
    // Any other id, negative ones included, maps to null.
    return localId == 0 ? "_all" : null;
  }
}
