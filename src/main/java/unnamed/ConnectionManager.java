/*
 * Keeps a set of SRTLA links and coordinates their shared registration. addConnection builds links
 * that point back to this manager and share its handler, startConnection starts one link under the
 * current sequence value and any stored group id, and the link callbacks onGroupId,
 * onLinkRegistered and onRegistrationFailed move the shared state. Each of those callbacks first
 * checks the link against the current sequence, and reset advances that sequence. Changes to the
 * link list happen under lock, and the copy-on-write list lets selectConnection and onGroupId
 * iterate without locking.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class ConnectionManager {
    public volatile SrtlaRegistrationState state;
    public volatile byte[] initData;
    public ConnectionAction listener;
    public MediaBitrateAction config;
    public final CopyOnWriteArrayList connections;
    public volatile boolean autoReconnect;
    /** Links resolve the server to an IPv4 address when it has one. */
    public volatile boolean preferIpv4;
    /**
     * Read by startConnection as the link's base index and by every callback's matchesGeneration
     * check, so changing it splits links into current and out-of-date.
     */
    public final AtomicLong sequence;
    public final ValueHolder3 handler;
    public volatile SrtlaConnection activeConnection;
    /**
     * Guards state, initData, the list and the sequence together; listener calls and REG2 sends
     * happen after it is released.
     */
    public final Object lock;

    public ConnectionManager() {
        this.connections = new CopyOnWriteArrayList();
        this.state = SrtlaRegistrationState.IDLE;
        this.lock = new Object();
        this.sequence = new AtomicLong(0L);
        this.autoReconnect = true;
        this.handler = new ValueHolder3((Object) this);
    }

    public final void clearConnections() {
        synchronized (this.lock) {
            Iterator it = this.connections.iterator();
            while (it.hasNext()) {
                ((SrtlaConnection) it.next()).close();
            }
            // Unlike reset, this empties the list, so selectConnection returns null afterwards.
            this.connections.clear();
            this.activeConnection = null;
        }
    }

    public final void removeConnection(SrtlaConnection conn) {
        // The active link is cleared before the lock is taken, so a concurrent reader may briefly
        // still see it in the list.
        if (this.activeConnection == conn) {
            this.activeConnection = null;
        }
        synchronized (this.lock) {
            this.connections.remove(conn);
            conn.close();
        }
    }

    // Picks the connection with the highest non-negative priority,
    // restricted to available ones if any available connection exists.
    public final SrtlaConnection selectConnection() {
        long now = Clock.now();
        boolean hasActive = false;
        CopyOnWriteArrayList list = this.connections;
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                SrtlaConnection c = (SrtlaConnection) iterator.next();
                if (c.isAvailable(now) && c.priority() >= 0) {
                    hasActive = true;
                    break;
                }
            }
        }
        // Ties keep the earlier link because the comparison is strict; with no non-negative
        // priority the result is null. Example: A priority 5 unavailable, B priority 3 available
        // gives B; if B were also unavailable, A wins.
        Iterator iterator2 = list.iterator();
        iterator2.getClass();
        SrtlaConnection best = null;
        int maxPriority = -1;

        while (iterator2.hasNext()) {
            SrtlaConnection c2 = (SrtlaConnection) iterator2.next();
            int priority = c2.priority();
            boolean active = c2.isAvailable(now);
            if (priority >= 0) {
                if (hasActive && !active) continue;
                if (priority > maxPriority) {
                    maxPriority = priority;
                    best = c2;
                    continue;
                }
                continue;
            }
        }
        return best;
    }

    public final void startConnection(SrtlaConnection selected, String tag, int mediaType) {
        tag.getClass();
        synchronized (this.lock) {
            // The link is stamped with the current sequence before starting, which is what later
            // lets matchesGeneration accept its callbacks.
            long baseIndex = this.sequence.get();
            selected.setSequence(baseIndex);
            byte[] prefixData = this.initData;
            // A link started after onGroupId has run gets the group id at once, as the earlier
            // links received it there.
            if (prefixData != null) {
                selected.setInitData(prefixData);
            }
            selected.start(mediaType, baseIndex, tag);
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            this.state = SrtlaRegistrationState.IDLE;
            Iterator it = this.connections.iterator();
            while (it.hasNext()) {
                ((SrtlaConnection) it.next()).close();
            }
            // Moving the sequence on means callbacks that links pass to matchesGeneration are
            // checked against a new value; the links stay in the list but are closed.
            this.sequence.addAndGet(2L);
            this.initData = null;
            this.activeConnection = null;
        }
    }

    /** A plain SRT link is up: the connection runs at once. */
    public final void onLinkRegistered(SrtlaConnection conn) {
        ConnectionAction start = null;
        synchronized (this.lock) {
            // A link that registers while already RUNNING does not fire the listener a second
            // time.
            if (conn.matchesGeneration(this.sequence.get()) && this.state != SrtlaRegistrationState.RUNNING) {
                this.state = SrtlaRegistrationState.RUNNING;
                start = this.listener;
            }
        }
        if (start != null) start.invoke();
    }

    /** The receiver answered REG1 with the group id: every link now registers with it (REG2). */
    public final void onGroupId(SrtlaConnection conn, byte[] id) {
        synchronized (this.lock) {
            // Only the first matching answer while waiting for the group id is taken; any later
            // one finds the state already moved on.
            if (!conn.matchesGeneration(this.sequence.get()) || this.state != SrtlaRegistrationState.WAIT_FOR_GROUP_ID) return;
            this.initData = id;
            this.state = SrtlaRegistrationState.WAIT_FOR_REGISTERED;
        }
        for (Object each : this.connections) {
            ((SrtlaConnection) each).setInitData(id);
            ((SrtlaConnection) each).sendReg();
        }
    }

    /** A link gave up registering; the stream fails only while no link got registered. */
    public final void onRegistrationFailed(SrtlaConnection conn) {
        // Reads state without the lock.
        if (!conn.matchesGeneration(this.sequence.get()) || this.state == SrtlaRegistrationState.RUNNING) return;
        ConnectionAction start = this.listener;
        if (start != null) start.sender.listener.onConnectionFailed("SRTLA registration failed on " + conn.label);
    }

    public final SrtlaConnection addConnection(String name, float weight, RetryPolicy primaryPolicy, RetryPolicy secondaryPolicy) {
        SrtlaConnection conn;
        name.getClass();

        synchronized (this.lock) {
            // The link takes the autoReconnect value current at creation; later changes to the
            // flag don't reach it.
            conn = new SrtlaConnection(name, weight, primaryPolicy, secondaryPolicy, this.autoReconnect);
            conn.handler = this.handler;
            conn.manager = this;
            this.connections.add(conn);
        }
        return conn;
    }
}
