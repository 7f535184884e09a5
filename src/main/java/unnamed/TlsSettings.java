package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;

/**
 * The local TLS identity: the crypto provider, a certificate and its private key. The constructor
 * makes a fresh EC P-256 key and a self-signed certificate, as a WebRTC endpoint uses; its
 * fingerprint goes into the SDP offer.
 */
public final class TlsSettings {
    public final MultiTypeWrapper container;
    public final DtlsConfig certificate;
    public final PrivateKeyHolder privateKey;

    public TlsSettings(MultiTypeWrapper container) throws GeneralSecurityException {
        this.container = container;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair keyPair = generator.generateKeyPair();
        this.certificate = DtlsConfig.selfSigned(keyPair, "WebRTC");
        this.privateKey = new EcKey(keyPair.getPrivate());
    }
}
