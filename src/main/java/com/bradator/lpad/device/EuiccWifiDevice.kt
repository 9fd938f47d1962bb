/*
 * Talks to the device over the network through NetworkPbDevice and turns the status of each
 * request's response into connection-state events for an optional listener.
 */
package com.bradator.lpad.device

import com.bradator.lpad.ResultCallback
import com.bradator.lpad.utils.ConnectionChangedListener

/**
 * Wi-Fi 版 EUICC 设备: 通过请求的应答状态触发连接/断开回调。
 */
class EuiccWifiDevice(
    host: String,
    port: Int
) : NetworkPbDevice(host, port) {

    /**
     * Exposed as a plain field to Java callers as well as through the setter.
     */
    @JvmField
    var connectionListener: ConnectionChangedListener? = null

    fun setOnConnectionStatusListener(listener: ConnectionChangedListener) {
        this.connectionListener = listener
    }

    override fun request(code: Int, data: ByteArray?, callback: ResultCallback<ByteArray?>) {
        // The listener is notified before the caller's callback on every response, so the same
        // state can be reported repeatedly. Statuses other than 0, -2, -1 and -3 report nothing,
        // and the status and result are passed through unchanged.
        super.request(code, data) { status, result ->
            // 通过连通性/传输状态推断连接事件
            when (status) {
                0 -> connectionListener?.onConnectionChanged(2)
                -2 -> connectionListener?.onConnectionChanged(4)
                -1, -3 -> connectionListener?.onConnectionChanged(-1)
                else -> Unit
            }
            callback.onResult(status, result)
        }
    }
}
