package unnamed

import javax.crypto.Mac

/**
 * SRTP/SRTCP protection on a DataHolder of type 9 (AES-CM cipher and HMAC-SHA1, RFC 3711), as the
 * RTCP sender calls it.
 */

/** The counter-mode IV of a packet: the salt XOR the SSRC (bytes 4-7) and the packet index (bytes 8-13). */
fun DataHolder.keystream(ssrc: Long, index: Int): ByteArray = buildNonce(ssrc, index.toLong())

fun DataHolder.keystream(ssrc: Long, index: Long): ByteArray = buildNonce(ssrc, index)

/** AES counter-mode encryption (and decryption) of payload with the IV from keystream. */
fun DataHolder.encrypt(payload: ByteArray, iv: ByteArray): ByteArray = encryptCtr(payload, iv)

/**
 * The 80-bit authentication tag: HMAC-SHA1 over data, followed by the rollover counter for SRTP
 * (null for SRTCP, whose index is already inside data).
 */
fun DataHolder.authenticate(data: ByteArray, rolloverCounter: ByteArray?): ByteArray {
    val mac = secondary as Mac
    synchronized(mac) {
        mac.update(data)
        if (rolloverCounter != null) mac.update(rolloverCounter)
        return mac.doFinal().copyOf(10)
    }
}
