package unnamed;

import java.util.List;

/**
 * Settings of a TLS client hello (the offered cipher suites and the SNI server name). It also
 * carries factory, a slot that a screen effect fills while it is active.
 */
public final class RequestBuilder {
    public List cipherSuites;
    public String serverName;
    public Object factory;
}
