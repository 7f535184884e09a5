package unnamed;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;

import kotlin.Unit;

/** A UDP socket: its channel (V) and the readiness interests of its selector (W). */
public final class UdpDatagramSocket {
    public final DatagramChannel V;
    public final SelectableInterestOps W;

    public UdpDatagramSocket(DatagramChannel channel, SelectableInterestOps interests) {
        this.V = channel;
        this.W = interests;
    }

    /**
     * Sends buffer to target once the channel can take it: the calling thread waits for write
     * readiness, so the result is always Unit, never the suspension marker.
     */
    public Object b(ByteBuffer buffer, SocketAddress target, CompletionContinuation continuation) throws IOException {
        if (V.isBlocking()) {
            V.send(buffer, target);
            return Unit.INSTANCE;
        }
        try (Selector selector = Selector.open()) {
            V.register(selector, SelectionKey.OP_WRITE);
            while (V.send(buffer, target) == 0) {
                selector.select();
            }
        }
        return Unit.INSTANCE;
    }
}
