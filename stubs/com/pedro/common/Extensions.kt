// Stands in for RootEncoder's com.pedro.common extension functions (ExtensionsKt): byte order helpers, buffers, main-thread calls.
@file:JvmName("ExtensionsKt")

package com.pedro.common

import com.pedro.common.frame.MediaFrame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.EOFException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs code on the main thread. Where no main dispatcher exists (a plain JVM) it runs in place.
 */
suspend fun onMainThread(code: () -> Unit) {
    val main = try {
        Dispatchers.Main.immediate.also { it.isDispatchNeeded(EmptyCoroutineContext) }
    } catch (e: Throwable) {
        null
    }
    if (main == null) code() else withContext(main) { code() }
}

/** The frame's bytes as a buffer of their own: offset to offset + size of this buffer. */
fun ByteBuffer.removeInfo(info: MediaFrame.Info): ByteBuffer {
    val view = duplicate()
    view.limit(info.offset + info.size).position(info.offset)
    return view.slice()
}

/** Copies the remaining bytes without moving this buffer's position. */
fun ByteBuffer.toByteArray(): ByteArray {
    val view = duplicate()
    return ByteArray(view.remaining()).also { view.get(it) }
}

/** The buffer after a leading Annex-B start code (00 00 01 or 00 00 00 01); unchanged when there is none. */
fun ByteBuffer.removeHeader(): ByteBuffer {
    val p = position()
    val skip = when {
        remaining() >= 4 && get(p).toInt() == 0 && get(p + 1).toInt() == 0 && get(p + 2).toInt() == 0 && get(p + 3).toInt() == 1 -> 4
        remaining() >= 3 && get(p).toInt() == 0 && get(p + 1).toInt() == 0 && get(p + 2).toInt() == 1 -> 3
        else -> 0
    }
    val view = duplicate()
    view.position(p + skip)
    return view.slice()
}

/** The NAL unit bytes without their start code. */
fun ByteBuffer.getData(): ByteArray = removeHeader().toByteArray()

/** Writes value big-endian into four bytes at offset. */
fun ByteArray.writeUInt32(offset: Int, value: Int) {
    this[offset] = (value ushr 24).toByte()
    this[offset + 1] = (value ushr 16).toByte()
    this[offset + 2] = (value ushr 8).toByte()
    this[offset + 3] = value.toByte()
}

fun Int.toUInt32(): ByteArray = ByteArray(4).also { it.writeUInt32(0, this) }

fun Long.toUInt64(): ByteArray = ByteArray(8) { i -> (this ushr (56 - 8 * i)).toByte() }

fun ByteArray.toUInt64(): Long {
    var value = 0L
    for (i in 0 until 8) value = (value shl 8) or (this[i].toLong() and 0xFF)
    return value
}

/** Fills buffer completely from the stream; throws EOFException when the stream ends first. */
fun InputStream.readUntil(buffer: ByteArray) {
    var read = 0
    while (read < buffer.size) {
        val n = read(buffer, read, buffer.size - read)
        if (n < 0) throw EOFException("Stream ended after $read of ${buffer.size} bytes")
        read += n
    }
}

fun InputStream.readUInt32(): Int {
    val b = ByteArray(4).also { readUntil(it) }
    return ((b[0].toInt() and 0xFF) shl 24) or ((b[1].toInt() and 0xFF) shl 16) or
        ((b[2].toInt() and 0xFF) shl 8) or (b[3].toInt() and 0xFF)
}

fun InputStream.readUInt16(): Int {
    val b = ByteArray(2).also { readUntil(it) }
    return ((b[0].toInt() and 0xFF) shl 8) or (b[1].toInt() and 0xFF)
}

fun OutputStream.writeUInt32(value: Int) = write(value.toUInt32())

fun OutputStream.writeUInt16(value: Int) {
    write(value ushr 8)
    write(value)
}

/** A message for reports: the throwable's message, else its class name. */
fun Throwable.validMessage(): String = message ?: localizedMessage ?: javaClass.simpleName

/** Two lowercase hex digits of one byte, as used when printing keys and digests. */
fun c(byte: Byte): String = "%02x".format(byte)
