package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Collections;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

/** One attempt to reach the planner's host at one address: TCP first, then TLS when secure. */
public final class ConnectPlan {
    private final ConnectPlanner planner;
    public final InetAddress address;
    private Socket rawSocket;
    private Socket socket;

    ConnectPlan(ConnectPlanner planner, InetAddress address) {
        this.planner = planner;
        this.address = address;
    }

    /** True once the socket is fully set up. */
    public boolean isReady() {
        return socket != null;
    }

    public ConnectResult connectTcp() {
        Socket raw = new Socket();
        try {
            raw.connect(new InetSocketAddress(address, planner.port), planner.client.connectTimeoutMillis);
            raw.setSoTimeout(planner.client.readTimeoutMillis);
            rawSocket = raw;
            return new ConnectResult(this, null, null);
        } catch (IOException e) {
            closeQuietly(raw);
            return new ConnectResult(this, null, e);
        }
    }

    public ConnectResult connectTlsEtc() {
        if (!planner.secure) {
            socket = rawSocket;
            return new ConnectResult(this, null, null);
        }
        HttpClient client = planner.client;
        SSLSocket ssl = null;
        try {
            ssl = (SSLSocket) client.sslSocketFactory.createSocket(rawSocket, planner.host, planner.port, true);
            if (client.tls != null && client.tls.isSupported()) {
                client.tls.configureTls(ssl, planner.host, Collections.singletonList("http/1.1"), null);
            }
            ssl.startHandshake();
            if (!CertificateHostnameVerifier.INSTANCE.verify(planner.host, ssl.getSession())) {
                throw new SSLPeerUnverifiedException("Hostname " + planner.host + " not verified");
            }
            socket = ssl;
            return new ConnectResult(this, null, null);
        } catch (IOException e) {
            closeQuietly(ssl != null ? ssl : rawSocket);
            // A certificate the host fails at one address fails at every address.
            return new ConnectResult(this, null, e instanceof SSLException ? new FatalConnectException(e) : e);
        }
    }

    public ActiveConnection handleSuccess() {
        return new ActiveConnection(socket, address);
    }

    private static void closeQuietly(Socket socket) {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
            // the attempt failed already
        }
    }
}
