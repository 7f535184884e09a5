package unnamed

import android.util.Log
import com.pedro.common.ConnectChecker
import com.pedro.common.UrlParser
import com.pedro.common.VideoCodec
import com.pedro.common.frame.MediaFrame
import com.pedro.common.onMainThread
import com.pedro.common.validMessage
import com.pedro.common.socket.base.SocketType
import com.pedro.common.socket.base.UdpStreamSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.io.EOFException
import java.io.IOException
import java.net.ConnectException
import java.net.InetSocketAddress
import java.net.URISyntaxException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.cert.X509Certificate
import kotlin.coroutines.cancellation.CancellationException
import java.util.concurrent.LinkedBlockingQueue
import kotlin.time.Duration.Companion.milliseconds

class WhipClient(@JvmField val connectChecker: ConnectChecker) {

  @Volatile
  private var connecting = false
  private var reconnecting = false

  private var socket: DtlsSession? = null

  internal var serverUrl: String? = null
  private var stopRequested = false
  private var connectJob: Job? = null
  private var stopJob: Job? = null
  private var connectScope = CoroutineScope(Dispatchers.IO)
  private var disconnectScope = CoroutineScope(Dispatchers.IO)
  private var sendLock = FlowCollector2(true)

  private var maxAttempts: Int = 0
  internal var currentAttempts: Int = 0

  private val schemes = arrayOf("http", "https")
  @JvmField val stunProtocol: StunCommand = StunCommand()
  private val sender: Sender = Sender(connectChecker, stunProtocol)

  private var socketType: SocketType = SocketType.KTOR
  private var timeoutMs: Long = 5000

  /**
   * A new connect job starts only when none is in progress or when reconnect is true. Otherwise
   * the call does nothing.
   */
  fun connect(whipUrl: String?, reconnect: Boolean) {
    if (!reconnect) stopRequested = true
    if (!connecting || reconnect) {
      connecting = true
      connectJob = connectScope.launch { connectImpl(whipUrl) }
    }
  }

  /**
   * With clear true this ends the session for good: it resets attempts and flags, reports
   * onDisconnect, and replaces the lock and the disconnect scope. With clear false it only drops
   * the ICE credentials and nominated state, so the next attempt negotiates afresh.
   */
  suspend fun disconnect(clear: Boolean) {
    if (connecting) sender.stop()
    // Errors while closing are ignored
    try {
      socket?.close()
    } catch (_: Throwable) {
    }
    socket = null
    // A failed or timed-out delete is only logged, and teardown continues either way.
    runCatching {
      // Delete request, bounded by a short timeout
      withTimeout(100.milliseconds) { sendDelete() }
      Log.i("WhipClient", "write delete success")
    }.exceptionOrNull()?.let { Log.e("WhipClient", "disconnect error", it) }
    if (clear) {
      stunProtocol.localUfrag = null
      stunProtocol.localPwd = null
      stunProtocol.remoteUfrag = null
      stunProtocol.remotePwd = null
      stunProtocol.nominated = false
      stunProtocol.remoteAddress = null
      currentAttempts = maxAttempts
      stopRequested = false
      connecting = false
      onMainThread { connectChecker.onDisconnect() }
      sendLock = FlowCollector2(true)
      stopJob?.cancelAndJoin()
      stopJob = null
      // A cancelled scope can't launch new coroutines, so a fresh one is created for later use.
      disconnectScope.cancel()
      disconnectScope = CoroutineScope(Dispatchers.IO)
    } else {
      stunProtocol.localUfrag = null
      stunProtocol.localPwd = null
      stunProtocol.remoteUfrag = null
      stunProtocol.remotePwd = null
      stunProtocol.nominated = false
      stunProtocol.remoteAddress = null
    }
    // The job is joined before its scope is cancelled and replaced, so the next connect starts in
    // a live scope.
    connectJob?.cancelAndJoin()
    connectJob = null
    connectScope.cancel()
    connectScope = CoroutineScope(Dispatchers.IO)
  }


