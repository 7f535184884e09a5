// Stands in for RootEncoder's com.pedro.srt.srt.SrtClient (and its SRT socket): caller handshake and data over UDP.
package com.pedro.srt.srt

import com.pedro.common.ConnectChecker
import com.pedro.common.UrlParser
import com.pedro.common.VideoCodec
import com.pedro.common.frame.MediaFrame
import com.pedro.common.onMainThread
import com.pedro.common.socket.base.UdpStreamSocket
import com.pedro.common.validMessage
import com.pedro.srt.mpeg2ts.MpegTsPacket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.nio.ByteBuffer
import kotlin.random.Random

/**
 * One SRT connection in caller mode (HSv5 handshake: induction, then conclusion with the HSREQ and
 * stream id extensions). It sends data packets, answers ACKs with ACKACK, resends what a NAK names,
 * and keeps the link alive while idle.
 */
class SrtConnection {
    private var socket: UdpStreamSocket? = null
    private val ownSocketId = Random.nextInt(1, Int.MAX_VALUE)
    private var peerSocketId = 0
    private var sequence = 0
    private var messageNumber = 1
    private var startNanos = System.nanoTime()
    private val sent = LinkedHashMap<Int, ByteArray>()

    @Volatile
    var connected = false
        private set

    @Volatile
    var lastSendNanos = 0L
        private set

    private fun timestamp(): Int = ((System.nanoTime() - startNanos) / 1000).toInt()

    suspend fun connect(host: String, port: Int, streamId: String?, latencyMs: Int) {
        val s = UdpStreamSocket(host, port, timeoutMs = READ_WAIT_MS)
        s.connect()
        socket = s
        startNanos = System.nanoTime()
        sequence = Random.nextInt(0, 0x7FFFFFFF)
        messageNumber = 1
        synchronized(sent) { sent.clear() }

        val induction = exchange(handshake(4, 2, INDUCTION, 0)) { it.hsType == INDUCTION }
        if (induction.version != 5 || induction.extension != SRT_MAGIC) {
            throw IOException("Peer is not an SRT (HSv5) listener")
        }
        val extensions = ByteBuffer.allocate(64 + (streamId?.length ?: 0))
        extensions.putShort(SRT_CMD_HSREQ).putShort(3)
        extensions.putInt(SRT_VERSION).putInt(SRT_FLAGS)
        extensions.putShort(latencyMs.toShort()).putShort(latencyMs.toShort())
        var flags = EXT_HSREQ
        if (!streamId.isNullOrEmpty()) {
            val bytes = streamId.toByteArray()
            val padded = bytes.copyOf((bytes.size + 3) / 4 * 4)
            extensions.putShort(SRT_CMD_SID).putShort((padded.size / 4).toShort())
            // the stream id travels as 32-bit words with their bytes reversed
            for (i in padded.indices step 4) {
                extensions.put(padded[i + 3]).put(padded[i + 2]).put(padded[i + 1]).put(padded[i])
            }
            flags = flags or EXT_CONFIG
        }
        val conclusion = handshake(5, flags, CONCLUSION, induction.cookie) + extensions.array().copyOf(extensions.position())
        val answer = exchange(conclusion) { it.hsType == CONCLUSION || it.hsType >= 1000 }
        if (answer.hsType != CONCLUSION) throw IOException("SRT connection rejected, code ${answer.hsType}")
        peerSocketId = answer.socketId
        connected = true
    }

    /** Sends request until an answer matching accept arrives; a handful of tries, then a timeout. */
    private suspend fun exchange(request: ByteArray, accept: (HandshakeInfo) -> Boolean): HandshakeInfo {
        val s = socket ?: throw IOException("socket closed")
        repeat(HANDSHAKE_TRIES) {
            s.write(request)
            while (true) {
                val reply = s.read()
                if (reply.isEmpty()) break
                val info = HandshakeInfo.parse(reply) ?: continue
                if (accept(info)) return info
            }
        }
        throw IOException("SRT handshake timeout")
    }

    private fun handshake(version: Int, extension: Int, type: Int, cookie: Int): ByteArray {
        val cif = ByteBuffer.allocate(48)
        cif.putInt(version).putShort(0).putShort(extension.toShort())
        cif.putInt(sequence).putInt(MTU).putInt(FLOW_WINDOW).putInt(type)
        cif.putInt(ownSocketId).putInt(cookie)
        return control(HANDSHAKE, 0, 0, cif.array())
    }

