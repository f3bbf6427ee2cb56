/*
 * Plays one video whose url, title parts and list position arrive as fragment arguments, which
 * initData reads while it builds the controller, attaches it and registers for events. onResume
 * either covers the player with an overlay or resumes or starts playback. startPlayback is also
 * reached from the retry click and from a PositionEvent that matches this fragment's position.
 * Each time it schedules a cache task, it first creates the shared holder's cacheControl if that
 * is still missing.
 */
package app.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.SearchAndCacheHelper;

import cn.dorrivio.av.controller.AvNormalPlayController;
import cn.dorrivio.av.controller.view.AvNormalPlayBottomView;

import com.yc.video.controller.GestureVideoController;

import app.event.PositionEvent;
import app.ui.activity.DetailActivity3;

import gimy.video.movies.online.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.binding.VideoPlayerLayoutBinding;
import app.helper.TaskExecutor;
import app.helper.CacheRemoveRunnable;
import app.helper.BackgroundTaskRunnable;
import app.ads.image.SaveImageRunnable;
import app.ads.IndexedTargetHolder;
import app.cast.CastCallbackAdapter;
import app.ui2.AddRecommendHandler;
import app.App;
import toast.ToastUtil;
import proxy.ProxyManager;

public class PlayerFragment2 extends BaseFragment {

   /**
    * Assigned in onCreateView; every later method dereferences it, so they all rely on the view
    * having been created.
    */
   public VideoPlayerLayoutBinding binding;
   public AvNormalPlayController controller;
   public String url;
   public String title;
   public String sortDesc;
   public String source;
   public String fullTitle;
   public final static int INITIAL_STATE = 0;
   /**
    * 0 on the first attempt; set to 1 by the retry listener, which turns off the proxy path in
    * startPlayback.
    */
   public int retried = 0;
   /**
    * Read from the "position" argument, so it is 0 when that key is missing; used by the overlay
    * rule in onResume and to match PositionEvent.
    */
   public int position;

   @Override
   public final View onCreateView(LayoutInflater inflater,
                            ViewGroup container,
                            Bundle savedInstanceState) {
      binding = DataBindingUtil.inflate(inflater, R.layout.jfxwf63, container,
            false);
      return binding.getRoot();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
   }

   @Override
   public final void bindListeners() {

   }

   @Override
   public final void initData() {
      // Unregistration happens in onDestroy rather than onDestroyView, so events can arrive while
      // there is no view; onMessageEvent checks getView for that case.
      EventBus.getDefault().register(this);
      if (getArguments() != null) {
         url = getArguments().getString("url");
         title = getArguments().getString("title");
         sortDesc = getArguments().getString("sortDesc");
         source = getArguments().getString("source");
         position = getArguments().getInt("position");
         // Joins the parts with spaces, for example "A", "EP1", "S" gives "A EP1 S"; a missing
         // part shows as "null", and with no arguments at all fullTitle stays null.
         fullTitle = title + " " + sortDesc + " " + source;
      }
      controller = new AvNormalPlayController(getContext());
      controller.setLoadingMessage(getString(R.string.loading));
      controller.setTitle(fullTitle);
      controller.setAdaptCutout(true);
      boolean showBottomProgress = App.getContext().getSharedPreferences("app", Context.MODE_PRIVATE)
            .getBoolean("show_bottom_progressbar", false);
      AvNormalPlayBottomView bottomView = controller.bottomView;
      // The bottom view may be absent, in which case the saved preference is simply not applied.
      if (bottomView != null) {
         bottomView.showProgressBar = showBottomProgress;
      }
      controller.setOrientationPortrait(true);
      GestureVideoController gestureController = controller;
      gestureController.enableInNormal = false;
      gestureController.canChangePosition = false;
      binding.videoPlayer.setController(gestureController);
      controller.setRetryButton(getString(R.string.retry),
            new PlayerClickListener(this, 1));

      controller.setOnVisibilityChangedListener(
            new AddRecommendHandler(this, 27));

      // A second retry button is registered with action 2, which posts MarkerEventB instead of
      // retrying playback.
      controller.setRetryButton("切换线路",
            new PlayerClickListener(this, 2));
      controller.setControllerClickListener(
            new CastCallbackAdapter(this, 26));
      binding.videoPlayer.addOnStateChangeListener(
            new IndexedTargetHolder(this, 2));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The host activity must be a DetailActivity3, otherwise this cast throws
      // ClassCastException.
      var activity = (DetailActivity3) getActivity();
      // the overlay covers the player while the activity has one of its ads ready
      final boolean showAdOnPlay =
            activity != null && ((activity.detailAd != null && activity.detailAd.isReady())
                  || (activity.applovinAd != null && activity.applovinAd.isReady())
                  || (activity.ironSourceAd != null && activity.ironSourceAd.isReady()))
                  && activity.saveEnabled
                  && position >= 5;
      // For example, at position 5 with a ready ad and saveEnabled, the overlay is shown and
      // nothing is played; at position 4 playback always proceeds. A PositionEvent carrying this
      // position later hides the overlay and starts playback.
      if (showAdOnPlay) {
         binding.blockLayout.setVisibility(View.VISIBLE);
         binding.confirmText.setOnClickListener(
               new PlayerClickListener(this, 0));
      } else {
         binding.blockLayout.setVisibility(View.GONE);
         // A positive duration means a stream is already loaded, so it is resumed in place;
         // otherwise this is a first showing and playback starts from the url.
         if (binding.videoPlayer.getDuration() > 0L) {
            ProxyManager.getInstance().attach(binding.videoPlayer);
            binding.videoPlayer.resume();
            var imageLoader = SearchAndCacheHelper.getCacheHolder();
            if (imageLoader.cacheControl == null) {
               imageLoader.ensureCacheControl();
            }
            TaskExecutor.execute(
                  new CacheRemoveRunnable(imageLoader, 1));
         } else {
            startPlayback();
         }
      }
   }

