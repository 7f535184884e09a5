package unnamed;

import java.math.BigInteger;
import java.util.concurrent.CancellationException;
import kotlin.UninitializedPropertyAccessException;

/**
 * Small static helpers gathered in one class: null-safe equality, comparisons, the lateinit
 * check, a modular inverse and a field constant used by the curve code, and a few UI pieces
 * (local providers, a background modifier, three filled icons).
 */
public final class ObjectsUtil {
    /** The field prime of secp160k1, 2^160 - 2^32 - 21389, as five little-endian 32-bit words. */
    public static final int[] MODULUS = {0xFFFFAC73, 0xFFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF};

    /** Resting elevation of a filled button: level 0, flat. */
    public static final float defaultIconElevation = 0.0f;

    private static ImageVector close;
    private static ImageVector arrowDownward;
    private static ImageVector done;

    private ObjectsUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean g(Object first, Object second) {
        return areEqual(first, second);
    }

    public static int compareInts(int first, int second) {
        return Integer.compare(first, second);
    }

    public static int compareLongs(long first, long second) {
        return Long.compare(first, second);
    }

    /** Thrown when a late-initialised property is read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static CancellationException cancellationException(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }

    /**
     * Writes to z the inverse of x modulo the odd modulus m; all three are little-endian arrays of
     * 32-bit words of the same length. x and z may be the same array.
     */
    public static void multiplyConstant(int[] m, int[] x, int[] z) {
        BigInteger modulus = toBigInteger(m);
        BigInteger inverse = toBigInteger(x).mod(modulus).modInverse(modulus);
        for (int i = 0; i < z.length; i++) {
            z[i] = inverse.shiftRight(32 * i).intValue();
        }
    }

    private static BigInteger toBigInteger(int[] words) {
        BigInteger value = BigInteger.ZERO;
        for (int i = words.length - 1; i >= 0; i--) {
            value = value.shiftLeft(32).or(BigInteger.valueOf(words[i] & 0xFFFFFFFFL));
        }
        return value;
    }

    /** Provides one composition local value to content. */
    public static void renderValue(ValueRequest request, SuspendFunction2 content, Composer composer, int changed) {
        Images.provide(new ValueRequest[]{request}, content, composer, changed);
    }

    /** Provides several composition local values to content. */
    public static void renderValues(ValueRequest[] requests, SuspendFunction2 content, Composer composer, int changed) {
        Images.provide(requests, content, composer, changed);
    }

    /** Draws color in shape behind the content of modifier. */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return Helpers.background(modifier, color, shape);
    }

    /** Material "Close": an X in a 24 by 24 box. */
    public static ImageVector getClose() {
        if (close == null) {
            PathBuilder path = new PathBuilder((byte) 3);
            path.moveTo(19.0f, 6.41f);
            path.lineTo(17.59f, 5.0f);
            path.lineTo(12.0f, 10.59f);
            path.lineTo(6.41f, 5.0f);
            path.lineTo(5.0f, 6.41f);
            path.lineTo(10.59f, 12.0f);
            path.lineTo(5.0f, 17.59f);
            path.lineTo(6.41f, 19.0f);
            path.lineTo(12.0f, 13.41f);
            path.lineTo(17.59f, 19.0f);
            path.lineTo(19.0f, 17.59f);
            path.lineTo(13.41f, 12.0f);
            path.close();
            close = filledIcon("Filled.Close", path);
        }
        return close;
    }

    /** Material "ArrowDownward": a downward arrow with its tip at (12, 20). */
    public static ImageVector getArrowDownward() {
        if (arrowDownward == null) {
            PathBuilder path = new PathBuilder((byte) 3);
            path.moveTo(20.0f, 12.0f);
            path.lineTo(18.59f, 10.59f);
            path.lineTo(13.0f, 16.17f);
            path.lineTo(13.0f, 4.0f);
            path.lineTo(11.0f, 4.0f);
            path.lineTo(11.0f, 16.17f);
            path.lineTo(5.42f, 10.58f);
            path.lineTo(4.0f, 12.0f);
            path.lineTo(12.0f, 20.0f);
            path.lineTo(20.0f, 12.0f);
            path.close();
            arrowDownward = filledIcon("Filled.ArrowDownward", path);
        }
        return arrowDownward;
    }

    /** Material "Done": a check mark. */
    public static ImageVector doneIcon() {
        if (done == null) {
            PathBuilder path = new PathBuilder((byte) 3);
            path.moveTo(9.0f, 16.2f);
            path.lineTo(4.8f, 12.0f);
            path.lineTo(3.4f, 13.4f);
            path.lineTo(9.0f, 19.0f);
            path.lineTo(21.0f, 7.0f);
            path.lineTo(19.6f, 5.6f);
            path.close();
            done = filledIcon("Filled.Done", path);
        }
        return done;
    }

    private static ImageVector filledIcon(String name, PathBuilder path) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidColorBrush(TextDefaults.color));
        return builder.build();
    }
}
