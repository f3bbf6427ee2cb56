package app.http.redirect

import androidx.appcompat.widget.HttpRequest
import httpchain.InterceptorChain
import httpcore.HttpResponse
import httpcore.Interceptor
import httputil.Bytes
import java.util.Collections
import java.util.LinkedHashMap

/**
 * Every value of type takes the same path, so the constructor argument does not change the
 * behaviour.
 */
class RedirectInterceptor(val type: Int) : Interceptor {
    override fun intercept(chain: InterceptorChain): HttpResponse {
        when (type) {
            0 -> {
                var request = chain.request
                val origin = request.url
                var response = chain.proceed(request)
                val newUrl = response.request.url
                // A redirect is only replayed when the host changed or the method is not GET; a
                // same-host GET redirect is already correct and is returned as is.
                if (origin != newUrl && (origin.host != newUrl.host || request.method != "GET")) {
                    // 跳转到其他域名或非GET请求被重定向时，用跳转后的url重新发起原请求
                    LinkedHashMap<Class<*>, Any>()
                    val tags: MutableMap<Class<*>, Any> =
                        if (request.tags.isEmpty()) LinkedHashMap() else request.tags.toMutableMap()
                    // The body is rebuilt from the original request, so a POST or PUT keeps its
                    // method and payload instead of being downgraded to a bodiless GET.
                    val builder = request.body.toBuilder()
                    val emptyBytes = Bytes.EMPTY_BYTE_ARRAY
                    // 创建请求,保留原请求的方法、请求体和标记
                    request = HttpRequest(
                        newUrl,
                        request.method,
                        builder.build(),
                        request.tag,
                        if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))
                    )
                    // 关闭响应体
                    response.close()
                    // 发起重定向请求
                    response = chain.proceed(request)
                }
                return response
            }

            1 -> {
                var request = chain.request
                val origin = request.url
                var response = chain.proceed(request)
                val newUrl = response.request.url
                if (origin != newUrl && (origin.host != newUrl.host || request.method != "GET")) {
                    // 跳转到其他域名或非GET请求被重定向时，用跳转后的url重新发起原请求
                    LinkedHashMap<Class<*>, Any>()
                    val tags: MutableMap<Class<*>, Any> =
                        if (request.tags.isEmpty()) LinkedHashMap() else request.tags.toMutableMap()
                    val builder = request.body.toBuilder()
                    val emptyBytes = Bytes.EMPTY_BYTE_ARRAY
                    // 创建请求,保留原请求的方法、请求体和标记
                    request = HttpRequest(
                        newUrl,
                        request.method,
                        builder.build(),
                        request.tag,
                        if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))
                    )
                    // 关闭响应体
                    response.close()
                    // 发起重定向请求
                    response = chain.proceed(request)
                }
                return response
            }

            else -> {
                var request = chain.request
                val origin = request.url
                var response = chain.proceed(request)
                val newUrl = response.request.url
                if (origin != newUrl && (origin.host != newUrl.host || request.method != "GET")) {
                    // 跳转到其他域名或非GET请求被重定向时，用跳转后的url重新发起原请求
                    LinkedHashMap<Class<*>, Any>()
                    val tags: MutableMap<Class<*>, Any> =
                        if (request.tags.isEmpty()) LinkedHashMap() else request.tags.toMutableMap()
                    val builder = request.body.toBuilder()
                    val emptyBytes = Bytes.EMPTY_BYTE_ARRAY
                    // 创建请求,保留原请求的方法、请求体和标记
                    request = HttpRequest(
                        newUrl,
                        request.method,
                        builder.build(),
                        request.tag,
                        if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))
                    )
                    // 关闭响应体
                    response.close()
                    // 发起重定向请求
                    response = chain.proceed(request)
                }
                return response
            }
        }
    }
}
