package unnamed;

import java.math.BigInteger;

/**
 * A TLS named group (supported_groups entry) by its two-byte code, e.g. 23 for secp256r1. A
 * finite-field group (256 ffdhe2048 ... 260 ffdhe8192) also carries its generator g
 * (generatorX) and prime p (generatorY).
 */
public final class NamedCurve {
    public final short code;
    public final String name;
    public final Object generatorX;
    public final Object generatorY;

    public NamedCurve(int code, String name) {
        this(code, name, null, null);
    }

    public NamedCurve(int code, String name, BigInteger generator, BigInteger prime) {
        this.code = (short) code;
        this.name = name;
        this.generatorX = generator;
        this.generatorY = prime;
    }
}
