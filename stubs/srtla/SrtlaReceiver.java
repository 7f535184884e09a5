// Stands in for an SRTLA receiver (the server side of SRT link aggregation, as srtla_rec) in tries and tests.
package srtla;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * An SRTLA receiver on one loopback UDP socket. REG1 (the sender's half id in the first 128 bytes)
 * makes a group and is answered by REG2 with the full id (sender half, then a random receiver
 * half); REG2 with a known id registers the sending address as a link of that group (REG3), with an
 * unknown id it gets REG_NGP; keep-alives from links are echoed. SRT packets from a group's links go
 * to the upstream SRT listener from the group's one upstream UDP socket; the listener's ACKs go
 * back over all the group's links, its other packets over the link heard from last (as srtla_rec
 * does). Every tenth SRT data packet on a link is acknowledged to it with an SRTLA ACK listing the
 * ten sequence numbers. Links silent for 10 s are dropped, then groups left without links. One
 * thread runs everything.
 */
public final class SrtlaReceiver {
    // Packet types as unnamed.SrtlaConnection sends and expects them
    static final int KEEPALIVE = 0x9000, SRTLA_ACK = 0x9100, REG1 = 0x9200, REG2 = 0x9201, REG3 = 0x9202;
    static final int REG_ERR = 0x9210, REG_NGP = 0x9211;
    static final int ID_LEN = 256, ACK_EVERY = 10, TIMEOUT_MS = 10_000;
    static final int SRT_ACK = 0x8002;

    private static final class Link {
        final int[] sequences = new int[ACK_EVERY];
        int count;
        long lastSeen = System.currentTimeMillis();
    }

    private static final class Group {
        final byte[] id;
        final DatagramChannel upstream;
        final Map<SocketAddress, Link> links = new LinkedHashMap<>();
        SocketAddress last;
        long lastSeen = System.currentTimeMillis();

        Group(byte[] id, DatagramChannel upstream) {
            this.id = id;
            this.upstream = upstream;
        }
    }

    private final int port;
    private final SocketAddress upstreamAddress;
    private final List<Group> groups = new ArrayList<>();
    private final Map<SocketAddress, Group> groupOfLink = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger linksRegistered = new AtomicInteger();
    private final AtomicLong packetsForwarded = new AtomicLong();
    private final AtomicLong packetsReturned = new AtomicLong();
    private final ByteBuffer buffer = ByteBuffer.allocate(65536);
    private volatile boolean running;
    private Selector selector;
    private DatagramChannel socket;
    private Thread thread;

    public SrtlaReceiver(int port, SocketAddress upstream) {
        this.port = port;
        this.upstreamAddress = upstream;
    }

