package unnamed;

import java.util.Map;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * Static helpers merged into one class: a supervisor job for new scopes, the mutable-map and
 * function-arity casts, and the ML-DSA (Dilithium) NTT twiddle table. Extended by
 * {@link PlaybackSource}.
 */
public class Dispatcher {
    /**
     * zetas[k] = 2^32 * 1753^brv8(k) mod 8380417, centred around zero; 1753 is a 512th root of
     * unity and brv8 reverses the 8 bits of k. zetas[0] is never read and stays 0.
     */
    public static final int[] zetas = new int[256];

    static {
        final long q = 8380417L;
        final long mont = (1L << 32) % q;
        for (int k = 1; k < 256; k++) {
            int exponent = Integer.reverse(k) >>> 24;
            long power = 1;
            for (int i = 0; i < exponent; i++) {
                power = power * 1753 % q;
            }
            long value = mont * power % q;
            zetas[k] = (int) (value > q / 2 ? value - q : value);
        }
    }

    /** A new SupervisorJob: children of a scope built on it fail independently. */
    public static CompletableJob create() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static Map asMutableMap(Object map) {
        return TypeIntrinsics.asMutableMap(map);
    }

    /** Fails with a ClassCastException unless block is a function taking arity arguments. */
    public static Object checkArity(int arity, Object block) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }
}
