package unnamed;

import java.net.SocketAddress;

/** A datagram to send: the packet bytes (a) and the address they go to (b). */
public final class OutgoingDatagram {
    public final IoByteBuffer a;
    public final SocketAddress b;

    public OutgoingDatagram(IoByteBuffer packet, SocketAddress address) {
        this.a = packet;
        this.b = address;
    }
}
