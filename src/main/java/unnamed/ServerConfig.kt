package unnamed

import com.pedro.common.socket.base.SocketType
import com.pedro.common.socket.base.UdpStreamSocket
import com.pedro.common.socket.base.UdpType
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.zip.CRC32
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.X509TrustManager

/** The same class, under the name the WHIP client gives its ICE side. */
typealias StunCommand = ServerConfig

/**
 * A WHIP session's endpoint and ICE side. The endpoint: where the offer went (secure, host, port,
 * path), the session resource the server created (customUrl, from the answer's Location; null
 * sends the DELETE to the endpoint itself), the bearer token and whether it is sent, and a trust
 * manager replacing the platform's certificate checks (connectOptions, null for none). The ICE
 * side (RFC 8445, as the controlling agent): both peers' credentials, the connectivity checks that
 * nominate a candidate pair (connectSockets), and STUN Binding messages (RFC 5389) signed with
 * MESSAGE-INTEGRITY and FINGERPRINT.
 */
class ServerConfig {
    @JvmField var secure = false
    var host = ""
    @JvmField var port = 0
    @JvmField var path = ""
    @JvmField var customUrl: String? = null
    @JvmField var token: String? = null
    @JvmField var authEnabled = false
    @JvmField var connectOptions: X509TrustManager? = null

    var localUfrag: String? = null
    var localPwd: String? = null
    var remoteUfrag: String? = null
    var remotePwd: String? = null

    /** Whether a candidate pair is nominated: media may flow. */
    @Volatile
    var nominated = false

    /** The peer's address of the nominated pair. */
    @Volatile
    var remoteAddress: InetSocketAddress? = null

    private val random = SecureRandom()
    private val tieBreaker = ByteArray(8).also { random.nextBytes(it) }

    /**
     * Finds a working candidate pair: each candidate in turn (the endpoint's host at port when the
     * answer named none) gets up to attempts checks, each waiting timeoutMs / attempts for its
     * answer; peer requests that come meanwhile are answered. Returns the socket of the first
     * candidate that answered, nominated, or null when none did. The stand-in socket serves every
     * socketType.
     */
    suspend fun connectSockets(
        socketType: SocketType,
        port: Int,
        timeoutMs: Long,
        candidates: List<InetSocketAddress>,
        attempts: Int,
    ): UdpStreamSocket? {
        val targets = candidates.ifEmpty { listOf(InetSocketAddress.createUnresolved(host, port)) }
        val waitMs = (timeoutMs / attempts.coerceAtLeast(1)).toInt().coerceAtLeast(1)
        for (target in targets) {
            val socket = UdpStreamSocket(target.hostString, target.port, UdpType.UNICAST, 65536, waitMs)
            try {
                socket.connect()
                repeat(attempts) {
                    val transaction = resumeSuspend(socket)
                    val deadline = System.currentTimeMillis() + waitMs
                    while (System.currentTimeMillis() < deadline) {
                        val packet = socket.read()
                        if (packet.isEmpty()) break
                        val message = try {
                            decode(packet)
                        } catch (e: IllegalArgumentException) {
                            continue
                        }
                        if (message.header.messageClass == MessageClass.REQUEST) {
                            val mapped = Bits.xorAddress(target.hostString, message.header.transactionId, target.port)
                            sendMessage(MessageClass.SUCCESS, message.header.transactionId,
                                listOf(StunAttribute(AttributeType.XOR_MAPPED_ADDRESS, mapped)), socket)
                        } else if (message.header.messageClass == MessageClass.SUCCESS &&
                            message.header.transactionId.contentEquals(transaction)
                        ) {
                            remoteAddress = target
                            nominated = true
                            return socket
                        }
                    }
                }
            } catch (e: IOException) {
                // this candidate can't be reached; the next one is tried
            }
            socket.close()
        }
        return null
    }

