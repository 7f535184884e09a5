/*
 * Builds and sends RTCP sender reports for two independent streams, B and C. Each stream has its
 * own 28-byte report buffer, packet and byte counters, last-send time, SRTCP index and cipher
 * seed. Each sendPacket call first updates that stream's counts in the buffer. It sends a report
 * at most every 3 seconds, after stamping the NTP and RTP timestamps. The report is encrypted when
 * an encryptor is set. Subclasses supply connect and sendRaw, and resetCounters returns both
 * streams to their initial state.
 */
package unnamed

import com.pedro.common.TimeUtils
import com.pedro.common.socket.base.TcpStreamSocket
import com.pedro.common.toUInt32
import java.io.IOException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException

abstract class RtcpSenderBase(val session: ByteSource) {

    /**
     * These times are in milliseconds. At zero, the next packet always triggers a report, because
     * the current time is far above 3000.
     */
    var lastReportB = 0L
    var lastReportC = 0L
    var packetCountB = 0L
    var byteCountB = 0L

    var packetCountC = 0L
    var byteCountC = 0L
    /**
     * SRTCP indices start at 0 and increase by one per encrypted report.
     */
    var reportIndexB = 0
    var reportIndexC = 0
    /**
     * While this is null, reports go out in plain form.
     */
    var encryptor: DataHolder? = null
    var cipherSeedB = 0L
    var cipherSeedC = 0L

    /**
     * The buffer is reused and updated in place on every packet. Bytes 8 to 20 hold the
     * timestamps, and bytes 20 to 28 hold the packet and byte counts.
     */
    val sendBufferC = ByteArray(28)

    open suspend fun startSession() = Unit

    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class)
    abstract suspend fun connect(socket: TcpStreamSocket): Boolean
    abstract suspend fun sendRaw(data: ByteArray, packet: Packet): Boolean

    init {
        // 0x80 means version 2 with no padding and a report count of 0, and 200 is the sender
        // report type. A length of 6 means 28 bytes, that is 7 words, minus one.
        sendBufferC[0] = 0x80.toByte()
        sendBufferC[1] = 200.toByte()
        Bytes.writeLong(6L, sendBufferC, 2, 4)
    }

    /** Resets all counters to zero and writes the cleared counts into both report buffers. */
    fun resetCounters() {
        byteCountB = 0L
        packetCountB = 0L
        byteCountC = 0L
        packetCountC = 0L
        lastReportC = 0L
        lastReportB = 0L
        reportIndexB = 0
        reportIndexC = 0
        Bytes.writeLong(0L, sendBuffer, 20, 24)
        Bytes.writeLong(byteCountB, sendBuffer, 24, 28)
        Bytes.writeLong(packetCountC, sendBufferC, 20, 24)
        Bytes.writeLong(byteCountC, sendBufferC, 24, 28)
    }

    suspend fun sendPacketC(packet: Packet): Boolean {
        // Counts grow on every packet, even when no report is sent, so the next report carries the
        // full totals.
        packetCountC += 1L
        byteCountC += packet.length.toLong()
        Bytes.writeLong(packetCountC, sendBufferC, 20, 24)
        Bytes.writeLong(byteCountC, sendBufferC, 24, 28)
        // A report goes out at most every 3 seconds
        if (TimeUtils.getCurrentTimeMillis() - lastReportC < 3000L) return false
        lastReportC = TimeUtils.getCurrentTimeMillis()
        writeNtpTimestamp(sendBufferC, TimeUtils.getCurrentTimeNano(), packet.timestamp)
        val enc = encryptor
        if (enc != null) {
            // The post-increment passes the current index, so the first encrypted report uses 0.
            val encrypted = encryptReport(sendBufferC, reportIndexC++, cipherSeedC, enc)
            sendRaw(encrypted, packet)
        } else {
            sendRaw(sendBufferC, packet)
        }
        return true
    }

    /**
     * Stream B's buffer is declared after the first init block. Its own init block follows, so it
     * is filled after the buffer is created.
     */
    val sendBuffer = ByteArray(28)

    init {
        sendBuffer[0] = 0x80.toByte()
        sendBuffer[1] = 200.toByte()
        Bytes.writeLong(6L, sendBuffer, 2, 4)
    }

    suspend fun sendPacketB(packet: Packet): Boolean {
        packetCountB += 1L
        byteCountB += packet.length.toLong()
        Bytes.writeLong(packetCountB, sendBuffer, 20, 24)
        Bytes.writeLong(byteCountB, sendBuffer, 24, 28)
        // A report goes out at most every 3 seconds
        if (TimeUtils.getCurrentTimeMillis() - lastReportB < 3000L) return false
        lastReportB = TimeUtils.getCurrentTimeMillis()
        writeNtpTimestamp(sendBuffer, TimeUtils.getCurrentTimeNano(), packet.timestamp)
        val enc = encryptor
        if (enc != null) {
            val encrypted = encryptReport(sendBuffer, reportIndexB++, cipherSeedB, enc)
            sendRaw(encrypted, packet)
        } else {
            sendRaw(sendBuffer, packet)
        }
        return true
    }


    companion object {

        @JvmStatic
        fun writeNtpTimestamp(buffer: ByteArray, timestampNs: Long, rtpTimestamp: Long) {
            val seconds = timestampNs / 1_000_000_000L
            val remainderNs = timestampNs - seconds * 1_000_000_000L
            // For example, a remainder of 500,000,000 ns gives 2^31, a half second in 32-bit fixed
            // point. The product stays below 2^32 times 10^9, which fits in a Long.
            val fraction = (remainderNs * 4294967296L) / 1_000_000_000L
            Bytes.writeLong(seconds, buffer, 8, 12)
            Bytes.writeLong(fraction, buffer, 12, 16)
            Bytes.writeLong(rtpTimestamp, buffer, 16, 20)
        }

        /**
         * Appends the index with its high bit set, encrypts the body after the
         * first 8 bytes and appends the authentication tag.
         */
        @JvmStatic
        fun encryptReport(
            report: ByteArray,
            counter: Int,
            cipherSeed: Long,
            encryptor: DataHolder
        ): ByteArray {
            // Setting the top bit marks the report as encrypted, so counter 5 becomes 0x80000005.
            val srtcpIndex = Int.MIN_VALUE or counter
            val withIndex = ByteArrays.concat(report, srtcpIndex.toUInt32())

            // The first 8 bytes, which hold the header and the sender identifier, stay in clear
            // text.
            val payload = ByteArrays.slice(withIndex, 8, withIndex.size - 4)
            val keystream = encryptor.keystream(cipherSeed, counter)
            val encrypted = encryptor.encrypt(payload, keystream)
            ByteArrays.copyRangeInto(8, 0, 0, 12, encrypted, withIndex)

            // The tag covers the clear header, the encrypted body and the index, and it is
            // appended last.
            val tag = encryptor.authenticate(withIndex, null)
            return ByteArrays.concat(withIndex, tag)
        }
    }
}