    private fun control(type: Int, typeInfo: Int, destination: Int, cif: ByteArray): ByteArray {
        val b = ByteBuffer.allocate(16 + cif.size)
        b.putInt((0x8000 or type) shl 16)
        b.putInt(typeInfo).putInt(timestamp()).putInt(destination).put(cif)
        return b.array()
    }

    /** Sends the TS bytes of packet in one data packet; nothing happens once the connection ended. */
    suspend fun sendData(packet: MpegTsPacket) {
        val s = socket ?: return
        if (!connected) return
        val seq = sequence
        sequence = (sequence + 1) and 0x7FFFFFFF
        val b = ByteBuffer.allocate(16 + packet.buffer.size)
        b.putInt(seq)
        b.putInt((packet.packetPosition.value shl 30) or (messageNumber and 0x03FFFFFF))
        messageNumber = (messageNumber + 1) and 0x03FFFFFF
        b.putInt(timestamp()).putInt(peerSocketId).put(packet.buffer)
        val bytes = b.array()
        synchronized(sent) {
            sent[seq] = bytes
            if (sent.size > HISTORY) sent.remove(sent.keys.first())
        }
        s.write(bytes)
        lastSendNanos = System.nanoTime()
    }

    suspend fun sendKeepAlive() {
        socket?.write(control(KEEPALIVE, 0, peerSocketId, ByteArray(4)))
        lastSendNanos = System.nanoTime()
    }

    /** Reads control packets until the peer shuts down or stays silent for PEER_IDLE_MS. */
    suspend fun readUntilClosed() {
        val s = socket ?: return
        var silentMs = 0
        while (connected) {
            val packet = s.read()
            if (packet.isEmpty()) {
                silentMs += READ_WAIT_MS
                if (silentMs >= PEER_IDLE_MS) return
                continue
            }
            silentMs = 0
            if (packet.size < 16 || packet[0].toInt() and 0x80 == 0) continue
            val b = ByteBuffer.wrap(packet)
            val type = (b.getInt(0) ushr 16) and 0x7FFF
            val typeInfo = b.getInt(4)
            when (type) {
                ACK -> if (typeInfo != 0) s.write(control(ACKACK, typeInfo, peerSocketId, ByteArray(4)))
                NAK -> resend(b, 16)
                SHUTDOWN -> return
            }
        }
    }

    /** Resends each packet of the NAK's loss list (single numbers, or ranges whose first has the top bit). */
    private suspend fun resend(b: ByteBuffer, from: Int) {
        val lost = ArrayList<Int>()
        var i = from
        while (i + 4 <= b.limit()) {
            val value = b.getInt(i)
            if (value < 0 && i + 8 <= b.limit()) {
                var seq = value and 0x7FFFFFFF
                val last = b.getInt(i + 4)
                while (seq != ((last + 1) and 0x7FFFFFFF) && lost.size < HISTORY) {
                    lost.add(seq)
                    seq = (seq + 1) and 0x7FFFFFFF
                }
                i += 8
            } else {
                lost.add(value)
                i += 4
            }
        }
        for (seq in lost) {
            val bytes = synchronized(sent) { sent[seq] }?.copyOf() ?: continue
            bytes[4] = (bytes[4].toInt() or 0x04).toByte() // retransmitted flag
            socket?.write(bytes)
        }
    }

    suspend fun close() {
        val s = socket ?: return
        if (connected) runCatching { s.write(control(SHUTDOWN, 0, peerSocketId, ByteArray(4))) }
        connected = false
        socket = null
        s.close()
    }

    /** The fields of a handshake answer that the caller needs. */
    class HandshakeInfo(val version: Int, val extension: Int, val hsType: Int, val socketId: Int, val cookie: Int) {
        companion object {
            fun parse(packet: ByteArray): HandshakeInfo? {
                if (packet.size < 64) return null
                val b = ByteBuffer.wrap(packet)
                if ((b.getInt(0) ushr 16) != (0x8000 or HANDSHAKE)) return null
                return HandshakeInfo(b.getInt(16), b.getShort(22).toInt() and 0xFFFF, b.getInt(36), b.getInt(40), b.getInt(44))
            }
        }
    }

