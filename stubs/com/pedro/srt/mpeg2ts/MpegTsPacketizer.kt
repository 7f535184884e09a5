// Stands in for RootEncoder's com.pedro.srt.mpeg2ts.MpegTsPacketizer.
package com.pedro.srt.mpeg2ts

import com.pedro.srt.mpeg2ts.psi.PsiManager
import java.nio.ByteBuffer

/** A PSI table or PES packet bound for one PID. */
abstract class MpegTsPayload(val pid: Int) {
    abstract fun toBytes(): ByteArray
}

/**
 * A PES packet: stream id, the frame's 90 kHz clock value, its presentation time (the clock plus a
 * fixed decoder delay) and the elementary stream bytes.
 */
class Pes(
    pid: Int,
    private val streamId: Int,
    val clock: Long,
    private val data: ByteArray,
    val randomAccess: Boolean,
) : MpegTsPayload(pid) {
    private val pts = clock + PTS_DELAY

    override fun toBytes(): ByteArray {
        val length = 3 + 5 + data.size
        val b = ByteBuffer.allocate(6 + length)
        b.put(0).put(0).put(1).put(streamId.toByte())
        // 0 means unbounded, which only video may use
        b.putShort(if (length > 0xFFFF) 0 else length.toShort())
        b.put(0x80.toByte()).put(0x80.toByte()).put(5)
        b.put((0x21 or ((pts shr 29) and 0x0E).toInt()).toByte())
        b.put((pts shr 22).toByte())
        b.put((((pts shr 14) and 0xFE) or 1).toByte())
        b.put((pts shr 7).toByte())
        b.put((((pts shl 1) and 0xFE) or 1).toByte())
        b.put(data)
        return b.array()
    }

    companion object {
        /** 700 ms at 90 kHz between the clock reference and presentation. */
        const val PTS_DELAY = 63000L
    }
}

/**
 * Cuts PSI tables and PES packets into 188-byte TS packets, keeping a continuity counter per PID.
 * The first packet of a PES on the PMT's PCR PID carries the PCR, a key frame's the random access
 * flag, both in an adaptation field; a PES's last packet is padded with adaptation field stuffing,
 * tables with 0xFF bytes.
 */
class MpegTsPacketizer(private val psiManager: PsiManager) {
    private val counters = HashMap<Int, Int>()

    fun write(payloads: List<MpegTsPayload>): List<ByteArray> {
        val packets = ArrayList<ByteArray>()
        for (payload in payloads) {
            val data = payload.toBytes()
            val pes = payload as? Pes
            val pcrPid = psiManager.pmt?.pcrPid
            var pos = 0
            var first = true
            while (first || pos < data.size) {
                val packet = ByteArray(188) { 0xFF.toByte() }
                val pcr = if (first && pes != null && pes.pid == pcrPid) pes.clock else null
                val randomAccess = first && pes != null && pes.randomAccess
                val remaining = data.size - pos
                var hasAf = pcr != null || randomAccess
                var afBody = if (hasAf) 1 + (if (pcr != null) 6 else 0) else 0
                var space = 184 - (if (hasAf) 1 + afBody else 0)
                if (pes != null && remaining < space) {
                    if (!hasAf) {
                        hasAf = true
                        space = 183
                    }
                    val stuffing = space - remaining
                    afBody += stuffing
                    space -= stuffing
                }
                val cc = counters[payload.pid] ?: 0
                counters[payload.pid] = (cc + 1) and 0x0F
                packet[0] = 0x47
                packet[1] = ((if (first) 0x40 else 0) or ((payload.pid shr 8) and 0x1F)).toByte()
                packet[2] = payload.pid.toByte()
                packet[3] = ((if (hasAf) 0x30 else 0x10) or cc).toByte()
                var offset = 4
                if (hasAf) {
                    packet[4] = afBody.toByte()
                    offset = 5
                    if (afBody > 0) {
                        packet[5] = ((if (randomAccess) 0x40 else 0) or (if (pcr != null) 0x10 else 0)).toByte()
                        if (pcr != null) writePcr(packet, 6, pcr)
                    }
                    offset += afBody
                }
                val n = minOf(space, remaining)
                System.arraycopy(data, pos, packet, offset, n)
                pos += n
                first = false
                packets.add(packet)
            }
        }
        return packets
    }

    fun reset() = counters.clear()

    private fun writePcr(packet: ByteArray, at: Int, base: Long) {
        packet[at] = (base shr 25).toByte()
        packet[at + 1] = (base shr 17).toByte()
        packet[at + 2] = (base shr 9).toByte()
        packet[at + 3] = (base shr 1).toByte()
        packet[at + 4] = (((base and 1) shl 7) or 0x7E).toByte()
        packet[at + 5] = 0
    }
}