   public final void startPlayback() {
      // A null or empty url only shows a toast and returns, before the current player is released.
      if (TextUtils.isEmpty(url)) {
         ToastUtil.show("链接不存在");
         return;
      }
      var imageLoader = SearchAndCacheHelper.getCacheHolder();
      if (imageLoader.cacheControl == null) {
         imageLoader.ensureCacheControl();
      }
      TaskExecutor.execute(
            new CacheRemoveRunnable(imageLoader, 0));
      // Failures while releasing are caught, so a fresh start can still be attempted.
      try {
         binding.videoPlayer.release();
      } catch (Exception e) {
         e.printStackTrace();
      }

      final var ua = "Mozilla/5.0 (Linux; U; "
            + "Android 10; zh-cn; M2006C3LC Build" + "/QP1A" + "" +
            ".190711.020) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 "
            + "Chrome/79.0.3945.147 Mobile Safari/537" + ".36 XiaoMi/MiuiBrowser/14.7.10";
      // This header map is used only by the proxy branch below; the player itself gets only the
      // link.
      final var headers = android.support.v4.media.StringHelpers.mapOf(
            "User-Agent", ua);
      if (!TextUtils.isEmpty(title)) {
         // The name key is added only when title is non-empty, but its value is fullTitle.
         headers.put("cache_temp_name", fullTitle);
      }
      var link = url;
      // on the first attempt m3u8 streams go through the local proxy
      if (url.contains("m3u8") && retried == 0) {
         var proxyServer = com.bumptech.glide.ProxyCacheUtils.proxyCache;
         if (proxyServer != null) {
            var isRunning = proxyServer.server;
            // If the proxy or its server object is missing, link stays as the original url.
            if (isRunning != null) {
               proxyServer.enabled = true;
               link = com.bumptech.glide.ProxyCacheUtils.getProxyUrl(
                     Uri.parse(url).toString(), headers);
               // The type key is added after the proxy URL is built, so it is in the map passed to
               // SaveImageRunnable.
               headers.put("type", "m3u8");
               var saveLoader = SearchAndCacheHelper.getCacheHolder();
               if (saveLoader.cacheControl == null) {
                  saveLoader.ensureCacheControl();
               }
               TaskExecutor.execute(
                     new SaveImageRunnable(saveLoader, url, fullTitle,
                           headers));
            }
         }
      }

      binding.videoPlayer.setUrl(link);
      // The player is attached to the proxy manager before start, in this method and in the resume
      // path of onResume alike.
      ProxyManager.getInstance().attach(binding.videoPlayer);
      binding.videoPlayer.start();
   }

   @Override
   public final void onPause() {
      super.onPause();
      binding.videoPlayer.pause();
      var imageLoader = SearchAndCacheHelper.getCacheHolder();
      if (imageLoader.cacheControl == null) {
         imageLoader.ensureCacheControl();
      }
      // Pausing the player comes first, then a background task runs on the shared cache holder.
      TaskExecutor.execute(new BackgroundTaskRunnable(imageLoader));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      binding.videoPlayer.release();
      var imageLoader = SearchAndCacheHelper.getCacheHolder();
      if (imageLoader.cacheControl == null) {
         imageLoader.ensureCacheControl();
      }
      TaskExecutor.execute(new CacheRemoveRunnable(imageLoader, 0));
      // Clearing the listener stops the proxy manager from holding on to this fragment after its
      // view is gone.
      ProxyManager.getInstance().listener = null;
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      EventBus.getDefault().unregister(this);
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onMessageEvent(PositionEvent event) {
      if (event == null) {
         return;
      }
      // Only the fragment whose position matches, and whose view still exists, hides its overlay
      // and starts playing.
      if (event.position == position && getView() != null) {
         binding.blockLayout.setVisibility(View.GONE);
         startPlayback();
      }
   }
}
