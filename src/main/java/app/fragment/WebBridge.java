/*
 * Receives calls from page JavaScript and turns them into fragment state changes or native HTTP
 * requests. nativeRequest checks the target host against the fragment's currentUrl. It then builds
 * a GET, form POST or JSON POST through ApiClient, tagging its callbacks 2, 1 or 0 so replies can
 * be told apart. setVideoInfo stores page-supplied metadata on the fragment and copies it into
 * whichever of videoInfo and pendingVideo exist. showDescription and showFail hand work to the
 * fragment, the former on the UI thread.
 */
package app.fragment;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import app.net.ApiClient;
import app.request.RequestBuilder;

import runnable.DescriptionRunnable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * WebView JS↔Java 桥接对象，注册到 WebView 中后负责接收前端 JS 的跨端通信：
 * <ul>
 *   <li>播放页信息回传（setVideoInfo / showDescription / showFail）</li>
 *   <li>网络代理请求（nativeRequest）—— 由原生代发 HTTP 请求</li>
 * </ul>
 * 所有方法均以 {@link android.webkit.JavascriptInterface} 标注，
 * 运行在 WebView 的绑定线程（非主线程），
 * 需要操作 UI 时通过 runOnUiThread 切回主线程。
 */
public final class WebBridge {
    /**
     * Fragment whose fields the bridge methods read and write from the bridge thread.
     */
    public final WebPlayFragment f;

    public WebBridge(WebPlayFragment f) {
        this.f = f;
    }

    @JavascriptInterface
    public void getIframeContent(String html) {
    }

    @JavascriptInterface
    @SuppressLint("LogNotTimber")
    public void nativeRequest(String method, String url, String dataJson, String postBody, String prefix, String configJson) {
        try {
            // An empty or null dataJson yields an empty map, so GET params and withQuery always
            // receive a map rather than null.
            Map<String, String> data;
            if (TextUtils.isEmpty(dataJson)) {
                data = new HashMap<>();
            } else {
                data = JSON.parseObject(dataJson, new TypeReference<Map<String, String>>() {
                });
            }
            WebPlayFragment f = this.f;
            // A page reaches only its own host through the app, as it could without the bridge.
            if (f.currentUrl == null || !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(f.currentUrl).getHost())) {
                return;
            }
            try {
                // configJson is optional; without it, or without post_type "json", a POST takes
                // the form branch.
                JSONObject cfg = !TextUtils.isEmpty(configJson) ? new JSONObject(configJson) : null;
                // An empty method returns here, and any method other than post or get
                // (case-insensitive) sends nothing.
                if (TextUtils.isEmpty(method)) return;
                if ("post".equalsIgnoreCase(method)) {
                    if (cfg != null && "json".equals(cfg.opt("post_type"))) {
                        RequestBuilder jsonPost = ApiClient.getInstance().newRequest(1);
                        // JSON 方式提交时，请求体直接使用原始字符串
                        jsonPost.setJsonBody(postBody);
                        jsonPost.setUrl(withQuery(url, data));
                        jsonPost.setRawCallback(new StringResultCallback(f, prefix, 0));
                        jsonPost.setErrorCallback(new MapInitCallback(f, 0));
                        jsonPost.execute();
                        return;
                    }
                    // postBody must be a flat JSON object of strings, e.g. {"id":"7"} becomes the
                    // form field id=7; an empty body posts no fields.
                    Map<String, String> postMap = new HashMap<>();
                    if (!TextUtils.isEmpty(postBody)) {
                        postMap = JSON.parseObject(postBody, new TypeReference<Map<String, String>>() {
                        });
                    }
                    RequestBuilder formPost = ApiClient.getInstance().newRequest(1);
                    formPost.setParams(postMap);
                    formPost.setUrl(withQuery(url, data));
                    formPost.setRawCallback(new StringResultCallback(f, prefix, 1));
                    formPost.setErrorCallback(new MapInitCallback(f, 1));
                    formPost.execute();
                    return;
                }
                // GET sends data as ordinary request params, so it does not pass the url through
                // withQuery.
                if ("get".equalsIgnoreCase(method)) {
                    RequestBuilder getRequest = ApiClient.getInstance().newRequest(0);
                    getRequest.setParams(data);
                    getRequest.setUrl(url);
                    getRequest.setRawCallback(new StringResultCallback(f, prefix, 2));
                    getRequest.setErrorCallback(new MapInitCallback(f, 2));
                    getRequest.execute();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }

    }

    /** The page's url with the query parameters a POST sends beside its body. */
    private static String withQuery(String url, Map<String, String> query) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : query.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    @JavascriptInterface
    public void setVideoInfo(String name, String cover, String imgJson) {
        // The three values are stored on the fragment before either video object is checked, so
        // they are kept even when both are null.
        this.f.hostKey = name;
        this.f.pendingCover = cover;
        this.f.pendingName = imgJson;
        // Only empty fields are filled, so a value already set is never overwritten; cover goes to
        // cover and imgJson to duration.
        if (this.f.videoInfo != null) {
            if (TextUtils.isEmpty(this.f.videoInfo.title)) {
                this.f.videoInfo.title = this.f.hostKey;
            }
            if (TextUtils.isEmpty(this.f.videoInfo.cover)) {
                this.f.videoInfo.cover = this.f.pendingCover;
            }
            if (TextUtils.isEmpty(this.f.videoInfo.duration)) {
                this.f.videoInfo.duration = this.f.pendingName;
            }
        }
        if (this.f.pendingVideo != null) {
            if (TextUtils.isEmpty(this.f.pendingVideo.title)) {
                this.f.pendingVideo.title = this.f.hostKey;
            }
            if (TextUtils.isEmpty(this.f.pendingVideo.cover)) {
                this.f.pendingVideo.cover = this.f.pendingCover;
            }
            if (TextUtils.isEmpty(this.f.pendingVideo.duration)) {
                this.f.pendingVideo.duration = this.f.pendingName;
            }
        }
    }

    @JavascriptInterface
    public void showDescription(String json) {
        WebPlayFragment f = this.f;
        // Skips the description when the fragment is detached or its activity is finishing, since
        // there is no UI to post to.
        if (f.getActivity() != null && !f.getActivity().isFinishing()) {
            f.getActivity().runOnUiThread(new DescriptionRunnable(this, 26, json));
        }
    }

    @JavascriptInterface
    public void showFail(String tag) {
        WebPlayFragment f = this.f;
        // The tag argument is ignored, and handleFail runs directly on the bridge thread without
        // switching to the UI thread.
        f.handleFail();
    }

}
