/*
 * Handles web view events for a WebPlayFragment by reading and writing its public fields directly.
 * A page start resets the fragment and loads a per-host JsInjectRule from preferences. A finished
 * load records the URL, may inject that rule, and reschedules the timeout task. Intercepted
 * requests have their headers collected; if the URL looks like an MP4 or M3U stream not yet seen,
 * it becomes an album posted to the main looper.
 */
package app.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;

import app.dispatch.DispatchRunnable;
import app.helper.PreferenceStore;
import app.helper.TaskExecutor;

import app.model.JsInjectRule;
import app.model.VideoInfo2;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerWebClient extends com.bumptech.glide.WebEventCallback {
    public final WebPlayFragment fragment;

    public PlayerWebClient(WebPlayFragment webPlayFragment) {
        super(0);
        fragment = webPlayFragment;
    }

    @Override
    public final void onInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        String url = webResourceRequest != null && webResourceRequest.getUrl() != null ? webResourceRequest.getUrl().toString() : null;
        if (url == null || url.contains("youtube")) {
            return;
        }

        // Capture is skipped entirely while the current page is a YouTube page, not only for
        // YouTube requests.
        if (fragment.currentUrl != null && fragment.currentUrl.contains("youtube")) {
            return;
        }

        if (fragment.headerJson == null) {
            fragment.headerJson = new JSONObject();
        }

        if (fragment.headers == null) {
            fragment.headers = new HashMap();
        }

        // Headers from all requests accumulate into the same two maps; a repeated key keeps the
        // latest value.
        for (String key : webResourceRequest.getRequestHeaders().keySet()) {
            try {
                fragment.headerJson.put(key, webResourceRequest.getRequestHeaders().get(key));
                fragment.headers.put(key, webResourceRequest.getRequestHeaders().get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        boolean isVideo = !TextUtils.isEmpty(url) && (url.contains(".mp4") || url.contains(".m3u") || url.contains(".m3u8"));
        if (isVideo) {
            if (url.equals(fragment.lastVideoUrl)) {
                return;
            }

            fragment.lastVideoUrl = url;
            VideoInfo2.Album album = new VideoInfo2.Album();
            album.url = url;
            // Any URL containing "m3u8" is labelled m3u8; every other match, including plain
            // ".m3u", is labelled MP4.
            if (url.contains("m3u8")) {
                album.quality = "m3u8";
            } else {
                album.quality = "MP4";
            }

            // The album shares the fragment's headers map object, so later headers from the same
            // page also appear on it until resetState replaces the map.
            album.header = fragment.headers;
            List<VideoInfo2.Album> albums = fragment.videoInfo.links;
            if (albums != null && !albums.isEmpty()) {
                // The scan holds the fragment's lock; a URL already in links ends the method
                // without posting.
                synchronized(fragment.lock) {
                    for(VideoInfo2.Album album2: fragment.videoInfo.links) {
                        if (album2 != null && !TextUtils.isEmpty(album.url) && album2.url.equals(album.url)) {
                            return;
                        }
                    }
                }
            }

            fragment.mainHandler.post(new DispatchRunnable(this, 24, album));
        }

    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        fragment.loadProgress = newProgress;
        if (newProgress == 100 && view.getUrl() != null && !view.getUrl().startsWith("javascript:")) {
            fragment.currentUrl = view.getUrl();
            fragment.binding.listItem.watchingText.setText(fragment.currentUrl);
            Uri parse = Uri.parse(fragment.currentUrl);
            fragment.tabBean.title = fragment.currentUrl;
            // Injection needs a stored rule that is not marked network, matches the page host, and
            // was created under 1,800,000 ms (30 minutes) ago; a 20-minute-old rule is injected, a
            // 40-minute-old one is not.
            if (fragment.siteConfig != null && !fragment.siteConfig.network
                    && fragment.siteConfig.host != null && fragment.siteConfig.host.equals(parse.getHost())) {
                long now = System.currentTimeMillis();
                if (now - fragment.siteConfig.createTime < 1800000) {
                    fragment.injectScripts(fragment.siteConfig);
                }

            }

            // Removing first keeps at most one pending timeout, so each completed load restarts
            // the countdown.
            fragment.delayHandler.removeCallbacks(fragment.timeoutTask);
            // Example: a rule with js and no curl_callback waits 1000 ms; no rule, no js, or a
            // callback waits 3000 ms.
            if (fragment.siteConfig == null || fragment.siteConfig.js == null || fragment.siteConfig.curl_callback != null) {
                fragment.loadDelay = 3000;
            } else {
                fragment.loadDelay = 1000;
            }

            fragment.delayHandler.postDelayed(fragment.timeoutTask, fragment.loadDelay);
        }
    }

    @Override
    public final void onReceivedIcon(Bitmap icon) {
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            if (icon != null) {
                TaskExecutor.execute(new DispatchRunnable(this, 25, icon));
            }

        }
    }

    @Override
    public final void onHideCustomView() {
    }

    @Override
    public final void onPageStarted(String url) {
        // The reset must come before the rule lookup, because resetState nulls siteConfig and
        // would otherwise wipe the rule loaded here.
        fragment.resetState();
        try {
            JsInjectRule rule = null;
            // Rules are keyed by page host; a value that fails to parse, or any other failure
            // here, leaves siteConfig null.
            String value = PreferenceStore.getString(Uri.parse(url).getHost());
            if (value != null) {
                try {
                    rule = JSON.parseObject(value, JsInjectRule.class);
                } catch (Exception parseError) {
                    parseError.printStackTrace();
                }
            }

            fragment.siteConfig = rule;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onReceivedTitle(String title) {
        fragment.pageTitle = title;
        fragment.tabBean.icon = fragment.pageTitle;
    }
}