    public void start() throws IOException {
        selector = Selector.open();
        socket = DatagramChannel.open().bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        socket.configureBlocking(false).register(selector, SelectionKey.OP_READ);
        running = true;
        thread = new Thread(this::loop, "srtla-receiver");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() throws IOException, InterruptedException {
        running = false;
        selector.wakeup();
        thread.join(2000);
        for (Group g : groups) g.upstream.close();
        socket.close();
        selector.close();
    }

    public int getPort() {
        return socket.socket().getLocalPort();
    }

    /** Links registered (REG3 sent to a new address) since start. */
    public int getLinksRegistered() {
        return linksRegistered.get();
    }

    /** SRT packets sent on to the upstream listener. */
    public long getPacketsForwarded() {
        return packetsForwarded.get();
    }

    /** Packets of the upstream listener sent back to links (an ACK counts once). */
    public long getPacketsReturned() {
        return packetsReturned.get();
    }

    private void loop() {
        long lastSweep = System.currentTimeMillis();
        while (running) {
            try {
                selector.select(1000);
                Iterator<SelectionKey> keys = selector.selectedKeys().iterator();
                while (keys.hasNext()) {
                    SelectionKey key = keys.next();
                    keys.remove();
                    if (!key.isValid()) continue;
                    if (key.channel() == socket) {
                        SocketAddress from;
                        while ((from = receive(socket)) != null) fromLink(from, copy());
                    } else {
                        Group g = (Group) key.attachment();
                        while (receive(g.upstream) != null) fromUpstream(g, copy());
                    }
                }
                long now = System.currentTimeMillis();
                if (now - lastSweep >= 1000) {
                    lastSweep = now;
                    sweep(now);
                }
            } catch (IOException e) {
                if (running) System.err.println("srtla receiver: " + e);
            }
        }
    }

    private SocketAddress receive(DatagramChannel channel) throws IOException {
        buffer.clear();
        try {
            SocketAddress from = channel.receive(buffer);
            buffer.flip();
            return from;
        } catch (java.net.PortUnreachableException e) {
            return null; // the upstream listener isn't there (yet)
        }
    }

    private byte[] copy() {
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        return data;
    }

    private void fromLink(SocketAddress from, byte[] data) throws IOException {
        if (data.length < 2) return;
        int type = (data[0] & 0xFF) << 8 | (data[1] & 0xFF);
        Group group = groupOfLink.get(from);
        Link link = group == null ? null : group.links.get(from);
        switch (type) {
            case REG1: {
                if (data.length < 2 + ID_LEN) return;
                byte[] id = new byte[ID_LEN];
                System.arraycopy(data, 2, id, 0, ID_LEN / 2);
                byte[] half = new byte[ID_LEN / 2];
                random.nextBytes(half);
                System.arraycopy(half, 0, id, ID_LEN / 2, ID_LEN / 2);
                DatagramChannel upstream = DatagramChannel.open();
                upstream.connect(upstreamAddress).configureBlocking(false);
                Group g = new Group(id, upstream);
                upstream.register(selector, SelectionKey.OP_READ, g);
                groups.add(g);
                send(from, ByteBuffer.allocate(2 + ID_LEN).putShort((short) REG2).put(id).array());
                return;
            }
            case REG2: {
                if (data.length < 2 + ID_LEN) return;
                byte[] id = Arrays.copyOfRange(data, 2, 2 + ID_LEN);
                Group g = null;
                for (Group each : groups) {
                    if (Arrays.equals(each.id, id)) g = each;
                }
                if (g == null) {
                    send(from, shortPacket(REG_NGP));
                } else if (group != null && group != g) {
                    send(from, shortPacket(REG_ERR));
                } else {
                    if (link == null) {
                        g.links.put(from, new Link());
                        groupOfLink.put(from, g);
                        linksRegistered.incrementAndGet();
                    }
                    g.last = from;
                    send(from, shortPacket(REG3));
                }
                return;
            }
            case KEEPALIVE:
                if (link != null) {
                    link.lastSeen = System.currentTimeMillis();
                    send(from, data);
                }
                return;
            default:
                break;
        }
        // Other SRTLA types (0x9nnn) aren't for the listener; SRT only comes from registered links.
        if ((type & 0xF000) == 0x9000 || link == null || data.length < 16) return;
        link.lastSeen = group.lastSeen = System.currentTimeMillis();
        group.last = from;
        if ((data[0] & 0x80) == 0) {
            link.sequences[link.count++] = ByteBuffer.wrap(data).getInt(0);
            if (link.count == ACK_EVERY) {
                ByteBuffer ack = ByteBuffer.allocate(4 + 4 * ACK_EVERY).putInt(SRTLA_ACK << 16);
                for (int seq : link.sequences) ack.putInt(seq);
                send(from, ack.array());
                link.count = 0;
            }
        }
        try {
            group.upstream.write(ByteBuffer.wrap(data));
            packetsForwarded.incrementAndGet();
        } catch (java.net.PortUnreachableException e) {
            // no listener on the upstream address: the packet is lost, as on a network
        }
    }

    private void fromUpstream(Group group, byte[] data) throws IOException {
        if (data.length < 16 || group.links.isEmpty()) return;
        int type = (data[0] & 0xFF) << 8 | (data[1] & 0xFF);
        if (type == SRT_ACK) {
            for (SocketAddress address : group.links.keySet()) send(address, data);
        } else if (group.last != null) {
            send(group.last, data);
        }
        packetsReturned.incrementAndGet();
    }

    private void send(SocketAddress to, byte[] data) throws IOException {
        socket.send(ByteBuffer.wrap(data), to);
    }

    private static byte[] shortPacket(int type) {
        return new byte[]{(byte) (type >> 8), (byte) type};
    }

    private void sweep(long now) throws IOException {
        for (Iterator<Group> groupIt = groups.iterator(); groupIt.hasNext(); ) {
            Group g = groupIt.next();
            for (Iterator<Map.Entry<SocketAddress, Link>> it = g.links.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<SocketAddress, Link> e = it.next();
                if (now - e.getValue().lastSeen > TIMEOUT_MS) {
                    it.remove();
                    groupOfLink.remove(e.getKey());
                    if (e.getKey().equals(g.last)) g.last = null;
                }
            }
            if (g.links.isEmpty() && now - g.lastSeen > TIMEOUT_MS) {
                g.upstream.close();
                groupIt.remove();
            }
        }
    }
}
