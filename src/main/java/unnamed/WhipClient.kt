package unnamed

import android.util.Log
import com.pedro.common.ConnectChecker
import com.pedro.common.onMainThread
import com.pedro.common.socket.base.SocketType
import com.pedro.common.socket.base.UdpStreamSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import java.io.EOFException
import java.net.ConnectException
import java.util.concurrent.LinkedBlockingQueue
import kotlin.time.Duration.Companion.milliseconds

class WhipClient(private val connectChecker: ConnectChecker) {

  @Volatile
  private var connecting = false
  private var reconnecting = false

  private var socket: DtlsSession? = null

  private var serverUrl: String? = null
  private var stopRequested = false
  private var connectJob: Job? = null
  private var stopJob: Job? = null
  private var connectScope = CoroutineScope(Dispatchers.IO)
  private var disconnectScope = CoroutineScope(Dispatchers.IO)
  private var sendLock = FlowCollector2(true)

  private var maxAttempts: Int = 0
  private var currentAttempts: Int = 0

  private val schemes = arrayOf("http", "https")
  private val stunProtocol: StunCommand = StunCommand()
  private val sender: Sender = Sender(connectChecker, stunProtocol)

  private var socketType: SocketType = SocketType.KTOR
  private var timeoutMs: Long = 5000

  /**
   * A new connect job starts only when none is in progress or when reconnect is true. Otherwise
   * the call does nothing.
   */
  fun connect(whipUrl: String, reconnect: Boolean) {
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
      socket?.outputStream?.close()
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

}
