/*
 * Suspending send helpers: raw UDP packet writes, routing of video and audio frames to their
 * packetizers, and an SRT conclusion retransmit loop that reports failure after ten unanswered
 * tries.
 */
package unnamed

import android.util.Log
import com.pedro.common.frame.MediaFrame
import com.pedro.common.socket.base.UdpStreamSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Only the first length bytes of bs are copied and written, so bs may be larger than the packet.
 */
suspend fun Certificate2.sendPacket(bs: ByteArray, length: Int) = (socket as UdpStreamSocket).write(bs.sliceArray(0 until length))

  /**
   * Every packet list the packetizer produces goes to sendPackets with the same index.
   */
  suspend fun AudioVideoSender.sendFrame(mediaFrame: MediaFrame, index: Int) {
    when (mediaFrame.type) {
      MediaFrame.Type.VIDEO -> videoPacket.createAndSendPacket(mediaFrame) { packets -> sendPackets(packets, index) }
      MediaFrame.Type.AUDIO -> audioPacket.createAndSendPacket(mediaFrame) { packets -> sendPackets(packets, index) }
    }
  }

suspend fun CoroutineScope.awaitConclusion(j: SrtSender3) {
    // Retransmit the conclusion on the delay schedule while not connected
    for (attempt in 1..10) {
      // Attempt 1 reads RETRY_DELAYS[0], so the array needs at least ten entries.
      delay(SrtSender3.RETRY_DELAYS[attempt - 1])
      // On cancellation the loop returns early and the failure callback is never called.
      if (!isActive) return
      if (j.socketState.state == SrtConnectionState.CONNECTED) return
      Log.w("Srtla", "srt-sender: conclusion retransmit $attempt/10")
      // The state is checked again under the lock, since it may have become CONNECTED after the
      // check at the top of the loop.
      synchronized(j.socketState) {
        val conclusion = j.socketState.cachedConclusion
        if (conclusion != null && j.socketState.state != SrtConnectionState.CONNECTED) {
          Log.w("Srtla", "srt-sender: retransmit conclusion (state=${j.socketState.state})")
          j.socketState.retransmit(conclusion)
        }
      }
      // clearPending runs after every attempt, whether or not a conclusion was resent.
      j.socketState.clearPending()
    }

    // Fail if still not connected after the last retransmit
    if (isActive && j.socketState.state != SrtConnectionState.CONNECTED) {
      // The handshake job is cancelled before onConnectionFailed is reported.
      j.handshakeJob?.cancel()
      j.callback.onConnectionFailed("SRT handshake timeout")
    }
  }

/** awaitConclusion as a coroutine block, for ConnectionAction (Java) to launch. */
fun conclusionWait(sender: SrtSender3): suspend CoroutineScope.() -> Unit = { awaitConclusion(sender) }

/**
 * Same routing as sendFrame, except that a null frame is skipped and nothing is sent.
 */
suspend fun StreamSender.sendVideoOrAudio(
      frame: MediaFrame?,
      index: Int
  ) {
      frame?.let {
        when (it.type) {
          MediaFrame.Type.VIDEO ->
              videoPacket.createAndSendPacket(it) { packets ->
                sendPackets(packets, index)
              }
          MediaFrame.Type.AUDIO ->
              audioPacket.createAndSendPacket(it) { packets ->
                sendPackets(packets, index)
              }
        }
      }
  }
