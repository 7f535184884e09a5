package unnamed

import com.pedro.common.frame.MediaFrame
import kotlin.random.Random

/**
 * Base of the RTP packetizers: builds 12-byte RTP headers (version 2, payload type, sequence
 * number, timestamp at the clock rate, a random SSRC) and, when srtp is set, protects each
 * packet (AES-CM payload encryption and an 80-bit HMAC-SHA1 tag in the last c() bytes).
 * a packetizes one frame and hands the packets to the block.
 */
abstract class oj(private val payloadType: Int, private val clock: Long) {
    /** Whether the track is video (the channel the packets are marked with). */
    @JvmField var c = false

    /** SRTP protection (a DataHolder of type 9), or null to send plain RTP. */
    @JvmField var srtp: DataHolder? = null

    private val ssrc = Random.nextInt().toLong() and 0xFFFFFFFFL
    private var seq = 0
    private var rolloverCounter = 0L

    abstract suspend fun a(frame: MediaFrame, block: suspend (List<OutgoingRtpPacket>) -> Unit)

    /** The bytes each packet keeps free at its end for the SRTP tag. */
    fun c(): Int = if (srtp != null) 10 else 0

    /** A packet buffer of size bytes with the fixed header fields (version, payload type, SSRC) set. */
    fun d(size: Int): ByteArray {
        val buffer = ByteArray(size)
        buffer[0] = 0x80.toByte()
        buffer[1] = payloadType.toByte()
        Bytes.writeLong(ssrc, buffer, 8, 12)
        return buffer
    }

    /** Writes the RTP timestamp of a time in nanoseconds and returns it. */
    fun h(buffer: ByteArray, timestampNanos: Long): Long {
        val rtpTimestamp = timestampNanos * clock / 1_000_000_000L
        Bytes.writeLong(rtpTimestamp, buffer, 4, 8)
        return rtpTimestamp
    }

    /** Sets the marker bit (the last packet of a frame). */
    fun e(buffer: ByteArray) {
        buffer[1] = (buffer[1].toInt() or 0x80).toByte()
    }

    /** Writes the next sequence number; the rollover counter counts its wraps for SRTP. */
    fun g(buffer: ByteArray) {
        seq = (seq + 1) and 0xFFFF
        if (seq == 0) rolloverCounter++
        Bytes.writeLong(seq.toLong(), buffer, 2, 4)
    }

    /** Encrypts the payload and writes the tag when srtp is set; a no-op otherwise. */
    fun b(buffer: ByteArray) {
        val protection = srtp ?: return
        val end = buffer.size - c()
        val index = (rolloverCounter shl 16) or seq.toLong()
        val encrypted = protection.encrypt(buffer.copyOfRange(12, end), protection.keystream(ssrc, index))
        encrypted.copyInto(buffer, 12)
        val roc = ByteArray(4)
        Bytes.writeLong(rolloverCounter, roc, 0, 4)
        protection.authenticate(buffer.copyOf(end), roc).copyInto(buffer, end)
    }
}
