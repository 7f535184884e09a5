package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.XECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPublicKeySpec;
import java.util.Arrays;

import javax.crypto.KeyAgreement;

/**
 * One ephemeral ECDHE agreement on a TLS named group, run by the platform's crypto provider:
 * getMessage() is our public value as TLS sends it (an uncompressed point, or the 32/56-byte
 * little-endian u of x25519/x448), process() takes the peer's, getHandler() gives the shared
 * secret.
 */
public final class EphemeralAgreement {
    public final MultiTypeWrapper crypto;
    private final String curve;
    private final boolean montgomery;
    private final KeyPair keyPair;
    private PublicKey peerKey;

    public EphemeralAgreement(MultiTypeWrapper crypto, String curve, boolean montgomery) {
        this.crypto = crypto;
        this.curve = curve;
        this.montgomery = montgomery;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(montgomery ? "XDH" : "EC");
            generator.initialize(montgomery ? new NamedParameterSpec(curve) : new ECGenParameterSpec(curve));
            this.keyPair = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(curve + " is not available", e);
        }
    }

    /** The agreement for a named group: x25519 (29), x448 (30), or secp256r1/384r1/521r1 (23-25). */
    public static EphemeralAgreement forGroup(MultiTypeWrapper crypto, int namedGroup) {
        switch (namedGroup) {
            case 23: return new EphemeralAgreement(crypto, "secp256r1", false);
            case 24: return new EphemeralAgreement(crypto, "secp384r1", false);
            case 25: return new EphemeralAgreement(crypto, "secp521r1", false);
            case 29: return new EphemeralAgreement(crypto, "X25519", true);
            case 30: return new EphemeralAgreement(crypto, "X448", true);
            default: throw new IllegalArgumentException("unsupported named group " + namedGroup);
        }
    }

    public byte[] getMessage() {
        if (montgomery) {
            return littleEndian(((XECPublicKey) keyPair.getPublic()).getU(), uLength());
        }
        ECPublicKey key = (ECPublicKey) keyPair.getPublic();
        int length = fieldLength(key.getParams());
        byte[] point = new byte[1 + 2 * length];
        point[0] = 4;
        System.arraycopy(BigIntegerUtils.toFixedBytes(key.getW().getAffineX(), length), 0, point, 1, length);
        System.arraycopy(BigIntegerUtils.toFixedBytes(key.getW().getAffineY(), length), 0, point, 1 + length, length);
        return point;
    }

    public void process(byte[] peerValue) throws IOException {
        try {
            if (montgomery) {
                byte[] reversed = peerValue.clone();
                for (int i = 0; i < reversed.length / 2; i++) {
                    byte b = reversed[i];
                    reversed[i] = reversed[reversed.length - 1 - i];
                    reversed[reversed.length - 1 - i] = b;
                }
                peerKey = KeyFactory.getInstance("XDH").generatePublic(
                        new XECPublicKeySpec(new NamedParameterSpec(curve), new BigInteger(1, reversed)));
            } else {
                ECParameterSpec params = ((ECPublicKey) keyPair.getPublic()).getParams();
                int length = fieldLength(params);
                if (peerValue.length != 1 + 2 * length || peerValue[0] != 4) {
                    throw new HandshakeException((short) 47, null, null);
                }
                ECPoint point = new ECPoint(new BigInteger(1, Arrays.copyOfRange(peerValue, 1, 1 + length)),
                        new BigInteger(1, Arrays.copyOfRange(peerValue, 1 + length, peerValue.length)));
                peerKey = KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, params));
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new HandshakeException((short) 47, null, e);
        }
    }

    public SharedSecret getHandler() {
        try {
            KeyAgreement agreement = KeyAgreement.getInstance(montgomery ? "XDH" : "ECDH");
            agreement.init(keyPair.getPrivate());
            agreement.doPhase(peerKey, true);
            return new SharedSecret(crypto, agreement.generateSecret());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("key agreement failed", e);
        }
    }

    private int uLength() {
        return "X448".equals(curve) ? 56 : 32;
    }

    private static int fieldLength(ECParameterSpec params) {
        return (params.getCurve().getField().getFieldSize() + 7) / 8;
    }

    private static byte[] littleEndian(BigInteger value, int length) {
        byte[] bigEndian = BigIntegerUtils.toFixedBytes(value, length);
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = bigEndian[length - 1 - i];
        }
        return out;
    }
}
