/*
 * Cancels, when the view model is cleared, every queued or running call on the shared client whose
 * request tag equals this instance's tag string; a request only gets cancelled if it was tagged
 * with that string.
 */
package app.feedback2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.net.ApiClient
import okhttp3.Call
import java.util.Collections

open class RequestCancelViewModel(application: Application) : AndroidViewModel(application) {

    val tag = "${javaClass.name}${System.currentTimeMillis()}"

    // 取消所有以本实例标记发起的请求（排队中和执行中）
    public final override fun onCleared() {
        val client = ApiClient.instance.client
        // With no client, nothing is cancelled.
        if (client != null) {
            val dispatcher = client.dispatcher
            // The dispatcher hands out copies of its lists, so cancelling cannot hit a concurrent
            // modification.
            val queuedCalls = Collections.unmodifiableList<Call>(dispatcher.queuedCalls())
            queuedCalls.forEach { call ->
                if (tag == call.request().tag(Any::class.java)) {
                    call.cancel()
                }
            }
            val runningCalls = Collections.unmodifiableList<Call>(dispatcher.runningCalls())
            runningCalls.forEach { call ->
                if (tag == call.request().tag(Any::class.java)) {
                    call.cancel()
                }
            }
        }
    }
}
