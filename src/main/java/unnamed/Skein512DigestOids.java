package unnamed;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** The identifier of the Skein-512-512 digest. */
public final class Skein512DigestOids {
    /**
     * Skein-512-512. No registry assigns Skein an identifier, so this one is made under the UUID
     * arc 2.25 (ITU-T X.667) from the name-based UUID of "Skein-512-512".
     */
    public static final ObjectIdentifier a = new ObjectIdentifier("2.25." + uuidNumber(
            UUID.nameUUIDFromBytes("Skein-512-512".getBytes(StandardCharsets.US_ASCII))));

    private Skein512DigestOids() {
    }

    private static BigInteger uuidNumber(UUID uuid) {
        return new BigInteger(1, java.nio.ByteBuffer.allocate(16)
                .putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array());
    }
}
