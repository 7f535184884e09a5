/*
 * Mixes composer helpers and TLS wire helpers. The composer helpers keep values in remembered
 * slots, rebuild them only when a sentinel or changed key says so, and pass changed-bit flags down
 * so unchanged arguments can skip work. The TLS helpers derive key material, encode EC points and
 * handshake headers into segment buffers, and frame a record for a socket output.
 */
@file:JvmName("TlsUtils")

package unnamed

import java.io.InputStream
import java.security.spec.ECPoint
import kotlin.math.ceil

fun provideLocalContent(
	value: Long,
	style: TextStyle,
	content: BinaryFunction,
	composer: GroupComposer,
	changed: Int,
) {
	composer.startRestartGroup(-684938728)
	// Bit flags recording which arguments changed since the last composition
	var dirty = (if (composer.changedLong(value)) 4 else 2) or changed or (if (composer.changedObject(style)) 32 else 16)
	if ((changed and 0x180) == 0) {
		// Content's bits are tested only when the caller's 0x180 bits are zero, meaning the caller
		// has not already reported its state.
		dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
	}
	// The second test is false only when value, style and content each carry their unchanged bit
	// (2, 16, 128) and bit 1 is clear.
	if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
		val styleLocal = Text.localStyle
		val mergedStyle = (composer.consume(styleLocal) as TextStyle).merge(style)
		// Shifting moves content's bits from 128/256 down to 16/32 for the provider's own flags,
		// ORed with 8.
		LocalProviders.provide(
			arrayOf(
				ContentColors.local.provides(ColorValue(value)),
				styleLocal.provides(mergedStyle),
			),
			content,
			composer,
			((dirty shr 3) and 0x70) or 8,
		)
	} else {
		composer.skipToGroupEnd()
	}
	val scope = composer.endRestartGroup()
	if (scope != null) {
		// The restart block keeps the same arguments so the group can be re-run on its own.
		scope.block = RestartProvideContent(value, style, content, changed, 0.toByte())
	}
}

/**
 * The key block comes from the master secret, with the server random placed before the client
 * random, as TLS key expansion requires.
 */
fun HandshakeState.expandKey(length: Int): ByteArray {
	val params = securityParameters()
	return params.prf.derive(
		params.masterSecret,
		"key expansion",
		StreamUtils.concat(params.serverRandom, params.clientRandom),
		length
	).bytes()
}

/**
 * For example, 2.1f rounds up to 3.0 and becomes 3.
 */
fun ceilToInt(value: Float) = Math.round(ceil(value.toDouble()).toFloat())

fun rememberCachedScope(composer: GroupComposer): AnimationHolder {
	val defaultValue = FloatDefaults.value
	val measurable = composer.consume(LayoutKeys.measurableLocal) as Measurable
	val keyChanged = composer.changedValue(measurable.stateKey())
	var cached = composer.rememberedValue()
	val empty = ComposerSentinels.empty
	// The scope is rebuilt when the measurable's key changes, and the holder when the scope object
	// changes, so the holder follows the measurable.
	if (keyChanged || cached === empty) {
		cached = CachedScope(ValueHolder3(measurable))
		composer.updateRememberedValue(cached)
	}
	val scope = cached as CachedScope
	val scopeChanged = composer.changedObject(scope)
	var holder = composer.rememberedValue()
	if (scopeChanged || holder === empty) {
		holder = AnimationHolder(scope)
		composer.updateRememberedValue(holder)
	}
	return holder as AnimationHolder
}

fun newStateHolder(value: Any?) = SnapshotStateHolder(value, StatePolicy.defaultPolicy)

fun rememberAndSetValue(value: Any?, composer: GroupComposer): MutableState<Any?> {
	var remembered = composer.rememberedValue()
	if (remembered === ComposerSentinels.empty) {
		remembered = newStateHolder(value)
		composer.updateRememberedValue(remembered)
	}
	val state = remembered as MutableState<Any?>
	// The value is written on every call, so one state instance always holds the latest argument.
	state.value = value
	return state
}

