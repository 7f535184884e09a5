/*
 * Shared converter singletons. Each instance's kind byte picks one branch of invoke: identity,
 * fixed results, or conversions between colours, packed float pairs and vectors.
 */
package unnamed;

import kotlin.Unit;

public final class ConverterKind extends LambdaBase implements Callback1 {
	public static final ConverterKind IDENTITY = new ConverterKind(1, (byte) 0);
	public static final ConverterKind TO_NULL = new ConverterKind(1, (byte) 1);
	public static final ConverterKind BOOLEAN_IDENTITY = new ConverterKind(1, (byte) 2);
	public static final ConverterKind COLOR_TO_VECTOR = new ConverterKind(1, (byte) 3);
	public static final ConverterKind PASS_THROUGH = new ConverterKind(1, (byte) 4);
	public static final ConverterKind PACKED_TO_VECTOR = new ConverterKind(1, (byte) 5);
	public static final ConverterKind VECTOR_TO_PACKED = new ConverterKind(1, (byte) 6);
	public static final ConverterKind DEFAULT_SPRING = new ConverterKind(1, (byte) 7);
	public static final ConverterKind TO_ZERO_OFFSET = new ConverterKind(1, (byte) 8);
	public static final ConverterKind INT_PAIR_IDENTITY = new ConverterKind(1, (byte) 9);
	public static final ConverterKind TO_NO_TRANSITION = new ConverterKind(1, (byte) 10);
	public static final ConverterKind TO_UNIT = new ConverterKind(1, (byte) 11);
	/**
	 * Set once in the constructor. The public constants use kinds 0 to 11.
	 */
	public final byte kind;

	public ConverterKind(int i, byte b) {
		super(i);
		this.kind = b;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				return obj;
			case 1: {
				ValueSnapshot valueSnapshot = (ValueSnapshot) obj;
				return null;
			}
			case 2: {
				Boolean bool = (Boolean) obj;
				bool.booleanValue();
				return bool;
			}
			// The colour is first converted into the vector colour space. Its channels are then
			// spread out in alpha, red, green, blue order.
			case 3: {
				long j = ((ColorValue) obj).value;
				ColorSpaces colorSpaces = ColorSpaces.vectorSpace;
				long a = ColorValue.convert(j, colorSpaces);
				return new Vector4(ColorValue.alpha(a), ColorValue.red(a), ColorValue.green(a), ColorValue.blue(a));
			}
			case 4:
				return obj;
			// The high 32 bits hold the first float's bits and the low 32 bits hold the second's.
			// For example, 0x3F800000_40000000 becomes (1.0, 2.0).
			case 5: {
				long j2 = ((PackedSize) obj).packed;
				return new Vector2(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
			}
			// The inverse of kind 5: packs x and y back into one long.
			case 6: {
				Vector2 vector2 = (Vector2) obj;
				return new PackedSize(MathUtils.packFloats(vector2.x, vector2.y));
			}
			case 7: {
				TransitionScope transitionScope = (TransitionScope) obj;
				return BundleFactory.springSpec(0.0f, 0.0f, null, 7);
			}
			// The input is ignored and a zero offset is returned.
			case 8: {
				IntPair intPair = (IntPair) obj;
				long packed = intPair.packed;
				return new OffsetPair(0L);
			}
			case 9: {
				IntPair intPair2 = (IntPair) obj;
				long packed = intPair2.packed;
				return intPair2;
			}
			// Kinds 7, 10 and 11 likewise ignore their input and return a default spring, no
			// transition, and Unit.
			case 10: {
				TransitionScope transitionScope2 = (TransitionScope) obj;
				return TransitionDefaults.none;
			}
			case 11: {
				DrawOps drawOps = (DrawOps) obj;
				return Unit.INSTANCE;
			}
			// Keeps the low 32 bits and zeroes the high half. For example, packed (7 << 32) | 9
			// becomes 9.
			case 12: {
				long j3 = ((IntPair) obj).packed;
				return new IntPair((((int) (j3 & 4294967295L)) & 4294967295L) | (((long) 0) << 32));
			}
			default: {
				long j4 = ((IntPair) obj).packed;
				return new IntPair((((int) (j4 & 4294967295L)) & 4294967295L) | (((long) 0) << 32));
			}
		}
	}
}
