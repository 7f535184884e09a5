package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.functions.Function1;

/**
 * One SRT connection in caller mode (HSv5), independent of the transport: packets go out through
 * the send function (one SRTLA link or another, picked per packet) and come in through
 * enqueue + flush. It runs the induction and conclusion handshake (with the HSREQ and stream id
 * extensions), numbers and keeps the data packets it sends, answers ACKs with ACKACK (taking the
 * RTT from them), resends what a NAK names and ends on SHUTDOWN. The owning sender learns of
 * connect, disconnect and rejection. Guarded by this object where noted.
 */
public final class SrtSocketState {
    static final int HANDSHAKE = 0, KEEPALIVE = 1, ACK = 2, NAK = 3, SHUTDOWN = 5, ACKACK = 6;
    static final int INDUCTION = 1, CONCLUSION = -1, SRT_MAGIC = 0x4A17;
    static final int MTU = 1500, FLOW_WINDOW = 8192, HISTORY = 8192;

    /** Packets in flight (sent, not yet acknowledged). */
    public static final class SendStats {
        public volatile int inflight;
    }

    public final SrtSender3 owner;
    private final Function1 out;
    public volatile SrtConnectionState state = SrtConnectionState.IDLE;
    /** The handshake packet last sent (the induction, then the conclusion), resent until an answer comes. */
    public volatile byte[] cachedConclusion;
    public volatile long rttMicros;
    public final SendStats sendStats = new SendStats();
    public volatile long dropCount;
    public volatile double rateMbps;
    public volatile long lastReceiveMs;
    public volatile long lastSendMs;

    private final ArrayDeque<byte[]> incoming = new ArrayDeque<>();
    private final LinkedHashMap<Integer, byte[]> sent = new LinkedHashMap<>();
    private int ownSocketId;
    private int peerSocketId;
    private int sequence;
    private int messageNumber = 1;
    private long startNanos = System.nanoTime();
    private long rateWindowStart;
    private long rateWindowBytes;

    public SrtSocketState(SrtSender3 owner, Function1 out) {
        this.owner = owner;
        this.out = out;
    }

    private int timestamp() {
        return (int) ((System.nanoTime() - startNanos) / 1000);
    }

    private void send(byte[] packet) {
        lastSendMs = System.currentTimeMillis();
        out.invoke(packet);
    }

    public boolean isOpen() {
        return state == SrtConnectionState.CONNECTED;
    }

    /** Drops what was queued or kept from an earlier connection. Caller holds the lock. */
    public void clear() {
        incoming.clear();
        synchronized (sent) {
            sent.clear();
        }
        sendStats.inflight = 0;
    }

    /** Starts a new connection: fresh ids and sequence, and the induction goes out. */
    public void reset() {
        byte[] induction;
        synchronized (this) {
            ThreadLocalRandom random = ThreadLocalRandom.current();
            ownSocketId = random.nextInt(1, Integer.MAX_VALUE);
            peerSocketId = 0;
            sequence = random.nextInt(0, 0x7FFFFFFF);
            messageNumber = 1;
            startNanos = System.nanoTime();
            state = SrtConnectionState.INDUCTION;
            induction = handshake(4, 2, INDUCTION, 0, null);
            cachedConclusion = induction;
        }
        send(induction);
    }

    public void retransmit(byte[] packet) {
        send(packet);
    }

    /** Forgets the answers queued but not yet handled. */
    public synchronized void clearPending() {
        incoming.clear();
    }

    /** Queues one packet from the peer. Caller holds the lock. */
    public void enqueue(byte[] packet) {
        incoming.add(packet);
    }

    /** Handles the queued packets. */
    public void flush() {
        while (true) {
            byte[] packet;
            synchronized (this) {
                packet = incoming.poll();
            }
            if (packet == null) return;
            lastReceiveMs = System.currentTimeMillis();
            if (packet.length < 16 || (packet[0] & 0x80) == 0) continue;
            handleControl(ByteBuffer.wrap(packet));
        }
    }

