package unnamed

import com.pedro.common.ConnectChecker
import com.pedro.common.UrlParser
import com.pedro.common.onMainThread
import com.pedro.common.validMessage
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URISyntaxException
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The control connection of an RTSP server (rtsp:// or rtsps://[user:password@]host[:port]/path):
 * connect opens it and checks the server answers OPTIONS (with Digest authorization when it asks),
 * disconnect sends TEARDOWN (StreamWorkerCoroutine kind 4) and closes it. Events go to
 * connectChecker on the main thread. A retry (ConnectRetryCoroutine.retryUdpConnection) uses up one
 * of the [attempts] and connects again, to a backup URL or to the first one ([defaultName]).
 */
class UdpConnection(@JvmField val connectChecker: ConnectChecker) {
    @JvmField val commands = RtspCommands()

    /** Where requests are written; null while not connected. */
    @Volatile
    var socket: BufferedWriter? = null
        private set
    private var reader: BufferedReader? = null
    private var tcp: Socket? = null

    /** Reconnect attempts left. */
    var attempts = 0

    /** The URL a retry without backup goes back to. */
    var defaultName: String? = null
        private set

    /** Completes when the last connect attempt has ended, whatever its outcome. */
    var flowCollector = CompletableDeferred<Unit>()
        private set
    private val scope = CoroutineScope(Dispatchers.IO)
    private var job: Job? = null

    fun connect(url: String?, isRetry: Boolean) {
        if (!isRetry) defaultName = url
        val done = CompletableDeferred<Unit>()
        flowCollector = done
        job = scope.launch {
            try {
                open(url)
            } finally {
                done.complete(Unit)
            }
        }
    }

    private suspend fun open(url: String?) {
        val parsed = try {
            UrlParser.parse(url ?: throw URISyntaxException("", "No URL"), arrayOf("rtsp", "rtsps"))
        } catch (e: URISyntaxException) {
            onMainThread { connectChecker.onConnectionFailed("Endpoint malformed, should be: rtsp://ip:port/appname/streamname") }
            return
        }
        onMainThread { connectChecker.onConnectionStarted(url!!) }
        val secure = parsed.scheme == "rtsps"
        val userInfo = url!!.substringAfter("://").substringBefore('/').substringBeforeLast('@', "")
        commands.setUrl(parsed.host, parsed.port ?: if (secure) 322 else 554, parsed.path,
            userInfo.substringBefore(':').ifEmpty { null }, userInfo.substringAfter(':', "").ifEmpty { null })
        val status = try {
            withContext(Dispatchers.IO) {
                val s = if (secure) SSLSocketFactory.getDefault().createSocket() else Socket()
                tcp = s
                s.connect(InetSocketAddress(parsed.host, commands.port), TIMEOUT_MS)
                s.soTimeout = TIMEOUT_MS
                if (s is SSLSocket) {
                    s.startHandshake()
                    if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(parsed.host, s.session)) {
                        throw SSLPeerUnverifiedException("Server certificate does not match " + parsed.host)
                    }
                }
                reader = s.getInputStream().bufferedReader()
                socket = s.getOutputStream().bufferedWriter()
                val first = options()
                if (first == 401 && commands.canAuthenticate()) options() else first
            }
        } catch (e: IOException) {
            close()
            onMainThread { connectChecker.onConnectionFailed("Error configure stream, " + e.validMessage()) }
            return
        }
        when (status) {
            200 -> onMainThread {
                if (commands.canAuthenticate()) connectChecker.onAuthSuccess()
                connectChecker.onConnectionSuccess()
            }
            401 -> {
                close()
                onMainThread { connectChecker.onAuthError() }
            }
            else -> {
                close()
                onMainThread { connectChecker.onConnectionFailed("Error configure stream, server answered $status") }
            }
        }
    }

    private fun options(): Int {
        val uri = "rtsp://" + commands.host() + ":" + commands.port + commands.path
        val writer = socket!!
        writer.write("OPTIONS " + uri + " RTSP/1.0\r\n" + commands.headers(RtspMethod.OPTIONS, uri) + "\r\n")
        writer.flush()
        return commands.readResponse(reader!!)
    }

    /** Sends TEARDOWN when connected and closes; with clear the session ends for good and onDisconnect is reported. */
    suspend fun disconnect(clear: Boolean) {
        job?.cancelAndJoin()
        job = null
        withContext(Dispatchers.IO) {
            try {
                StreamWorkerCoroutine(4, this@UdpConnection).run()
            } catch (e: IOException) {
                // the connection is going away anyway
            }
            close()
        }
        if (clear) {
            attempts = 0
            onMainThread { connectChecker.onDisconnect() }
        }
    }

    private fun close() {
        try {
            tcp?.close()
        } catch (e: IOException) {
            // already closed
        }
        tcp = null
        socket = null
        reader = null
    }

    private companion object {
        const val TIMEOUT_MS = 5000
    }
}
