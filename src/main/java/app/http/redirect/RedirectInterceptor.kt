package app.http.redirect

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Every value of type takes the same path, so the constructor argument does not change the
 * behaviour.
 */
class RedirectInterceptor(val type: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        when (type) {
            0 -> {
                var request = chain.request()
                val origin = request.url
                var response = chain.proceed(request)
                val newUrl = response.request.url
                // A redirect is only replayed when the host changed or the method is not GET; a
                // same-host GET redirect is already correct and is returned as is.
                if (origin != newUrl && (origin.host != newUrl.host || request.method != "GET")) {
                    // 跳转到其他域名或非GET请求被重定向时，用跳转后的url重新发起原请求
                    // The body is rebuilt from the original request, so a POST or PUT keeps its
                    // method and payload instead of being downgraded to a bodiless GET.
                    // 创建请求,保留原请求的方法、请求体和标记
                    // The rebuilt request keeps the original method, body, headers and tags.
                    request = request.newBuilder().url(newUrl).build()
                    // 关闭响应体
                    response.close()
                    // 发起重定向请求
                    response = chain.proceed(request)
                }
                return response
            }

            1 -> {
                var request = chain.request()
                val origin = request.url
                var response = chain.proceed(request)
                val newUrl = response.request.url
                if (origin != newUrl && (origin.host != newUrl.host || request.method != "GET")) {
                    // 跳转到其他域名或非GET请求被重定向时，用跳转后的url重新发起原请求
                    // 创建请求,保留原请求的方法、请求体和标记
                    // The rebuilt request keeps the original method, body, headers and tags.
                    request = request.newBuilder().url(newUrl).build()
                    // 关闭响应体
                    response.close()
                    // 发起重定向请求
                    response = chain.proceed(request)
                }
                return response
            }

            else -> {
                var request = chain.request()
                val origin = request.url
                var response = chain.proceed(request)
                val newUrl = response.request.url
                if (origin != newUrl && (origin.host != newUrl.host || request.method != "GET")) {
                    // 跳转到其他域名或非GET请求被重定向时，用跳转后的url重新发起原请求
                    // 创建请求,保留原请求的方法、请求体和标记
                    // The rebuilt request keeps the original method, body, headers and tags.
                    request = request.newBuilder().url(newUrl).build()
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
