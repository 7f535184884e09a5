package unnamed;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.ThreadLocalRandom;

/**
 * One SRTLA link: a UDP socket (bound to one network through the primary policy) to the SRTLA
 * receiver, or straight to the SRT listener for plain SRT. For SRTLA it registers with the group
 * (probe, REG1, REG2, REG3), answers and sends keep-alives, and counts the packets the receiver
 * acknowledged. SRT packets it receives go to the handler. A reader thread runs per start.
 */
public final class SrtlaConnection {
    static final int KEEPALIVE = 0x9000, SRTLA_ACK = 0x9100, REG1 = 0x9200, REG2 = 0x9201, REG3 = 0x9202;
    static final int REG_ERR = 0x9210, REG_NGP = 0x9211, REG_NAK = 0x9212;
    static final int ID_LEN = 256;
    /** start() modes: SRTLA registration, or plain SRT. */
    public static final int MODE_SRTLA = 1, MODE_SRT = 2;

    /** The link's registration as the session log shows it. */
    public enum Registration { IDLE, PREREG, WAITREG, REG }

    public static final class Stats {
        public volatile int inFlight;
    }

    public final String label;
    public final String type;
    public final int weight;
    public final RetryPolicy primaryPolicy;
    public final RetryPolicy secondaryPolicy;
    public final boolean autoReconnect;
    public final Object lock = new Object();
    public final Stats stats = new Stats();
    public ConnectionEvents handler;
    public ConnectionManager manager;
    public volatile Registration registrationState = Registration.IDLE;
    public volatile RegStep regState;
    public byte[] groupId;
    public long regTimestamp;
    public int regRetries;
    public int attempts;
    public volatile long bytesSent;
    public volatile long lastSeenMs;
    private volatile long generation = -1;
    private volatile int mode;
    private volatile DatagramSocket socket;
    private volatile Thread reader;
    private volatile boolean closed;
    private long lastKeepAliveMs;

    public SrtlaConnection(String label, float weight, RetryPolicy primaryPolicy, RetryPolicy secondaryPolicy, boolean autoReconnect) {
        this.label = label;
        this.type = label;
        this.weight = Math.round(weight);
        this.primaryPolicy = primaryPolicy;
        this.secondaryPolicy = secondaryPolicy;
        this.autoReconnect = autoReconnect;
    }

    public void setSequence(long generation) {
        this.generation = generation;
    }

    public boolean matchesGeneration(long generation) {
        return this.generation == generation;
    }

    /** The group id to register with (REG2), once the group exists. */
    public void setInitData(byte[] id) {
        synchronized (lock) {
            groupId = id.clone();
            regState = RegStep.REG2;
        }
    }

    /** Opens the link to the host and port of url and starts registering (SRTLA) or marks it usable (SRT). */
    public void start(int mode, long generation, String url) {
        close();
        this.mode = mode;
        this.generation = generation;
        closed = false;
        URI uri = URI.create(url);
        Thread thread = new Thread(() -> run(uri.getHost(), uri.getPort(), generation), "srtla-" + label);
        thread.setDaemon(true);
        reader = thread;
        thread.start();
    }