    private void handleControl(ByteBuffer b) {
        int type = (b.getInt(0) >>> 16) & 0x7FFF;
        switch (type) {
            case HANDSHAKE:
                handleHandshake(b);
                break;
            case ACK:
                handleAck(b);
                break;
            case NAK:
                resend(b);
                break;
            case SHUTDOWN:
                if (state == SrtConnectionState.CONNECTED) {
                    state = SrtConnectionState.CLOSED;
                    new ConnectionAction(owner, (byte) 1).invoke();
                }
                break;
            default:
                break;
        }
    }

    private void handleHandshake(ByteBuffer b) {
        if (b.limit() < 64) return;
        int version = b.getInt(16);
        int extension = b.getShort(22) & 0xFFFF;
        int hsType = b.getInt(36);
        int socketId = b.getInt(40);
        int cookie = b.getInt(44);
        byte[] conclusion = null;
        synchronized (this) {
            if (state == SrtConnectionState.INDUCTION && hsType == INDUCTION) {
                if (version != 5 || extension != SRT_MAGIC) {
                    state = SrtConnectionState.CLOSED;
                    owner.listener.onConnectionFailed("Malformed handshake: peer is not an SRT (HSv5) listener");
                    return;
                }
                state = SrtConnectionState.CONCLUSION;
                conclusion = handshake(5, 0, CONCLUSION, cookie, owner.streamId);
                cachedConclusion = conclusion;
            } else if (state == SrtConnectionState.CONCLUSION) {
                if (hsType == CONCLUSION) {
                    peerSocketId = socketId;
                    state = SrtConnectionState.CONNECTED;
                    cachedConclusion = null;
                } else if (hsType >= 1000) {
                    state = SrtConnectionState.CLOSED;
                    owner.listener.onConnectionFailed("SRT connection rejected, code " + hsType);
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        if (conclusion != null) {
            send(conclusion);
        } else {
            Log.i("Srtla", "srt: connected, peer socket " + peerSocketId);
            new ConnectionAction(owner, (byte) 0).invoke();
        }
    }

    private void handleAck(ByteBuffer b) {
        int ackNumber = b.getInt(4);
        if (b.limit() >= 24) {
            int lastAcked = b.getInt(16);
            rttMicros = b.getInt(20) & 0xFFFFFFFFL;
            synchronized (sent) {
                Iterator<Map.Entry<Integer, byte[]>> it = sent.entrySet().iterator();
                while (it.hasNext()) {
                    int seq = it.next().getKey();
                    // sequence numbers are 31 bits and wrap; older ones lie behind lastAcked
                    if (((lastAcked - seq) & 0x7FFFFFFF) > 0 && ((lastAcked - seq) & 0x7FFFFFFF) < 0x40000000) it.remove();
                    else break;
                }
                sendStats.inflight = sent.size();
            }
            owner.onRtt(rttMicros, sendStats.inflight);
        }
        if (ackNumber != 0) send(control(ACKACK, ackNumber, new byte[4]));
    }

    private void resend(ByteBuffer b) {
        int i = 16;
        while (i + 4 <= b.limit()) {
            int value = b.getInt(i);
            int first = value & 0x7FFFFFFF;
            int last = first;
            if (value < 0 && i + 8 <= b.limit()) {
                last = b.getInt(i + 4);
                i += 8;
            } else {
                i += 4;
            }
            for (int seq = first, n = 0; n < HISTORY; seq = (seq + 1) & 0x7FFFFFFF, n++) {
                byte[] packet;
                synchronized (sent) {
                    packet = sent.get(seq);
                }
                if (packet == null) {
                    dropCount++;
                } else {
                    byte[] copy = packet.clone();
                    copy[4] |= 0x04; // retransmitted flag
                    send(copy);
                }
                if (seq == last) break;
            }
        }
    }

    /** Sends TS bytes in one data packet; the size is returned, 0 when not connected. */
    public int sendData(byte[] payload) {
        if (state != SrtConnectionState.CONNECTED) return 0;
        ByteBuffer b = ByteBuffer.allocate(16 + payload.length);
        synchronized (this) {
            int seq = sequence;
            sequence = (sequence + 1) & 0x7FFFFFFF;
            // PP = 3 (a whole message in one packet), in order flag unset, no encryption
            b.putInt(seq).putInt((3 << 30) | (messageNumber & 0x03FFFFFF));
            messageNumber = (messageNumber + 1) & 0x03FFFFFF;
            b.putInt(timestamp()).putInt(peerSocketId).put(payload);
            synchronized (sent) {
                sent.put(seq, b.array());
                if (sent.size() > HISTORY) {
                    sent.remove(sent.keySet().iterator().next());
                    dropCount++;
                }
                sendStats.inflight = sent.size();
            }
            countRate(b.capacity());
        }
        send(b.array());
        return payload.length;
    }

    private void countRate(int bytes) {
        long now = System.currentTimeMillis();
        if (now - rateWindowStart >= 1000) {
            rateMbps = rateWindowBytes * 8 / 1_000_000.0 * 1000.0 / Math.max(1, now - rateWindowStart);
            rateWindowStart = now;
            rateWindowBytes = 0;
        }
        rateWindowBytes += bytes;
    }

    public void sendKeepAlive() {
        if (state == SrtConnectionState.CONNECTED) send(control(KEEPALIVE, 0, new byte[4]));
    }

    /** Ends the connection with a SHUTDOWN to the peer. */
    public void close() {
        boolean connected;
        synchronized (this) {
            connected = state == SrtConnectionState.CONNECTED;
            state = SrtConnectionState.CLOSED;
            cachedConclusion = null;
        }
        if (connected) send(control(SHUTDOWN, 0, new byte[4]));
    }

    private byte[] handshake(int version, int extension, int type, int cookie, String streamId) {
        ByteBuffer cif = ByteBuffer.allocate(48 + 16 + 8 + (streamId == null ? 0 : streamId.getBytes(java.nio.charset.StandardCharsets.UTF_8).length + 8));
        int flags = extension;
        if (version == 5) {
            flags = 0x1 | (streamId != null && !streamId.isEmpty() ? 0x4 : 0);
        }
        cif.putInt(version).putShort((short) 0).putShort((short) flags);
        cif.putInt(sequence).putInt(MTU).putInt(FLOW_WINDOW).putInt(type);
        cif.putInt(ownSocketId).putInt(cookie);
        cif.put(new byte[16]); // peer address, left to the listener
        if (version == 5) {
            int latency = owner.latencyMs & 0xFFFF;
            cif.putShort((short) 1).putShort((short) 3); // HSREQ, three words
            cif.putInt(0x010503).putInt(0x3F).putInt((latency << 16) | latency);
            if (streamId != null && !streamId.isEmpty()) {
                byte[] bytes = streamId.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                byte[] padded = java.util.Arrays.copyOf(bytes, (bytes.length + 3) / 4 * 4);
                cif.putShort((short) 5).putShort((short) (padded.length / 4));
                // the stream id travels as 32-bit words with their bytes reversed
                for (int i = 0; i < padded.length; i += 4) {
                    cif.put(padded[i + 3]).put(padded[i + 2]).put(padded[i + 1]).put(padded[i]);
                }
            }
        }
        byte[] body = java.util.Arrays.copyOf(cif.array(), cif.position());
        return control(HANDSHAKE, 0, body, 0);
    }

    private byte[] control(int type, int typeInfo, byte[] cif) {
        return control(type, typeInfo, cif, peerSocketId);
    }

    private byte[] control(int type, int typeInfo, byte[] cif, int destination) {
        ByteBuffer b = ByteBuffer.allocate(16 + cif.length);
        b.putInt((0x8000 | type) << 16).putInt(typeInfo).putInt(timestamp()).putInt(destination).put(cif);
        return b.array();
    }
}
