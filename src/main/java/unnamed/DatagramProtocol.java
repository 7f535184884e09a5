package unnamed;

import java.io.IOException;

/**
 * A datagram link with DTLS-style limits: the raw transport under a DTLS connection, or the
 * protected connection itself. receive returns -1 when nothing arrived within waitMillis.
 */
public interface DatagramProtocol {
    void send(byte[] buffer, int length) throws IOException;

    int receive(byte[] buffer, int length, int waitMillis) throws IOException;

    void close();

    /** Ends the link after a fatal error, telling the peer the alert where a connection exists. */
    void failWithAlert(short alertDescription);

    int getReceiveLimit();

    int getSendLimit();
}