    /**
     * Sends a Binding request to the peer on socket (a connectivity check that nominates the pair,
     * and later a consent check) and returns its transaction id.
     */
    suspend fun resumeSuspend(socket: UdpStreamSocket): ByteArray {
        val transaction = ByteArray(12).also { random.nextBytes(it) }
        val attributes = listOf(
            StunAttribute(AttributeType.USERNAME, "$remoteUfrag:$localUfrag".toByteArray()),
            // peer-reflexive type preference (110), component 1
            StunAttribute(AttributeType.PRIORITY, ByteBuffer.allocate(4).putInt((110 shl 24) or (65535 shl 8) or 255).array()),
            StunAttribute(AttributeType.ICE_CONTROLLING, tieBreaker),
            StunAttribute(AttributeType.USE_CANDIDATE, ByteArray(0)),
        )
        sendMessage(MessageClass.REQUEST, transaction, attributes, socket)
        return transaction
    }

    /**
     * Sends a Binding message with the attributes, then MESSAGE-INTEGRITY (keyed with the peer's
     * password for requests, ours for answers) and FINGERPRINT.
     */
    suspend fun sendMessage(messageClass: MessageClass, transactionId: ByteArray, attributes: List<StunAttribute>, socket: UdpStreamSocket) {
        val key = if (messageClass == MessageClass.REQUEST) remotePwd else localPwd
        socket.write(encode(messageClass, transactionId, attributes, key))
    }

    companion object {
        private const val MAGIC_COOKIE = 0x2112A442
        private const val BINDING = 0x0001
        private const val FINGERPRINT_XOR = 0x5354554e

        fun encode(messageClass: MessageClass, transactionId: ByteArray, attributes: List<StunAttribute>, key: String?): ByteArray {
            val out = ByteArrayOutputStream()
            val header = ByteBuffer.allocate(20).putShort((BINDING or messageClass.bits).toShort()).putShort(0)
                .putInt(MAGIC_COOKIE).put(transactionId).array()
            out.write(header)
            attributes.forEach { writeAttribute(out, it.type.code, it.value) }
            if (key != null) {
                val signed = withLength(out.toByteArray(), out.size() - 20 + 24)
                val mac = Mac.getInstance("HmacSHA1")
                mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA1"))
                writeAttribute(out, AttributeType.MESSAGE_INTEGRITY.code, mac.doFinal(signed))
            }
            val crc = CRC32()
            crc.update(withLength(out.toByteArray(), out.size() - 20 + 8))
            writeAttribute(out, AttributeType.FINGERPRINT.code, ByteBuffer.allocate(4).putInt(crc.value.toInt() xor FINGERPRINT_XOR).array())
            return withLength(out.toByteArray(), out.size() - 20)
        }

        /** Decodes a STUN message; throws IllegalArgumentException when packet is none. */
        fun decode(packet: ByteArray): StunMessage {
            require(packet.size >= 20) { "Too short for STUN" }
            val buffer = ByteBuffer.wrap(packet)
            val type = buffer.short.toInt() and 0xFFFF
            val length = buffer.short.toInt() and 0xFFFF
            require(type and 0xC000 == 0 && buffer.int == MAGIC_COOKIE && length + 20 <= packet.size) { "Not STUN" }
            val messageClass = MessageClass.entries.first { it.bits == type and 0x0110 }
            val method = (type and 0x000F) or ((type and 0x00E0) shr 1) or ((type and 0x3E00) shr 2)
            val transaction = ByteArray(12).also { buffer.get(it) }
            val attributes = ArrayList<StunAttribute>()
            while (buffer.position() + 4 <= 20 + length) {
                val code = buffer.short.toInt() and 0xFFFF
                val size = buffer.short.toInt() and 0xFFFF
                require(buffer.position() + size <= 20 + length) { "Attribute past the message" }
                val value = ByteArray(size).also { buffer.get(it) }
                buffer.position(minOf(buffer.position() + (4 - size % 4) % 4, 20 + length))
                AttributeType.entries.firstOrNull { it.code == code }?.let { attributes.add(StunAttribute(it, value)) }
            }
            return StunMessage(StunHeader(messageClass, method, transaction), attributes)
        }

        private fun writeAttribute(out: ByteArrayOutputStream, code: Int, value: ByteArray) {
            out.write(ByteBuffer.allocate(4).putShort(code.toShort()).putShort(value.size.toShort()).array())
            out.write(value)
            repeat((4 - value.size % 4) % 4) { out.write(0) }
        }

        /** The message with its header's length field set to length. */
        private fun withLength(message: ByteArray, length: Int): ByteArray {
            message[2] = (length shr 8).toByte()
            message[3] = length.toByte()
            return message
        }
    }
}
