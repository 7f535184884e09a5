package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import java.math.BigInteger
import kotlin.math.roundToInt

/**
 * Static helpers that several layers call under one name: the 2^255 - 19 field arithmetic of the
 * Ed25519 code (ten signed limbs of 26/26/25/26/25 bits, two 128-bit halves), nullable and
 * JSON-only serializer checks, a suspending delay, popup axis placement, the main-axis size of a
 * lazy item, the alpha layer modifier and the MediaStore uri test.
 *
 * The field members keep the callers' names: square(x, y, z) adds, squareCopy squares,
 * multiplyInto gives the sum and the difference, setZero sets one, normalize(x, z) negates and
 * normalizeFully reduces to the canonical value.
 */
object DelayUtil {
    private val WIDTH = intArrayOf(26, 26, 25, 26, 25, 26, 26, 25, 26, 25)
    private val OFFSET = intArrayOf(0, 26, 52, 77, 103, 128, 154, 180, 205, 231)

    /** Limb products i·j land at offset[i] + offset[j], which is offset[i + j] or one bit above it. */
    private val SHIFT = Array(10) { i -> IntArray(10) { j -> OFFSET[i] + OFFSET[j] - offsetOf(i + j) } }

    private val P: BigInteger = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19))

    /** The field prime as eight little-endian 32-bit words, for the modular inverse. */
    @JvmField
    val invertExponent: IntArray = IntArray(8) { P.shiftRight(32 * it).toInt() }

    /** A square root of -1 in the field, 2^((p - 1) / 4). */
    @JvmField
    val rootFactor: IntArray = limbsOf(BigInteger.TWO.modPow(P.shiftRight(2), P))

    private fun offsetOf(k: Int) = (k / 10) * 256 + OFFSET[k % 10]

    private fun limbsOf(v: BigInteger) = IntArray(10) { v.shiftRight(OFFSET[it]).toInt() and ((1 shl WIDTH[it]) - 1) }

    @JvmStatic
    fun copyFrom(xOff: Int, zOff: Int, x: IntArray, z: IntArray) = System.arraycopy(x, xOff, z, zOff, 10)

    /** z = 1. */
    @JvmStatic
    fun setZero(z: IntArray) {
        z.fill(0, 0, 10)
        z[0] = 1
    }

    /** z = x + y, limb by limb without carrying. */
    @JvmStatic
    fun square(x: IntArray, y: IntArray, z: IntArray) {
        for (i in 0 until 10) z[i] = x[i] + y[i]
    }

    @JvmStatic
    fun subtract(x: IntArray, y: IntArray, z: IntArray) {
        for (i in 0 until 10) z[i] = x[i] - y[i]
    }

    /** zp = x + y and zm = x - y; the outputs may be the inputs. */
    @JvmStatic
    fun multiplyInto(x: IntArray, y: IntArray, zp: IntArray, zm: IntArray) {
        for (i in 0 until 10) {
            val a = x[i]
            val b = y[i]
            zp[i] = a + b
            zm[i] = a - b
        }
    }

    /** z = -x. */
    @JvmStatic
    fun normalize(x: IntArray, z: IntArray) {
        for (i in 0 until 10) z[i] = -x[i]
    }

    /** Negates z when negate is 1, in constant time. */
    @JvmStatic
    fun conditionalCopySingle(negate: Int, z: IntArray) {
        val mask = -negate
        for (i in 0 until 10) z[i] = (z[i] xor mask) - mask
    }

    /** Copies the ten limbs at table[off] into z where cond is all ones; cond 0 leaves z. */
    @JvmStatic
    fun conditionalCopy(cond: Int, off: Int, table: IntArray, z: IntArray) {
        for (i in 0 until 10) z[i] = z[i] xor ((z[i] xor table[off + i]) and cond)
    }

    /** -1 when every limb is 0 (call after normalizeFully), else 0. */
    @JvmStatic
    fun isZeroMask(x: IntArray): Int {
        var d = 0
        for (i in 0 until 10) d = d or x[i]
        return ((d or -d) ushr 31) - 1
    }

    /** z = x·y mod p; z may be x or y. Limbs of up to 29 bits (signed) are taken. */
    @JvmStatic
    fun multiply(x: IntArray, y: IntArray, z: IntArray) {
        val c = LongArray(20)
        for (i in 0 until 10) {
            val xi = x[i].toLong()
            val shifts = SHIFT[i]
            for (j in 0 until 10) c[i + j] += (xi * y[j]) shl shifts[j]
        }
        for (k in 0 until 19) {
            val w = WIDTH[k % 10]
            val carry = c[k] shr w
            c[k] -= carry shl w
            c[k + 1] += carry
        }
        // 2^256 = 38 (mod p): the upper ten limbs fold onto the lower ten
        for (k in 0 until 10) c[k] += 38 * c[k + 10]
        carryInto(c, z)
    }

    private fun carryInto(c: LongArray, z: IntArray) {
        for (k in 0 until 9) {
            val carry = c[k] shr WIDTH[k]
            c[k] -= carry shl WIDTH[k]
            c[k + 1] += carry
        }
        val top = c[9] shr 25
        c[9] -= top shl 25
        c[0] += 38 * top
        val carry = c[0] shr 26
        c[0] -= carry shl 26
        c[1] += carry
        for (k in 0 until 10) z[k] = c[k].toInt()
    }

    @JvmStatic
    fun squareCopy(x: IntArray, z: IntArray) = multiply(x, x, z)

    /** z = x^(2^n). */
    @JvmStatic
    fun squareTimes(n: Int, x: IntArray, z: IntArray) {
        multiply(x, x, z)
        for (i in 1 until n) multiply(z, z, z)
    }

    /** z = 1/x mod p, as x^(p - 2). */
    @JvmStatic
    fun invert(x: IntArray, z: IntArray) {
        val e = P.subtract(BigInteger.TWO)
        val base = x.copyOf(10)
        val t = IntArray(10)
        setZero(t)
        for (bit in 254 downTo 0) {
            multiply(t, t, t)
            if (e.testBit(bit)) multiply(t, base, t)
        }
        copyFrom(0, 0, t, z)
    }

    /** Reduces z to its canonical value in [0, p), every limb within its width. */
    @JvmStatic
    fun normalizeFully(z: IntArray) {
        val r = LongArray(10) { z[it].toLong() }
        while (true) {
            for (k in 0 until 9) {
                val carry = r[k] shr WIDTH[k]
                r[k] -= carry shl WIDTH[k]
                r[k + 1] += carry
            }
            val top = r[9] shr 25
            r[9] -= top shl 25
            if (top == 0L) break
            r[0] += 38 * top
        }
        // now 0 <= value < 2^256: fold bit 255 (2^255 = 19), then take p off if value >= p
        while (r[9] shr 24 != 0L) {
            r[9] = r[9] and 0xFFFFFF
            r[0] += 19
            for (k in 0 until 9) {
                val carry = r[k] shr WIDTH[k]
                r[k] -= carry shl WIDTH[k]
                r[k + 1] += carry
            }
        }
        val t = r.copyOf()
        t[0] += 19
        for (k in 0 until 9) {
            val carry = t[k] shr WIDTH[k]
            t[k] -= carry shl WIDTH[k]
            t[k + 1] += carry
        }
        val src = if (t[9] shr 24 != 0L) t.also { it[9] = it[9] and 0xFFFFFF } else r
        for (k in 0 until 10) z[k] = src[k].toInt()
    }

    /** Writes the five limbs x[xOff..] (one 128-bit half) as four little-endian words at z[zOff]. */
    @JvmStatic
    fun pack(xOff: Int, zOff: Int, x: IntArray, z: IntArray) {
        val x0 = x[xOff]; val x1 = x[xOff + 1]; val x2 = x[xOff + 2]; val x3 = x[xOff + 3]; val x4 = x[xOff + 4]
        z[zOff] = x0 or (x1 shl 26)
        z[zOff + 1] = (x1 ushr 6) or (x2 shl 20)
        z[zOff + 2] = (x2 ushr 12) or (x3 shl 13)
        z[zOff + 3] = (x3 ushr 19) or (x4 shl 7)
    }

    /** Reads four little-endian words at x[xOff] into five limbs at z[zOff]. */
    @JvmStatic
    fun unpackLimbs(xOff: Int, zOff: Int, x: IntArray, z: IntArray) = split(x[xOff], x[xOff + 1], x[xOff + 2], x[xOff + 3], z, zOff)

    /** Reads 16 little-endian bytes at bs[off] into five limbs at z[zOff]. */
    @JvmStatic
    fun unpackBytes(off: Int, zOff: Int, bs: ByteArray, z: IntArray) =
        split(readLe(bs, off), readLe(bs, off + 4), readLe(bs, off + 8), readLe(bs, off + 12), z, zOff)

    /** Writes the five limbs x[xOff..] as 16 little-endian bytes at bs[off]. */
    @JvmStatic
    fun encodeBytes(xOff: Int, off: Int, bs: ByteArray, x: IntArray) {
        val w = IntArray(4)
        pack(xOff, 0, x, w)
        for (i in 0 until 16) bs[off + i] = (w[i shr 2] ushr ((i and 3) * 8)).toByte()
    }

    private fun readLe(bs: ByteArray, off: Int) =
        (bs[off].toInt() and 0xFF) or ((bs[off + 1].toInt() and 0xFF) shl 8) or
            ((bs[off + 2].toInt() and 0xFF) shl 16) or (bs[off + 3].toInt() shl 24)

    private fun split(t0: Int, t1: Int, t2: Int, t3: Int, z: IntArray, zOff: Int) {
        z[zOff] = t0 and 0x3FFFFFF
        z[zOff + 1] = ((t0 ushr 26) or (t1 shl 6)) and 0x3FFFFFF
        z[zOff + 2] = ((t1 ushr 20) or (t2 shl 12)) and 0x1FFFFFF
        z[zOff + 3] = ((t2 ushr 13) or (t3 shl 19)) and 0x3FFFFFF
        z[zOff + 4] = t3 ushr 7
    }

    /** The serializer that also writes and reads null; an already nullable one is returned as is. */
    @JvmStatic
    fun nullable(serializer: KSerializer): KSerializer =
        if (serializer is NullableSerializer) serializer else NullableSerializer(serializer)

    /** JSON-only serializers refuse any other decoder before reading. */
    @JvmStatic
    fun checkDecoder(decoder: Decoder) {
        if (decoder !is JsonTreeDecoder) throw SerializationException("This serializer can be used only with Json format, got " + decoder.javaClass.name)
    }

    @JvmStatic
    fun checkEncoder(encoder: WriterBuffer) {
        if (encoder !is JsonTreeEncoder) throw SerializationException("This serializer can be used only with Json format, got " + encoder.javaClass.name)
    }

    /** Suspends for ms milliseconds (none for ms <= 0), cancellable. */
    @JvmStatic
    suspend fun delay(ms: Long) = kotlinx.coroutines.delay(ms)

    /**
     * Start of a popup of popupLength on one window axis, anchored at position: after it when it
     * fits (before it for closeAffinity false, the right-to-left x axis), else on the other side,
     * else against the window edge; a popup at least as long as the window starts at its start edge.
     */
    @JvmStatic
    fun placeAxis(position: Int, popupLength: Int, windowLength: Int, closeAffinity: Boolean): Int = when {
        popupLength >= windowLength -> if (closeAffinity) 0 else windowLength - popupLength
        closeAffinity && position + popupLength <= windowLength -> position
        !closeAffinity && position - popupLength >= 0 -> position - popupLength
        closeAffinity && position - popupLength >= 0 -> position - popupLength
        !closeAffinity && position + popupLength <= windowLength -> position
        closeAffinity -> windowLength - popupLength
        else -> 0
    }

    /**
     * Pairs each placeable of items with the offset provider it is placed by: provider gives the
     * offset providers in item order (null for an item placed at 0). Null when provider gives none.
     */
    @JvmStatic
    fun mapPairs(items: List<*>, provider: ZeroArgFunction): ArrayList<Any?>? {
        val offsets = provider.invoke() as List<*>? ?: return null
        val pairs = ArrayList<Any?>(items.size)
        items.forEachIndexed { i, item -> pairs.add(Option(item, offsets.getOrNull(i))) }
        return pairs
    }

    /** The size of a lazy item along the main axis: the largest height (vertical) or width of its placeables. */
    @JvmStatic
    fun measure(item: LazyLayoutItem, vertical: Boolean): Int {
        var size = 0
        for (p in item.placeables) {
            val placeable = p as PlaceableResult
            size = maxOf(size, if (vertical) placeable.height else placeable.width)
        }
        return size
    }

    /** Glide's MediaStore test: a content:// uri of the media authority. */
    @JvmStatic
    fun isMediaUri(uri: Uri?): Boolean =
        uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority

    /**
     * Draws what modifier holds through a layer with the given scale, alpha and translation.
     * Bits of defaults mark the parameters left at their defaults (bit 0 scaleX, 1 scaleY,
     * 2 alpha, 3 translationX, 4 translationY). The other values take no part in drawing here.
     */
    @JvmStatic
    fun graphicsLayer(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        transformOrigin: Long, shape: Any?, clip: Boolean, ambientShadowColor: Long, spotShadowColor: Long, defaults: Int,
    ): Modifier = Modifier.concat(
        modifier,
        LayerElement(
            if (defaults and 1 != 0) 1f else scaleX, if (defaults and 2 != 0) 1f else scaleY,
            if (defaults and 4 != 0) 1f else alpha, if (defaults and 8 != 0) 0f else translationX,
            if (defaults and 16 != 0) 0f else translationY, transformOrigin,
        ),
    )

    private data class LayerElement(
        val scaleX: Float, val scaleY: Float, val alpha: Float, val translationX: Float, val translationY: Float,
        val origin: Long,
    ) : BufferFactory<LayerNode>() {
        override fun create() = LayerNode(this)

        override fun update(node: LayerNode) {
            node.layer = this
            node.invalidateDraw()
        }
    }

    private class LayerNode(var layer: LayerElement) : ModifierNode(), ModifierNode.Draw {
        override fun draw(scope: DrawingScope) {
            val canvas = scope.drawContext.canvas
            val size = scope.size
            val w = PackedOffset.x(size)
            val h = PackedOffset.y(size)
            val saved = canvas.save()
            canvas.translate(layer.translationX, layer.translationY)
            canvas.scale(layer.scaleX, layer.scaleY, w * PackedOffset.x(layer.origin), h * PackedOffset.y(layer.origin))
            if (layer.alpha < 1f) canvas.saveLayerAlpha(0f, 0f, w, h, (layer.alpha.coerceIn(0f, 1f) * 255).roundToInt())
            scope.drawContent()
            canvas.restoreToCount(saved)
        }
    }
}