fun createDefaultState(digest: Digest): DigestState {
	val defaults = DigestState.DEFAULT
	digest.getDigestSize()
	digest.getAlgorithmName()
	return DigestState(15.toByte())
}

/**
 * Returns log2 for powers of two from 1 to 512, for example 64 gives 6. Other inputs go to
 * Assertions.fail and yield 0 if that call returns.
 */
fun indexOfPowerOfTwo(type: Int) = when (type) {
	1 -> 0
	2 -> 1
	4 -> 2
	8 -> 3
	16 -> 4
	32 -> 5
	64 -> 6
	128 -> 7
	256 -> 8
	512 -> 9
	else -> {
		val typeString = "type needs to be >= FIRST and <= LAST, type=$type"
		Assertions.fail(typeString)
		0
	}
}

fun provideRequestContext(block: BinaryFunction) = StepIterator().also {
	it.nextStep = DtlsHandshake.createContinuation(it, it, block)
}

/**
 * The result falls short of length only at end of stream, for example 6 when length is 10 and the
 * stream ends after 6 bytes.
 */
fun InputStream.readFully(buffer: ByteArray, length: Int): Int {
	var offset = 0
	while (offset < length) {
		val count = read(buffer, offset, length - offset)
		if (count < 0) {
			break
		}
		offset += count
	}
	return offset
}

fun i2osp(output: SegmentBuffer, bytes: ByteArray, fieldSize: Int) {
	// Writes the bytes without leading zeros, left-padded with zeros to the field size in bytes
	val expectedSize = (fieldSize + 7) ushr 3
	val start = bytes.indexOfFirst { it != 0.toByte() }
	// BigInteger's sign byte is stripped. For a 32-byte field, 31 significant bytes get 1 zero of
	// padding.
	val padding = expectedSize - (bytes.size - start)
	if (padding > 0) {
		output.write(ByteArray(padding), 0, padding)
	}
	output.write(bytes, start, bytes.size - start)
}

fun SegmentBuffer.writeEcPointUncompressed(point: ECPoint, fieldSize: Int) {
	val encoded = SegmentBuffer()
	encoded.appendByte(4.toByte()) // uncompressed point format
	val x = point.affineX.toByteArray()
	i2osp(encoded, x, fieldSize)
	val y = point.affineY.toByteArray()
	i2osp(encoded, y, fieldSize)
	// The one-byte length prefix covers 1 + 2 × field bytes, which is 65 for a 256-bit curve.
	appendByte(encoded.size.toInt().toByte())
	appendBuffer(encoded)
}

@Throws(TlsException::class)
fun SegmentBuffer.writeHandshakeHeader(type: HandshakeType, length: Int) {
	val i: Int
	// The length must fit 24 bits, with the type in the top byte. Type 1 with length 300 writes 01
	// 00 01 2C.
	if (length <= 16777215) {
		i = length or (type.code shl 24)
	} else {
		val messageString = "TLS handshake size limit exceeded: $length"
		throw TlsException(messageString, null)
	}
	writableSegment(4).apply {
		data[limit + 0] = (i ushr 24 and 0xff).toByte()
		data[limit + 1] = (i ushr 16 and 0xff).toByte()
		data[limit + 2] = (i ushr 8 and 0xff).toByte()
		data[limit + 3] = (i and 0xff).toByte()
		val len = limit + 4
		limit = len
	}
	// Size grows by the same 4 bytes that the segment's limit advanced.
	size += 4L
}

suspend fun runSuspendableCall(channel: TlsSocketOutput, record: TlsRecord) {
	channel.writeByte(record.type.code.toByte())
	// The record header is the type, major version 3, the record's minor version, then a two-byte
	// length.
	channel.writeByte(3)
	channel.writeByte(record.version.code.toByte())
	val length = record.packet.remainingBytes().toInt().toShort()
	channel.writeBuffer().writeShort(length)
	channel.flushIfNeeded()
	channel.writePacket(record.packet)
	channel.flush()
}

/** What a scope remembered for this measurable is keyed on: the measurable itself. */
private fun Measurable.stateKey(): Any = this
