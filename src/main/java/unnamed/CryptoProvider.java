package unnamed;

/** The crypto provider of a TLS context (nothing is called through this type). */
public interface CryptoProvider {
}