    companion object {
        const val HANDSHAKE = 0
        const val KEEPALIVE = 1
        const val ACK = 2
        const val NAK = 3
        const val SHUTDOWN = 5
        const val ACKACK = 6
        const val INDUCTION = 1
        const val CONCLUSION = -1
        const val SRT_MAGIC = 0x4A17
        const val EXT_HSREQ = 0x1
        const val EXT_CONFIG = 0x4
        const val SRT_CMD_HSREQ: Short = 1
        const val SRT_CMD_SID: Short = 5
        const val SRT_VERSION = 0x010503

        /** TSBPD send and receive, crypt capable, too-late drop, periodic NAK, retransmit flag. */
        const val SRT_FLAGS = 0x3F
        const val MTU = 1500
        const val FLOW_WINDOW = 8192
        const val HANDSHAKE_TRIES = 5
        const val READ_WAIT_MS = 1000
        const val PEER_IDLE_MS = 5000
        const val HISTORY = 8192
    }
}

/**
 * Streams to an srt://host:port URL (stream id from the "streamid" query parameter or the path,
 * latency in ms from "latency"). Events go to the ConnectChecker on the main thread.
 */
class SrtClient(private val connectChecker: ConnectChecker) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val connection = SrtConnection()
    private val sender = SrtSender(connectChecker, connection)
    private var job: Job? = null
    private var sps: ByteBuffer? = null
    private var pps: ByteBuffer? = null
    private var vps: ByteBuffer? = null
    private var sampleRate = 0
    private var isStereo = true

    @Volatile
    var isStreaming = false
        private set

    @Volatile
    var url: String? = null
        private set

    fun setVideoCodec(codec: VideoCodec) {
        sender.videoCodec = codec
    }

    fun setVideoInfo(sps: ByteBuffer, pps: ByteBuffer?, vps: ByteBuffer?) {
        this.sps = sps
        this.pps = pps
        this.vps = vps
        sender.setVideoInfo(sps, pps, vps)
    }

    fun setAudioInfo(sampleRate: Int, isStereo: Boolean) {
        this.sampleRate = sampleRate
        this.isStereo = isStereo
        sender.setAudioInfo(sampleRate, isStereo)
    }

    fun sendVideo(frame: MediaFrame) = sender.sendMediaFrame(frame)

    fun sendAudio(frame: MediaFrame) = sender.sendMediaFrame(frame)

    fun connect(url: String?) {
        if (isStreaming) return
        isStreaming = true
        this.url = url
        job = scope.launch {
            if (url == null) {
                onMainThread { connectChecker.onConnectionFailed("Endpoint malformed, should be: srt://ip:port") }
                return@launch
            }
            onMainThread { connectChecker.onConnectionStarted(url) }
            try {
                val parser = UrlParser.parse(url, arrayOf("srt"))
                val port = parser.port ?: throw IOException("Endpoint malformed, should be: srt://ip:port")
                val query = parser.query.split('&').filter { '=' in it }
                    .associate { it.substringBefore('=') to it.substringAfter('=') }
                val streamId = query["streamid"] ?: parser.path.ifEmpty { null }
                val latency = query["latency"]?.toIntOrNull() ?: 120
                connection.connect(parser.host, port, streamId, latency)
            } catch (e: Exception) {
                runCatching { connection.close() }
                // a disconnect during the handshake ends it too, and is not a failure
                if (isStreaming) onMainThread { connectChecker.onConnectionFailed("Error configure stream, ${e.validMessage()}") }
                return@launch
            }
            sps?.let { sender.setVideoInfo(it, pps, vps) }
            if (sampleRate > 0) sender.setAudioInfo(sampleRate, isStereo)
            sender.start()
            onMainThread { connectChecker.onConnectionSuccess() }
            val keepAlive = launch {
                while (isActive) {
                    delay(1000)
                    if (System.nanoTime() - connection.lastSendNanos > 1_000_000_000L) connection.sendKeepAlive()
                }
            }
            try {
                connection.readUntilClosed()
            } catch (e: IOException) {
                // the socket failed or was closed by disconnect
            }
            keepAlive.cancel()
            if (isStreaming) {
                sender.stop(false)
                connection.close()
                onMainThread { connectChecker.onDisconnect() }
            }
        }
    }

    /** Ends the connection (SHUTDOWN to the peer); asked for by the app, so no event is reported. */
    fun disconnect() {
        isStreaming = false
        runBlocking {
            sender.stop()
            // closing the socket first ends the blocked read, so the job can finish
            connection.close()
            job?.cancelAndJoin()
            job = null
        }
    }

    companion object {
        @JvmStatic
        fun a(client: SrtClient): Any = client.isStreaming

        @JvmStatic
        fun b(client: SrtClient): Any? = client.url

        @JvmStatic
        fun d(client: SrtClient): Any = client.sender
    }
}
