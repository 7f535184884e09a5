package unnamed;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * An X.509 certificate in DER form: the local DTLS certificate (self-signed, see selfSigned) or
 * one received from a peer. The no-argument form is an empty holder.
 */
public final class DtlsConfig {
    public final byte[] encoded;

    public DtlsConfig() {
        this.encoded = new byte[0];
    }

    public DtlsConfig(byte[] encoded) {
        this.encoded = encoded;
    }

    /**
     * A self-signed certificate for an EC P-256 key pair, signed with ECDSA-SHA256, valid from a
     * day ago for 30 days. WebRTC peers check it only against the SDP fingerprint.
     */
    public static DtlsConfig selfSigned(KeyPair keyPair, String commonName) throws GeneralSecurityException {
        byte[] ecdsaWithSha256 = der(0x30, der(0x06, new byte[]{0x2A, (byte) 0x86, 0x48, (byte) 0xCE, 0x3D, 0x04, 0x03, 0x02}));
        byte[] cn = der(0x0C, commonName.getBytes(StandardCharsets.UTF_8));
        byte[] name = der(0x30, der(0x31, der(0x30, der(0x06, new byte[]{0x55, 0x04, 0x03}), cn)));
        long now = System.currentTimeMillis();
        byte[] validity = der(0x30, utcTime(now - 86_400_000L), utcTime(now + 30L * 86_400_000L));
        byte[] serial = new BigInteger(63, new SecureRandom()).add(BigInteger.ONE).toByteArray();
        byte[] tbs = der(0x30,
            der(0xA0, der(0x02, new byte[]{2})),
            der(0x02, serial),
            ecdsaWithSha256,
            name,
            validity,
            name,
            keyPair.getPublic().getEncoded());
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(keyPair.getPrivate());
        signer.update(tbs);
        byte[] sig = signer.sign();
        byte[] bitString = new byte[sig.length + 1];
        System.arraycopy(sig, 0, bitString, 1, sig.length);
        return new DtlsConfig(der(0x30, tbs, ecdsaWithSha256, der(0x03, bitString)));
    }

    /** SHA-256 fingerprint as SDP writes it: upper-case hex pairs joined by colons. */
    public String fingerprint() throws GeneralSecurityException {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(encoded);
        StringBuilder sb = new StringBuilder(d.length * 3);
        for (byte b : d) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    private static byte[] utcTime(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyMMddHHmmss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return der(0x17, f.format(new Date(millis)).getBytes(StandardCharsets.US_ASCII));
    }

    /** One DER element: tag, definite length, then the parts concatenated. */
    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            body.write(p, 0, p.length);
        }
        int len = body.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream(len + 4);
        out.write(tag);
        if (len < 128) {
            out.write(len);
        } else if (len < 256) {
            out.write(0x81);
            out.write(len);
        } else {
            out.write(0x82);
            out.write(len >> 8);
            out.write(len);
        }
        out.write(body.toByteArray(), 0, len);
        return out.toByteArray();
    }
}
