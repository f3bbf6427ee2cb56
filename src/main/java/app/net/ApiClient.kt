/*
 * Sends HTTP requests through one shared OkHttp client and hands the results to callbacks on the
 * main thread. init() must run first, because enqueue, execute and notifyFailure dereference
 * sharedHeaders or client with !!. enqueue joins the base URL and path, adds headers from
 * buildHeaders, places parameters in the query string or request body, and queues the call with a
 * ResponseCallback. execute reads the body, posts the message callback and the parsed success
 * value through mainHandler, and sends parse or read errors to notifyFailure. notifyFailure posts
 * the error callback only when one is set.
 */
package app.net

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.support.v4.media.StringHelpers
import android.text.TextUtils
import androidx.appcompat.widget.RequestErrorRunnable
import app.dispatch.ResponseRunnable
import app.feedback2.RequestBuilder
import app.feedback2.RequestConfig
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import okhttp3.Cache
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 主要的接口请求逻辑
 */
class ApiClient {
    /**
     * Runnables posted here run on the main looper, so every callback this class dispatches runs
     * on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    var defaultParams: Map<String, String>? = null
    var sharedHeaders: RequestBuilder? = null
    /**
     * Stays null until init() builds it.
     */
    var client: OkHttpClient? = null

    /**
     * 保存全局请求配置并创建 HTTP 客户端
     */
    fun init(config: RequestBuilder) {
        sharedHeaders = config
        val builder = OkHttpClient.Builder()
            .connectTimeout(config.connectTimeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(config.readTimeout.toLong(), TimeUnit.SECONDS)
        // A disk cache is added only when cacheEnabled is set and config.client is a non-null
        // Context. Any other non-null value makes this cast throw.
        val context = config.client as Context?
        if (config.cacheEnabled && context != null) {
            // The cache lives in the "http" folder under cacheDir and is limited to 10 × 1024 ×
            // 1024 = 10,485,760 bytes.
            builder.cache(Cache(File(context.cacheDir, "http"), 10L * 1024 * 1024))
        }
        client = builder.build()
    }

    /**
     * 新建一个请求，method 0 为 GET，1 为 POST
     */
    fun newRequest(method: Int): app.request.RequestBuilder {
        // Only 1 gives POST; 0, 2 or any other value gives GET.
        return app.request.RequestBuilder(if (method == 1) "POST" else "GET")
    }

    /**
     * 发出请求：地址为 baseUrl（未设置时取全局 url）加路径，GET 参数放在查询串，POST 参数为表单
     */
    fun enqueue(config: RequestConfig) {
        try {
            // The path comes from tag, then from key, and is empty when both are null. The base
            // comes from the request's baseUrl, then from the global url.
            val path = config.tag ?: config.key ?: ""
            val base = config.baseUrl ?: sharedHeaders!!.url ?: ""
            // A path without its leading slash (the hidden ones) still goes after a slash.
            val joined = if (path.isEmpty() || path.startsWith("/") || base.endsWith("/")) base + path else "$base/$path"
            // If the joined text is not a valid HTTP URL, toHttpUrl throws
            // IllegalArgumentException. That is reported below with code -1 instead of reaching
            // the caller.
            val urlBuilder = joined.toHttpUrl().newBuilder()
            @Suppress("UNCHECKED_CAST")
            val params = config.bodyParams as Map<String, String>?
            val requestBuilder = buildHeaders(config)
            if (config.method == "POST") {
                // For POST, a non-null jsonBody is sent as JSON and the params are ignored.
                // Otherwise the params become a form body and never go into the query string.
                requestBuilder.post(config.jsonBody?.toRequestBody("application/json; charset=utf-8".toMediaType()) ?: encodeForm(params))
            } else if (params != null) {
                for ((key, value) in params) {
                    urlBuilder.addQueryParameter(key, value)
                }
            }
            requestBuilder.url(urlBuilder.build())
            // The request is enqueued asynchronously. The callback is handed this client and the
            // config so the response can be routed back with them.
            client!!.newCall(requestBuilder.build()).enqueue(ResponseCallback(this, config, 0))
        } catch (e: IllegalArgumentException) {
            notifyFailure(config, e, -1)
        }
    }

    /**
     * 处理请求的响应结果
     */
    fun execute(response: Response, config: RequestConfig) {
        try {
            // string() reads the whole body into memory and can throw IOException, which is
            // reported below with code -1.
            val rawBody = response.body!!.string()
            StringHelpers.identity(sharedHeaders!!.url)
            val messageCallback = config.messageCallback
            // 异步触发消息回调
            messageCallback?.let {
                // The message callback receives the raw body and is posted before parsing, so it
                // still fires when parsing fails.
                mainHandler.post(ResponseRunnable(this, config, rawBody, 9))
            }
            config.successCallback?.let { success ->
                val parsedValue = try {
                    // A JSON parse failure reports error code -1 and returns before the success
                    // dispatch is posted; a callback that takes text gets the body as it came.
                    if (config.responseType == String::class.java) rawBody else JSON.parseObject(rawBody, config.responseType)
                } catch (parseError: JSONException) {
                    notifyFailure(config, parseError, -1)
                    return
                }
                // The success callback is posted only after parsing succeeds, and it receives the
                // parsed value.
                mainHandler.post(DispatchRunnable(config, parsedValue))
            }
        } catch (e: IOException) {
            e.printStackTrace()
            notifyFailure(config, e, -1)
        }
    }


    /**
     * 通知请求失败
     *
     * @param config    请求配置
     * @param exception 异常对象
     * @param errorCode 错误码
     */
    fun notifyFailure(config: RequestConfig, exception: Exception, errorCode: Int) {
        StringHelpers.identity(sharedHeaders!!.url)
        // When errorCallback is null, nothing is posted and the failure goes unreported.
        config.errorCallback?.let { errorCallback ->
            mainHandler.post(RequestErrorRunnable(this, exception, config, errorCode, 1))
        }
    }

    companion object {
        /**
         * Created eagerly when the class loads. getInstance() always returns this same object.
         */
        @JvmField
        val instance = ApiClient()

        @JvmStatic
        fun getInstance(): ApiClient = instance


        @JvmStatic
        fun execute(apiClient: ApiClient, response: Response, config: RequestConfig) {
            apiClient.execute(response, config)
        }


        /**
         * 构建form类型请求体
         *
         * @param map 参数键值对
         * @return FormBody 构建好的表单请求体
         */
        @JvmStatic
        fun encodeForm(map: Map<String, String>?): FormBody {
            val form = FormBody.Builder()
            // A null map produces an empty form body.
            if (map != null) {
                for (entry in map.entries) {
                    val key = entry.key
                    val value = entry.value
                    // Pairs with an empty key or value are dropped. For example, {a=1, b=""} sends
                    // only a=1.
                    if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) continue
                    // Keys and values are form-encoded the same way, so both sides of each pair
                    // are encoded identically.
                    form.add(key, value)
                }
            }
            return form.build()
        }
    }