    private void run(String host, int port, long generation) {
        while (!closed && matchesGeneration(generation) && reader == Thread.currentThread()) {
            try (DatagramSocket s = new DatagramSocket()) {
                if (primaryPolicy != null) primaryPolicy.bind(s);
                s.connect(resolve(host), port);
                s.setSoTimeout(200);
                socket = s;
                attempts++;
                onOpen();
                byte[] buffer = new byte[2048];
                while (!closed && matchesGeneration(generation)) {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    try {
                        s.receive(packet);
                        onPacket(Arrays.copyOf(packet.getData(), packet.getLength()));
                    } catch (SocketTimeoutException timeout) {
                        // housekeeping below
                    }
                    tick();
                }
            } catch (IOException e) {
                if (closed || reader != Thread.currentThread()) return;
                registrationState = Registration.IDLE;
                if (secondaryPolicy != null) secondaryPolicy.onFailure(this, e);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException interrupted) {
                    return;
                }
            } finally {
                if (reader == null || reader == Thread.currentThread()) socket = null;
            }
        }
    }

    private InetAddress resolve(String host) throws IOException {
        if (manager != null && manager.preferIpv4) {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                if (address instanceof java.net.Inet4Address) return address;
            }
        }
        return InetAddress.getByName(host);
    }

    private void onOpen() {
        lastSeenMs = Clock.now();
        if (mode == MODE_SRT) {
            registrationState = Registration.REG;
            if (manager != null) manager.onLinkRegistered(this);
            return;
        }
        byte[] group = manager != null ? manager.initData : null;
        synchronized (lock) {
            if (group != null) {
                groupId = group.clone();
                regState = RegStep.REG2;
            } else {
                // a probe: REG2 with an id the receiver doesn't know, answered by REG_NGP
                groupId = new byte[ID_LEN];
                ThreadLocalRandom.current().nextBytes(groupId);
                regState = null;
                if (manager != null && (manager.state == SrtlaRegistrationState.IDLE
                        || manager.state == SrtlaRegistrationState.WAIT_FOR_REMOTE_SOCKET_CONNECTED)) {
                    manager.state = SrtlaRegistrationState.WAIT_FOR_PROBE;
                }
            }
            regTimestamp = Clock.now();
            regRetries = 0;
        }
        sendReg();
    }

    /** Sends the registration message of the current step (probe and REG2 carry the id, REG1 too). */
    public void sendReg() {
        byte[] id;
        int messageType;
        synchronized (lock) {
            id = groupId;
            messageType = regState == RegStep.REG1 ? REG1 : REG2;
            registrationState = regState == null ? Registration.PREREG : Registration.WAITREG;
        }
        if (id == null) return;
        ByteBuffer b = ByteBuffer.allocate(2 + ID_LEN);
        b.putShort((short) messageType).put(id, 0, ID_LEN);
        write(b.array());
    }

    private void onPacket(byte[] data) {
        lastSeenMs = Clock.now();
        int messageType = data.length >= 2 ? ((data[0] & 0xFF) << 8) | (data[1] & 0xFF) : 0;
        if (mode == MODE_SRTLA && (messageType & 0xF000) == 0x9000) {
            switch (messageType) {
                case REG_NGP:
                    if (handler != null) handler.handleRegNgp(this);
                    break;
                case REG2:
                    if (data.length >= 2 + ID_LEN && regState == RegStep.REG1 && manager != null) {
                        manager.onGroupId(this, Arrays.copyOfRange(data, 2, 2 + ID_LEN));
                    }
                    break;
                case REG3:
                    synchronized (lock) {
                        regState = RegStep.REGISTERED;
                    }
                    registrationState = Registration.REG;
                    if (handler != null) handler.handleRegistered(this);
                    break;
                case REG_ERR:
                case REG_NAK:
                    Log.w("Srtla", "srtla-client: registration refused on " + label + " (" + Integer.toHexString(messageType) + ")");
                    registrationState = Registration.IDLE;
                    if (manager != null) manager.onRegistrationFailed(this);
                    break;
                case SRTLA_ACK:
                    // the receiver lists the sequence numbers it got over this link
                    int acked = (data.length - 4) / 4;
                    synchronized (stats) {
                        stats.inFlight = Math.max(0, stats.inFlight - acked);
                    }
                    break;
                default:
                    break;
            }
            return;
        }
        if (handler != null) handler.onData(this, data);
    }

    private void tick() {
        long now = Clock.now();
        if (mode != MODE_SRTLA) return;
        if (registrationState != Registration.REG) {
            boolean resend;
            synchronized (lock) {
                resend = now - regTimestamp >= 2000;
                if (resend) {
                    regTimestamp = now;
                    regRetries++;
                }
            }
            if (resend) {
                if (regRetries > 5 && manager != null) {
                    manager.onRegistrationFailed(this);
                    synchronized (lock) {
                        regRetries = 0;
                    }
                }
                sendReg();
            }
        } else if (now - lastKeepAliveMs >= 1000) {
            lastKeepAliveMs = now;
            ByteBuffer b = ByteBuffer.allocate(10);
            b.putShort((short) KEEPALIVE).putLong(System.currentTimeMillis());
            write(b.array());
        }
    }

    private void write(byte[] data) {
        DatagramSocket s = socket;
        if (s == null) return;
        try {
            s.send(new DatagramPacket(data, data.length));
            bytesSent += data.length;
        } catch (IOException e) {
            Log.w("Srtla", "srtla link " + label + ": " + e.getMessage());
        }
    }

    /** Sends one SRT packet over this link. */
    public void send(byte[] packet) {
        if (registrationState != Registration.REG) return;
        if ((packet[0] & 0x80) == 0) {
            synchronized (stats) {
                stats.inFlight++;
            }
        }
        write(packet);
    }

    public boolean isAvailable(long now) {
        return registrationState == Registration.REG && now - lastSeenMs <= 4000;
    }

    /** The link's share for routing: its weight, less for packets waiting to be acknowledged; -1 when unusable. */
    public int priority() {
        if (registrationState != Registration.REG || weight <= 0) return -1;
        return Math.max(0, weight * 100 - stats.inFlight);
    }

    public int pendingCount() {
        return stats.inFlight;
    }

    public void close() {
        closed = true;
        DatagramSocket s = socket;
        if (s != null) s.close();
        Thread thread = reader;
        if (thread != null && thread != Thread.currentThread()) thread.interrupt();
        reader = null;
        registrationState = Registration.IDLE;
        stats.inFlight = 0;
    }
}
