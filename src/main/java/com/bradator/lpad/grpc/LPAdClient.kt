/*
 * Builds the gRPC channel to the configured server over TLS, trusting the certificates packaged in
 * the app's ca.crt asset. The secondary constructor first checks whether Wi-Fi is active,
 * validated and reaches the server. If it does not, the constructor requests a cellular internet
 * network, and the callback stores that network and its socket factory. buildChannel then resolves
 * the server through the stored network, if one has arrived, and attaches its socket factory, so
 * traffic goes over cellular only when the network came up before the channel was built. close
 * releases the network request.
 */
package com.bradator.lpad.grpc

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log

import com.bradator.lpad.AuthProvider
import com.bradator.lpad.DataInterfaceAdapter
import com.bradator.lpad.PrivateInterface
import com.bradator.lpad.ServerConfig
import com.bradator.lpad.device.AbstractPbDevice
import com.bradator.lpad.device.EuiccDeviceInfo

import io.grpc.ManagedChannel
import io.grpc.okhttp.OkHttpChannelBuilder

import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.UnknownHostException
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory

import javax.net.SocketFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

import okhttp3.Dns

/**
 * s is the host:port authority passed to GrpcClient; the secondary constructor builds it from
 * ServerConfig.
 */
class LPAdClient(val context: Context, s: String, info: EuiccDeviceInfo, authProvider: AuthProvider): GrpcClient(s, info, authProvider) {

    private val certFileName = "ca.crt"

    companion object {
        private val TAG = LPAdClient::class.java.name

        /**
         * Chooses the AuthProvider by device mode: smart-card mode wraps the device in a
         * DataInterfaceAdapter for EuiccCardHandler, otherwise ProtobufProxyHandler is used. A
         * null device info is logged and rejected with IllegalArgumentException.
         */
        fun createLPAdClient(context: Context, device: AbstractPbDevice): LPAdClient {
            val deviceInfo = device.getDeviceInfo()
            if(deviceInfo == null) {
                // This should NOT happen, only if some one didn't set the device info correctly.
                Log.e(TAG, "createLPAdClient error. Device info is missing!!!")
                throw IllegalArgumentException("Device info is missing!")
            }

            return if(device.isSCardMode()) {
                LPAdClient(context, deviceInfo, EuiccCardHandler(DataInterfaceAdapter(device)))
            } else {
                LPAdClient(context, deviceInfo, ProtobufProxyHandler(device, true))
            }
        }
    }

    constructor(context: Context, info: EuiccDeviceInfo, authProvider: AuthProvider)
            : this(context, "${ServerConfig.getServerHost()}:${ServerConfig.getServerPort()}", info, authProvider) {
        // Blocks while the server host is resolved and probed, up to 3 seconds for the probe.
        val isWifiAvailable = isWifiNetworkReachable()
        Log.d(TAG, "isWifiAvailable: $isWifiAvailable")
        if(!isWifiAvailable) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
            // The request stays active until the callback is unregistered in close, which is why
            // the callback is saved. onAvailable runs asynchronously, so network and socketFactory
            // stay null until the cellular network comes up.
            connectivityManager.requestNetwork(networkRequest, object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // The label is required because the parameter named network shadows the field.
                    this@LPAdClient.network = network
                    socketFactory = network.socketFactory
                    val dns = object : Dns { override fun lookup(hostname: String) = network.getAllByName(hostname).toMutableList() }
                    socketFactory?.let {

                    }
                }
            }.also { networkCallback = it })
        }
    }

    /**
     * These are set only by the cellular callback. They stay null when Wi-Fi was used or no
     * network has arrived, and buildChannel then uses the default network.
     */
    private var socketFactory: SocketFactory? = null
    private var network: Network? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Gives back the cellular network the constructor asked for, if it asked for one.
     */
    fun close() {
        networkCallback?.let {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(it)
        }
        networkCallback = null
    }

    @Throws(UnknownHostException::class)
    override fun buildChannel(authority: String): ManagedChannel {
        // With a held cellular network, the host is resolved through it and the first address is
        // dialled on the grpc_server_port setting (default 8980) instead of the authority's port.
        // A failed lookup throws UnknownHostException.
        val connectType = network?.getAllByName(ServerConfig.getServerHost())
        val connectAddress = connectType?.get(0)?.hostAddress
        Log.d(TAG, "buildChannel: $authority = $connectAddress")

        val channelBuilder = if(connectAddress == null) {
            OkHttpChannelBuilder.forTarget(authority)
        } else {
            OkHttpChannelBuilder.forAddress(connectAddress, ServerConfig.getConfig("grpc_server_port", "8980").toInt())
        }

        socketFactory?.let {
            channelBuilder.socketFactory(it)
        }

        // overrideAuthority keeps the TLS hostname check and the authority header on the server
        // host name even when a raw IP address is dialled.
        if (ServerConfig.getConfig("override_authority", ServerConfig.getServerHost()) != null) {
            channelBuilder.overrideAuthority(ServerConfig.getConfig("override_authority", ServerConfig.getServerHost()))
        }

        val cf = context.assets.open(certFileName)

        var sslSocketFactory: SSLSocketFactory? = null
        try {
            val certificateFactory = CertificateFactory.getInstance("X.509")
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // load(null) creates an empty keystore. Each certificate in the asset becomes its own
            // entry under aliases "0", "1", …, so a file with several CAs trusts all of them.
            keyStore.load(null)
            cf.use {
                val certificates = certificateFactory.generateCertificates(it)
                certificates.forEachIndexed { i, cf ->
                    keyStore.setCertificateEntry(i.toString(), cf)
                }
            }
            val sslContext = SSLContext.getInstance("TLS")
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(keyStore)
            sslContext.init(null, trustManagerFactory.trustManagers, SecureRandom())
            sslSocketFactory = sslContext.socketFactory
        } catch (e: Exception) {
            // Any failure is printed and rethrown, so no channel is built.
            e.printStackTrace()
            throw e
        }

        return channelBuilder.sslSocketFactory(sslSocketFactory).build()
    }

    /**
     * This returns true only when the active network has the Wi-Fi transport, is validated, and
     * the server answers. No active network gives null capabilities, and so false.
     */
    fun isWifiNetworkReachable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork

        val nc = connectivityManager.getNetworkCapabilities(network)
        val result = nc?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

        if(result && nc?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
            return isServerReachable()
        }

        return false
    }

    private fun isServerReachable(): Boolean {
        var isReachable = false
        val host = ServerConfig.getServerHost()

        try {
            val inetAddress = InetAddress.getByName(host)
            // isReachable tries ICMP echo or a TCP connection within 3000 ms. An unresolvable host
            // or an I/O error is printed and counts as unreachable.
            isReachable = inetAddress.isReachable(3000)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return isReachable
    }

    /**
     * ca.crt is opened fresh on each call and closed once PrivateInterface's constructor returns,
     * so the stream is usable only during construction.
     */
    override fun getPrivateInterface(): PrivateInterface? {
        val cf = context.assets.open(certFileName)
        cf.use {
            return PrivateInterface(true, it)
        }
    }
}