  @Throws(EOFException::class, ConnectException::class)
  suspend fun receiveLoop(ds: UdpStreamSocket, remoteIp: String, remotePort: Int, childSocket: Certificate2) {
    // Every path ends in break, so each call handles at most one packet.
    while (true) {
      val packet = ds.read()
      if (packet.isEmpty()) break
      // The first byte demultiplexes as in RFC 7983. 20..63 is DTLS and is handed to the session's
      // queue, 128..191 is RTP/RTCP and is dropped here, and anything else is tried as STUN.
      val first = packet[0].toInt() and 0xFF
      if (first in 20..63) {
        (childSocket.packetQueue as LinkedBlockingQueue<ByteArray>).offer(packet)
        break
      }
      if (first in 128..191) break
      // Only STUN requests get a reply: a success response with the same transaction ID and the
      // peer's address as XOR-MAPPED-ADDRESS. Undecodable packets are dropped silently.
      try {
        val msg = StunCommand.decode(packet)
        if (msg.header.messageClass == MessageClass.REQUEST) {
          val xorRemote = Bits.xorAddress(remoteIp, msg.header.transactionId, remotePort)
          stunProtocol.sendMessage(
            MessageClass.SUCCESS,
            msg.header.transactionId,
            listOf(StunAttribute(AttributeType.XOR_MAPPED_ADDRESS, xorRemote)),
            ds)
        }
      } catch (_: Exception) {
      }
      break
    }
  }

  /** The video codec of the offer and of the packetizer; H.264 unless set. */
  fun setVideoCodec(codec: VideoCodec) {
    sender.videoCodec = codec
  }

  /** Parameter sets as the encoder gives them: H.264 needs sps and pps before connect, H.265 also vps. */
  fun setVideoInfo(sps: ByteBuffer, pps: ByteBuffer?, vps: ByteBuffer?) {
    sender.setVideoInfo(sps, pps, vps)
  }

  fun setAudioInfo(sampleRate: Int, isStereo: Boolean) {
    sender.setAudioInfo(sampleRate, isStereo)
  }

  /** Encoded frames; taken only while a session is up (the send lock is open). */
  fun sendVideo(frame: MediaFrame) {
    if (!sendLock.isLocked) sender.sendMediaFrame(frame)
  }

  fun sendAudio(frame: MediaFrame) {
    if (!sendLock.isLocked) sender.sendMediaFrame(frame)
  }

  /**
   * One WHIP session: the SDP offer is posted to the endpoint, the answer gives the server's ICE
   * credentials and candidates, connectivity checks pick the UDP path, DTLS runs over it and gives
   * the SRTP keys, and the sender starts. The session then lasts (answering the server's STUN
   * requests and sending consent checks) until this job is cancelled; its UDP socket closes then.
   */
  private suspend fun connectImpl(whipUrl: String?) {
    if (whipUrl == null) return report(1)
    serverUrl = whipUrl
    val url = try {
      UrlParser.parse(whipUrl, schemes)
    } catch (e: URISyntaxException) {
      return report(3)
    }
    if (!sender.hasVideoInfo()) return report(5)
    onMainThread { connectChecker.onConnectionStarted(whipUrl) }
    val config = stunProtocol
    config.secure = url.scheme == "https"
    config.host = url.host
    config.port = url.port ?: if (config.secure) 443 else 80
    config.path = url.path + if (url.query.isEmpty()) "" else "?" + url.query
    config.customUrl = null
    config.localUfrag = randomText(8)
    config.localPwd = randomText(24)
    try {
      val tls = TlsSettings(MultiTypeWrapper(SecureRandom(), 0.toByte()))
      val answer = postOffer(whipUrl, sender.offer(config.localUfrag!!, config.localPwd!!, tls.certificate.fingerprint())) ?: return
      runSession(answer, tls)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Log.e("WhipClient", "connection error", e)
      onMainThread { connectChecker.onConnectionFailed("Error configure stream, " + e.validMessage()) }
    }
  }

  /** Posts the offer; returns the answer, or null when the endpoint refused the token. */
  private suspend fun postOffer(url: String, offer: String): String? {
    val config = stunProtocol
    val headers = linkedMapOf("Content-Type" to "application/sdp")
    val token = config.token
    if (config.authEnabled && !token.isNullOrEmpty()) headers["Authorization"] = "Bearer $token"
    val response = withContext(Dispatchers.IO) {
      HttpRequests.request(url, "POST", headers, offer, config.secure, config.connectOptions)
    }
    if (response.statusCode == 401 || response.statusCode == 403) {
      report(7)
      return null
    }
    if (response.statusCode !in 200..299) throw IOException("Offer refused: HTTP ${response.statusCode}")
    if (headers.containsKey("Authorization")) report(6)
    // the session resource, which the DELETE on stop goes to
    config.customUrl = (response.headers as Map<*, *>).entries.firstOrNull { (it.key as? String).equals("Location", true) }?.value as String?
    return response.body
  }

