package unnamed;

import javax.net.ssl.X509TrustManager;

/**
 * Settings for an HttpClient: shortTimeout bounds connecting, longTimeout each read and write
 * (milliseconds, 0 = none). trustManager replaces the platform's certificate checks when set.
 */
public final class ClientConfig {
    public long shortTimeout = 10_000L;
    public long longTimeout = 10_000L;
    public X509TrustManager trustManager;
}
