package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Several roles picked by kind. As the datagram link under WHIP's DTLS session (kind 0, see
 * Certificate2(Object)): packets the receive loop demultiplexes as DTLS arrive in packetQueue,
 * and sends go out through the UDP socket. As a crypto object (context plus value, kind given):
 * an ECDH domain (domainParameters) or a raw-key certificate (the parsed key). As a UI holder:
 * the view it serves, and the state and factory it was set up with.
 */
public class Certificate2 implements DatagramProtocol {
    public final byte kind;
    public Object context;
    public Object domainParameters;
    public Object view;
    public Object state;
    public Object factory;
    /** The UDP socket (a UdpStreamSocket) that DTLS records go out on. */
    public Object socket;
    public final LinkedBlockingQueue<byte[]> packetQueue;
    private volatile boolean closed;

    public Certificate2(byte kind) {
        this.kind = kind;
        this.packetQueue = null;
    }

    public Certificate2(Object context, Object value, byte kind) {
        this.kind = kind;
        this.context = context;
        this.domainParameters = value;
        this.packetQueue = null;
    }

    /** The ECDH domain of an ECDHE key exchange on a named curve (kind 5); build() starts one agreement. */
    public Certificate2(MultiTypeWrapper crypto, MessageFrame curve) {
        this(crypto, curve, (byte) 5);
    }

    public EphemeralAgreement build() {
        return EphemeralAgreement.forGroup((MultiTypeWrapper) context, ((MessageFrame) domainParameters).type);
    }

    /** The DTLS datagram link over a UdpStreamSocket. */
    public Certificate2(Object socket) {
        this.kind = 0;
        this.socket = socket;
        this.packetQueue = new LinkedBlockingQueue<>();
    }

    public InputMethodManager inputMethodManager() {
        return (InputMethodManager) ((View) view).getContext().getSystemService("input_method");
    }

    @Override
    public void send(byte[] buffer, int length) throws IOException {
        if (closed) {
            throw new IOException("Datagram link closed");
        }
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> SenderSendCoroutineKt.sendPacket(this, buffer, length, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new java.io.InterruptedIOException();
        }
    }

    @Override
    public int receive(byte[] buffer, int length, int waitMillis) throws IOException {
        if (closed) {
            return -1;
        }
        try {
            byte[] packet = packetQueue.poll(waitMillis, TimeUnit.MILLISECONDS);
            if (packet == null) {
                return -1;
            }
            int n = Math.min(length, packet.length);
            System.arraycopy(packet, 0, buffer, 0, n);
            return n;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new java.io.InterruptedIOException();
        }
    }

    /** Stops the link; the socket itself belongs to the WHIP client, which closes it. */
    @Override
    public void close() {
        closed = true;
        if (packetQueue != null) {
            packetQueue.clear();
        }
    }

    @Override
    public void failWithAlert(short alertDescription) {
        close();
    }

    @Override
    public int getReceiveLimit() {
        return 65507;
    }

    @Override
    public int getSendLimit() {
        return 1200;
    }
}