    /**
     * 构建请求头
     *
     * @param config 请求配置
     * @return HeaderBuilder 头信息构建器
     */
    fun buildHeaders(config: RequestConfig): Request.Builder {
        // Global headers are added first and this request's queryParams after them. addHeader
        // appends rather than replaces, so a name present in both is sent with both values.
        // Entries that are null or empty after toString() are skipped.
        val headerBuilder = Request.Builder()
        // 添加全局默认头
        var headers = sharedHeaders?.headers
        if (headers != null) {
            for ((hKey, hValue) in headers as Map<*, *>) {
                if (hKey != null && hValue != null && !TextUtils.isEmpty(hKey.toString()) && !TextUtils.isEmpty(hValue.toString())) {
                    headerBuilder.addHeader(hKey.toString(), hValue.toString())
                }
            }
        }
        // 添加本次请求自定义头
        headers = config.queryParams
        if (headers != null) {
            for ((hKey, hValue) in headers as Map<*, *>) {
                if (hKey != null && hValue != null && !TextUtils.isEmpty(hKey.toString()) && !TextUtils.isEmpty(hValue.toString())) {
                    headerBuilder.addHeader(hKey.toString(), hValue.toString())
                }
            }
        }
        // Setting a null tag for Any clears any tag of that type. The returned builder has no URL
        // yet, because enqueue sets it.
        headerBuilder.tag(Any::class.java, null)
        return headerBuilder
    }

}
