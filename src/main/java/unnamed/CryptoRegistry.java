package unnamed;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicReference;

/** The process-wide crypto settings: the services constraint in force and the default random source. */
public final class CryptoRegistry {
    public static final AtomicReference<Object> servicesConstraints = new AtomicReference<>(ServicesConstraint.PERMIT_ALL);
    public static final RandomHolder defaultRandom = new RandomHolder();

    private CryptoRegistry() {
    }

    public static SecureRandom getSecureRandom() {
        return RandomHolder.generator;
    }

    /** Fails when no constraint is installed. */
    public static void checkConstraints() {
        if (!(servicesConstraints.get() instanceof ServicesConstraint)) {
            throw new IllegalStateException("no services constraint installed");
        }
    }
}
