package unnamed;

/** The credentials a TLS server presents in a key exchange. */
public interface KeyHolder {
}
