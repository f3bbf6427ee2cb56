/*
 * Receives native-ad load results from an AppLovin MAX loader for one of five screens: 0 is
 * VideoPlayActivity, 1 DetailActivity3, 2 MoviePlayActivity, 3 ShortDramaFragment and any other
 * value HomeFragment. Every branch calls the superclass first, stops if the owner's activity is
 * gone, and destroys the ad it held through the owner's loader. On success the new ad replaces the
 * old one. On failure the slot is cleared and, while the owner's counter allows, a
 * DispatchRunnable carrying this listener and a code is scheduled on the owner's handler.
 */
package app.ads;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.dispatch.DispatchRunnable;
import app.fragment.HomeFragment;
import app.fragment.ShortDramaFragment;
import app.ui.activity.DetailActivity3;
import app.ui.activity.VideoPlayActivity;
import gi.my.c.ui.activity.MoviePlayActivity;

// actionId selects which screen type the owner is
public final class NativeAdListener2 extends MaxNativeAdListener {
    /**
     * Cast to a concrete screen type in each branch, so its class must match actionId or the cast
     * throws ClassCastException.
     */
    public final Object owner;
    public final int actionId;

    public NativeAdListener2(Object owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
        // Only delegates; clicks get no screen-specific handling.
        super.onNativeAdClicked(maxAd);
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        switch (actionId) {
            case 0:
                super.onNativeAdLoadFailed(adUnitId, error);
                VideoPlayActivity videoPlayActivity = (VideoPlayActivity) owner;
                // This branch checks only isFinishing, while the DetailActivity3 and
                // MoviePlayActivity branches also check isDestroyed.
                if (videoPlayActivity.isFinishing()) {
                    return;
                }
                // The old ad is destroyed only when both it and the loader exist, but nativeAd is
                // cleared either way, so no reference to the failed slot's ad survives.
                if (videoPlayActivity.nativeAd != null && videoPlayActivity.adLoader != null) {
                    videoPlayActivity.adLoader.destroy(videoPlayActivity.nativeAd);
                }
                videoPlayActivity.nativeAd = null;
                // retryCount below 1 allows one follow-up per run of failures, because a
                // successful load resets it to 0. The first failure schedules code 12 after 5
                // seconds; a second failure hides the placeholder.
                if (videoPlayActivity.retryCount < 1) {
                    videoPlayActivity.retryCount++;
                    videoPlayActivity.handler.postDelayed(new DispatchRunnable(this, 12), 5000L);
                } else {
                    videoPlayActivity.binding.adPlaceholder.setVisibility(View.GONE);
                }
                return;
            case 1:
                super.onNativeAdLoadFailed(adUnitId, error);
                DetailActivity3 detailActivity3 = (DetailActivity3) owner;
                if (detailActivity3.isFinishing() || detailActivity3.isDestroyed()) {
                    return;
                }
                if (detailActivity3.maxAd != null && detailActivity3.nativeAdLoader != null) {
                    detailActivity3.nativeAdLoader.destroy(detailActivity3.maxAd);
                }
                detailActivity3.maxAd = null;
                // Same single-follow-up rule, counted in loadCount, with code 13 after 10 seconds;
                // once spent, the placeholder layout is hidden.
                if (detailActivity3.loadCount < 1) {
                    detailActivity3.loadCount++;
                    detailActivity3.handler.postDelayed(new DispatchRunnable(this, 13), 10000L);
                } else {
                    detailActivity3.binding.adPlaceholderLayout.setVisibility(View.GONE);
                }
                return;
            case 2:
                super.onNativeAdLoadFailed(adUnitId, error);
                MoviePlayActivity playerActivity = (MoviePlayActivity) owner;
                if (playerActivity.isFinishing() || playerActivity.isDestroyed()) {
                    return;
                }
                if (playerActivity.maxAd != null && playerActivity.nativeAdLoader != null) {
                    playerActivity.nativeAdLoader.destroy(playerActivity.maxAd);
                }
                playerActivity.maxAd = null;
                // extraIndex is the counter here, with code 14 after 10 seconds.
                if (playerActivity.extraIndex < 1) {
                    playerActivity.extraIndex++;
                    playerActivity.mainHandler.postDelayed(new DispatchRunnable(this, 14), 10000L);
                } else {
                    playerActivity.binding.adPlaceholderLayout.setVisibility(View.GONE);
                }
                return;
            case 3:
                super.onNativeAdLoadFailed(adUnitId, error);
                ShortDramaFragment shortDramaFragment = (ShortDramaFragment) owner;
                // Fragments check getActivity() instead of lifecycle flags, so a detached fragment
                // is left untouched.
                if (shortDramaFragment.getActivity() == null) {
                    return;
                }
                if (shortDramaFragment.nativeAd != null && shortDramaFragment.nativeAdLoader != null) {
                    shortDramaFragment.nativeAdLoader.destroy(shortDramaFragment.nativeAd);
                }
                shortDramaFragment.nativeAd = null;
                // Allows up to three follow-ups, each after only 3 milliseconds. This class never
                // resets the counter, so the three are spread over the fragment's lifetime rather
                // than per failure, and nothing is hidden when they run out.
                if (shortDramaFragment.retryCount < 3) {
                    shortDramaFragment.retryCount++;
                    shortDramaFragment.mainHandler.postDelayed(new DispatchRunnable(this, 15), 3L);
                }
                return;
            default:
                super.onNativeAdLoadFailed(adUnitId, error);
                HomeFragment homeFragment = (HomeFragment) owner;
                if (homeFragment.getActivity() == null) {
                    return;
                }
                if (homeFragment.nativeAd != null && homeFragment.nativeAdLoader != null) {
                    homeFragment.nativeAdLoader.destroy(homeFragment.nativeAd);
                }
                homeFragment.nativeAd = null;
                // adStatus is the counter under the same three-try, 3-millisecond rule, with code
                // 17.
                if (homeFragment.adStatus < 3) {
                    homeFragment.adStatus++;
                    homeFragment.mainHandler.postDelayed(new DispatchRunnable(this, 17), 3L);
                }
        }
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        switch (actionId) {
            case 0:
                super.onNativeAdLoaded(maxNativeAdView, maxAd);
                VideoPlayActivity videoPlayActivity = (VideoPlayActivity) owner;
                if (videoPlayActivity.isFinishing()) {
                    return;
                }
                if (videoPlayActivity.nativeAd != null && videoPlayActivity.adLoader != null) {
                    videoPlayActivity.adLoader.destroy(videoPlayActivity.nativeAd);
                }
                // Resetting retryCount on success restores the single follow-up for the next
                // failure.
                videoPlayActivity.retryCount = 0;
                videoPlayActivity.nativeAd = maxAd;
                // removeAllViews before addView keeps one ad view in the layout; the layout is
                // shown and the placeholder hidden.
                videoPlayActivity.binding.nativeAdLayout.removeAllViews();
                videoPlayActivity.binding.nativeAdLayout.addView(maxNativeAdView);
                videoPlayActivity.binding.nativeAdLayout.setVisibility(View.VISIBLE);
                videoPlayActivity.binding.adPlaceholder.setVisibility(View.GONE);
                return;
            case 1:
                super.onNativeAdLoaded(maxNativeAdView, maxAd);
                DetailActivity3 detailActivity3 = (DetailActivity3) owner;
                if (detailActivity3.isFinishing() || detailActivity3.isDestroyed()) {
                    return;
                }
                if (detailActivity3.maxAd != null && detailActivity3.nativeAdLoader != null) {
                    detailActivity3.nativeAdLoader.destroy(detailActivity3.maxAd);
                }
                detailActivity3.loadCount = 0;
                detailActivity3.maxAd = maxAd;
                // Here the ad view goes into the placeholder layout, which is made visible, and
                // nativeAdLayout is hidden. This is the reverse of the VideoPlayActivity and
                // MoviePlayActivity branches.
                detailActivity3.binding.adPlaceholderLayout.removeAllViews();
                detailActivity3.binding.adPlaceholderLayout.addView(maxNativeAdView);
                detailActivity3.binding.adPlaceholderLayout.setVisibility(View.VISIBLE);
                detailActivity3.binding.nativeAdLayout.setVisibility(View.GONE);
                return;
            case 2:
                super.onNativeAdLoaded(maxNativeAdView, maxAd);
                MoviePlayActivity playerActivity = (MoviePlayActivity) owner;
                if (playerActivity.isFinishing() || playerActivity.isDestroyed()) {
                    return;
                }
                if (playerActivity.maxAd != null && playerActivity.nativeAdLoader != null) {
                    playerActivity.nativeAdLoader.destroy(playerActivity.maxAd);
                }
                playerActivity.extraIndex = 0;
                playerActivity.maxAd = maxAd;
                playerActivity.binding.nativeAdLayout.removeAllViews();
                playerActivity.binding.nativeAdLayout.addView(maxNativeAdView);
                playerActivity.binding.nativeAdLayout.setVisibility(View.VISIBLE);
                playerActivity.binding.adPlaceholderLayout.setVisibility(View.GONE);
                return;
            case 3:
                super.onNativeAdLoaded(maxNativeAdView, maxAd);
                ShortDramaFragment shortDramaFragment = (ShortDramaFragment) owner;
                if (shortDramaFragment.getActivity() == null) {
                    return;
                }
                if (shortDramaFragment.nativeAd != null && shortDramaFragment.nativeAdLoader != null) {
                    shortDramaFragment.nativeAdLoader.destroy(shortDramaFragment.nativeAd);
                }
                // Fragments only store the ad and its view; no layout changes here and their
                // counter is not reset.
                shortDramaFragment.nativeAd = maxAd;
                shortDramaFragment.nativeAdView = maxNativeAdView;
                return;
            default:
                super.onNativeAdLoaded(maxNativeAdView, maxAd);
                HomeFragment homeFragment = (HomeFragment) owner;
                if (homeFragment.getActivity() == null) {
                    return;
                }
                if (homeFragment.nativeAd != null && homeFragment.nativeAdLoader != null) {
                    homeFragment.nativeAdLoader.destroy(homeFragment.nativeAd);
                }
                homeFragment.nativeAd = maxAd;
                homeFragment.nativeAdView = maxNativeAdView;
        }
    }
}
