package unnamed;

import java.net.SocketAddress;

/** A datagram to send: the packet bytes (a) and the address they go to (b). */
public final class lb0 {
    public final IoByteBuffer a;
    public final SocketAddress b;

    public lb0(IoByteBuffer packet, SocketAddress address) {
        this.a = packet;
        this.b = address;
    }
}
