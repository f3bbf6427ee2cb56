package app.net

import android.os.Handler
import android.os.Looper
import android.support.v4.media.soo00873hi_2
import android.text.TextUtils
import androidx.appcompat.widget.soo0038h7i_2
import app.App
import app.dispatch.ResponseRunnable
import app.feedback2.RequestBuilder
import app.feedback2.RequestConfig
import app.http.Constants2
import app.http.FormBody
import app.http.HeaderBuilder
import app.http.HttpResponse
import app.http.Params
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import java.io.IOException

/**
 * 主要的接口请求逻辑
 */
class ApiClient {
    val mainHandler = Handler(Looper.getMainLooper())
    var defaultParams: Params? = null
    var sharedHeaders: RequestBuilder? = null

    /**
     * 处理请求的响应结果
     */
    fun execute(response: HttpResponse, config: RequestConfig) {
        try {
            // The body is read once here and reused for both callbacks, since a response body can
            // be consumed only once.
            val rawBody = response.body.string()
            // Throws if sharedHeaders was never set; that NullPointerException is not caught by
            // the IOException handler.
            App.handleUrl(sharedHeaders!!.url)
            val messageCallback = config.messageCallback
            // 异步触发消息回调
            messageCallback?.let {
                // The message callback is posted before parsing, so it still fires when the
                // success parse later fails.
                mainHandler.post(ResponseRunnable(this, config, rawBody, 9))
            }
            config.successCallback?.let { success ->
                val parsedValue = try {
                    // A JSON parse failure reports error code -1 and returns before the success
                    // dispatch is posted.
                    JSON.parseObject(rawBody, config.responseType)
                } catch (parseError: JSONException) {
                    notifyFailure(config, parseError, -1)
                    return
                }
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
        // Like execute, this requires sharedHeaders to be non-null.
        soo00873hi_2.soo008i3h7(sharedHeaders!!.url)
        // Nothing is posted when no error callback is configured.
        config.errorCallback?.let { errorCallback ->
            mainHandler.post(soo0038h7i_2(this, exception, config, errorCode, 1))
        }
    }

    companion object {
        @JvmField
        val instance = ApiClient()


        @JvmStatic
        fun execute(apiClient: ApiClient, response: HttpResponse, config: RequestConfig) {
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
            val keys = ArrayList<String>()
            val values = ArrayList<String>()
            if (map != null) {
                for (entry in map.entries) {
                    val key = entry.key
                    val value = entry.value
                    // Pairs with an empty key or empty value are dropped, so a null map or
                    // all-empty entries yields an empty form body.
                    if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) continue
                    // Keys and values use the same escape set and flags, so both sides of each
                    // pair are encoded identically.
                    keys.add(Constants2.encode(key, 0, key.length, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null))
                    values.add(Constants2.encode(value, 0, value.length, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null))
                }
            }
            return FormBody(keys, values)
        }
    }

    /**
     * 构建请求头
     *
     * @param config 请求配置
     * @return HeaderBuilder 头信息构建器
     */
    fun buildHeaders(config: RequestConfig): HeaderBuilder {
        val headerBuilder = HeaderBuilder()
        // 添加全局默认头
        var headers = sharedHeaders?.headers
        if (headers != null) {
            for ((hKey, hValue) in headers) {
                // Null and empty header names or values are skipped.
                if (hKey != null && hValue != null && !TextUtils.isEmpty(hKey) && !TextUtils.isEmpty(hValue)) {
                    headerBuilder.add(hKey, hValue)
                }
            }
        }
        // 添加本次请求自定义头
        headers = config.queryParams
        // Request-specific entries are added after the shared headers, so both appear when a key
        // repeats.
        if (headers != null) {
            for ((hKey, hValue) in headers) {
                if (hKey != null && hValue != null && !TextUtils.isEmpty(hKey) && !TextUtils.isEmpty(hValue)) {
                    headerBuilder.add(hKey, hValue)
                }
            }
        }
        headerBuilder.values.remove(Any::class.java)
        return headerBuilder
    }

}
