package app.feedback2

import android.app.Application
import androidx.lifecycle.Holder
import androidx.lifecycle.ViewModel
import app.net.ApiClient
import httpcall.Request
import httpcore.Call
import java.util.Collections

open class RequestCancelViewModel(application: Application) : ViewModel() {
    init {
        Holder()
    }

    val tag = "${javaClass.name}${System.currentTimeMillis()}"

    // 取消所有以本实例标记发起的请求（排队中和执行中）
    public final override fun onCleared() {
        if (TypedWrapper.defaultInstance().value != null) {
            val dispatcher = ApiClient.instance.client.dispatcher
            // The dispatcher's lists are copied under its lock, so cancelling outside the lock
            // cannot hit a concurrent modification.
            val queuedCalls = synchronized(dispatcher) {
                Collections.unmodifiableList<Call>(dispatcher.readyAsyncCalls.map { it.call })
            }
            queuedCalls.forEach {
                val call = it as Request
                // A call matches only when its tag stored under Any::class.java equals this
                // instance's tag; calls started with another tag or none are left alone.
                if (tag == Any::class.java.cast(call.request.tags[Any::class.java])) {
                    call.cancel()
                }
            }
            // Running async and sync calls are gathered after the queued ones, so queued calls are
            // cancelled first.
            val runningCalls = synchronized(dispatcher) {
                Collections.unmodifiableList<Call>(
                    dispatcher.runningAsyncCalls.map { it.call } + dispatcher.runningSyncCalls
                )
            }
            runningCalls.forEach {
                val call = it as Request
                if (tag == Any::class.java.cast(call.request.tags[Any::class.java])) {
                    call.cancel()
                }
            }
        }
    }
}
