package unnamed;

/** Credentials a TLS peer authenticates with: a certificate chain and what signs for it. */
public interface TlsCredentials {
}
