/*
 * TLS socket adapter that uses Conscrypt's static helpers to set and read ALPN protocols. It acts
 * only when Conscrypt is present and its version is supported; on any other socket it does nothing
 * or returns null.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements TlsSocketAdapter {
    public static final ConscryptPlatformFactory INSTANCE = new ConscryptPlatformFactory();
    public static final boolean conscryptAvailable;

    static {
        boolean z = false;
        try {
            // Passing false loads the version class without initializing it. A missing class
            // throws, is caught, and leaves the flag false.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptSupport.class.getClassLoader());
            if (Conscrypt.isAvailable() && ConscryptSupport.isVersionSupported()) {
                z = true;
            }
        } catch (NoClassDefFoundError | ClassNotFoundException unused) {
        }
        conscryptAvailable = z;
    }

    @Override
    public String getSelectedProtocol(SSLSocket sSLSocket) {
        if (isConscrypt(sSLSocket)) {
            return Conscrypt.getApplicationProtocol(sSLSocket);
        }
        // A non-Conscrypt socket gives null, not an empty string.
        return null;
    }

    @Override
    public boolean isConscrypt(SSLSocket sSLSocket) {
        return Conscrypt.isConscrypt(sSLSocket);
    }

    @Override
    public void configureTls(SSLSocket sSLSocket, String str, List list, TlsOptions options) {
        if (isConscrypt(sSLSocket)) {
            // The options are applied only to Conscrypt sockets. Session tickets are enabled
            // first, then the protocol list is converted to name strings and set as ALPN
            // protocols.
            Conscrypt.setUseSessionTickets(sSLSocket, true);
            LogSink logSink = AppLogging.instance;
            List list2 = Style.toProtocolNames(list);
            Conscrypt.setApplicationProtocols(sSLSocket, (String[]) list2.toArray(new String[0]));
        }
    }

    @Override
    public boolean isSupported() {
        return conscryptAvailable;
    }
}
