package unnamed;

/** Per-connection TLS options handed to a TlsSocketAdapter; the adapters read none of them so far. */
public final class TlsOptions {
}