  private suspend fun runSession(answer: String, tls: TlsSettings) {
    val config = stunProtocol
    val lines = answer.lines().map { it.trim() }
    fun attribute(name: String) = lines.firstOrNull { it.startsWith("a=$name:") }?.substringAfter(':')
    config.remoteUfrag = attribute("ice-ufrag") ?: throw IOException("The answer has no ICE credentials")
    config.remotePwd = attribute("ice-pwd") ?: throw IOException("The answer has no ICE credentials")
    val candidates = lines.filter { it.startsWith("a=candidate:") }.mapNotNull { candidate(it) }
      .sortedByDescending { it.first }.map { it.second }
    val mediaPort = lines.firstOrNull { it.startsWith("m=") }?.split(' ')?.getOrNull(1)?.toIntOrNull() ?: config.port
    val ds = config.connectSockets(socketType, mediaPort, timeoutMs, candidates, 10)
      ?: throw ConnectException("No ICE candidate of the answer answered")
    try {
      coroutineScope {
        val remote = config.remoteAddress!!
        val link = Certificate2(ds)
        launch {
          while (true) receiveLoop(ds, remote.hostString, remote.port, link)
        }
        val protocol = TlsClientProtocol(tls, config.host)
        val outcome = ResultCallbackImpl(true)
        protocol.launchSend(link, WebViewAdapter(outcome))
        outcome.join()
        val result = (outcome.getState() as ResultBox).value
        if (result is Failure) throw result.exception
        @Suppress("UNCHECKED_CAST")
        val keys = result as List<SrtpKeys>
        socket = protocol.outputStream.payload as DtlsSession
        checkFingerprint(attribute("fingerprint"), protocol.certificates.firstOrNull() as X509Certificate?)
        // the first keys are this side's, which the packets going out are protected with
        sender.start(ds, keys[0])
        if (sendLock.isLocked) sendLock.unlock()
        report(2)
        // consent freshness (RFC 7675): the server keeps the session while checks keep coming
        launch {
          while (true) {
            delay(5000)
            config.resumeSuspend(ds)
          }
        }
      }
    } finally {
      withContext(NonCancellable) { ds.close() }
    }
  }

  /** The priority and address of a UDP candidate of component 1 (RTP) with an IP address. */
  private fun candidate(line: String): kotlin.Pair<Long, InetSocketAddress>? {
    val parts = line.substringAfter("a=candidate:").split(' ')
    if (parts.size < 8 || parts[1] != "1" || !parts[2].equals("udp", true) || parts[4].endsWith(".local")) return null
    val port = parts[5].toIntOrNull() ?: return null
    return (parts[3].toLongOrNull() ?: 0L) to InetSocketAddress.createUnresolved(parts[4], port)
  }

  /** Fails unless the server's certificate has the SHA-256 fingerprint the answer gave (none given: no check). */
  private fun checkFingerprint(fingerprint: String?, certificate: X509Certificate?) {
    if (fingerprint == null || !fingerprint.startsWith("sha-256 ", true)) return
    val digest = MessageDigest.getInstance("SHA-256").digest(certificate?.encoded ?: ByteArray(0))
    val actual = digest.joinToString(":") { "%02X".format(it) }
    if (!actual.equals(fingerprint.substringAfter(' ').trim(), true)) throw IOException("The server's DTLS certificate is not the answer's")
  }

  private suspend fun report(event: Int) {
    onMainThread { ConnectionCallbackTask(this, event.toByte()).invoke() }
  }

  private fun randomText(length: Int): String {
    val random = SecureRandom()
    return String(CharArray(length) { ICE_CHARS[random.nextInt(ICE_CHARS.length)] })
  }

  /** DELETE of the session resource (the endpoint itself when none was given), so the server ends the session. */
  private suspend fun sendDelete(): HttpResponseData {
    val config = stunProtocol
    val base = (if (config.secure) "https" else "http") + "://" + config.host + ":" + config.port + "/"
    val resource = config.customUrl
    val url = when {
      resource == null -> base + config.path.trimStart('/')
      resource.startsWith("http", true) -> resource
      else -> base + resource.trimStart('/')
    }
    val headers = HashMap<String, String>()
    val token = config.token
    if (config.authEnabled && !token.isNullOrEmpty()) headers["Authorization"] = "Bearer $token"
    // The request runs in the disconnect scope, so a timeout stops the wait, not the request.
    return disconnectScope.async(Dispatchers.IO) {
      HttpRequests.request(url, "DELETE", headers, null, config.secure, config.connectOptions)
    }.await()
  }

  private companion object {
    const val ICE_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
  }
}
