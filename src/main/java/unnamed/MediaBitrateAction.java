/*
 * Three callbacks bound to one sender and chosen by kind. Kind 0 routes an outgoing packet to a
 * connection, kind 1 queues a packet on the socket state and flushes it, and any other kind
 * applies a new video bitrate. Routing reads autoReconnect and the connection list from the
 * sender's connection manager. Only in autoReconnect mode does it spread packets over connections
 * by weighted random choice.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;

public final class MediaBitrateAction implements Function {
    public final byte kind;
    public final SrtSender3 sender;

    public MediaBitrateAction(SrtSender3 srtSender3, byte kind) {
        this.kind = kind;
        this.sender = srtSender3;
    }

    @Override
    public final Object apply(Object value) {
        byte kind = this.kind;
        SrtSender3 srtSender3 = this.sender;
        switch (kind) {
            case 0:
                byte[] packet = (byte[]) value;
                ConnectionManager connectionManager = srtSender3.connectionManager;
                connectionManager.getClass();
                SrtlaConnection connectionRunnable;
                // Without autoReconnect, every packet goes to selectConnection, whatever its first
                // byte.
                if (!connectionManager.autoReconnect) {
                    connectionRunnable = connectionManager.selectConnection();
                } else if ((packet[0] & 0x80) == 0) {
                    // Packets without the high bit go to a recently active connection, picked at random by score
                    long now = Clock.now();
                    CopyOnWriteArrayList copyOnWriteArrayList = connectionManager.connections;
                    int size = copyOnWriteArrayList.size();
                    // With no connections the packet is dropped, since a null target skips send.
                    if (size == 0) {
                        connectionRunnable = null;
                    } else {
                        final long[] weights = new long[size];
                        long totalWeight = 0;
                        for (int index = 0; index < size; index++) {
                            SrtlaConnection candidate = (SrtlaConnection) copyOnWriteArrayList.get(index);
                            int score = candidate.priority();
                            long weight = 0;
                            // Weight rule: a negative score gives 0. A score of 0 or more counts
                            // only if the connection was seen within 4000 ms, and 0 is raised to 1
                            // so it can still be picked. Scores 3, 0 and -1, all recent, give
                            // weights 3, 1 and 0.
                            if (score >= 0) {
                                boolean recent;
                                synchronized (candidate.lock) {
                                    recent = now - candidate.lastSeenMs <= 4000;
                                }
                                if (recent) {
                                    weight = score > 0 ? score : 1L;
                                }
                            }
                            weights[index] = weight;
                            totalWeight += weight;
                        }
                        // If no connection qualifies, routing falls back to selectConnection.
                        if (totalWeight == 0) {
                            connectionRunnable = connectionManager.selectConnection();
                        } else {
                            // The draw lies in [0, totalWeight) and is walked down by each nonzero
                            // weight. With weights 3, 1, 0, draws 0 to 2 stop at the first
                            // connection, and draw 3 reaches -1 at the second.
                            long nextLong = ThreadLocalRandom.current().nextLong(totalWeight);
                            connectionRunnable = null;
                            for (int index = 0; index < size; index++) {
                                if (weights[index] != 0) {
                                    connectionRunnable = (SrtlaConnection) copyOnWriteArrayList.get(index);
                                    nextLong -= weights[index];
                                    if (nextLong < 0) {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    connectionRunnable = connectionManager.selectConnection();
                }
                if (connectionRunnable != null) {
                    connectionRunnable.send(packet);
                }
                return UnitValue.INSTANCE;
            case 1:
                byte[] packet2 = (byte[]) value;
                SrtSocketState srtSocketState = srtSender3.socketState;
                srtSocketState.getClass();
                // Enqueuing holds the socket state's monitor, but flush runs after that monitor is
                // released.
                synchronized (srtSocketState) {
                    srtSocketState.enqueue(packet2);
                }
                srtSocketState.flush();
                return UnitValue.INSTANCE;
            default:
                long bitrate = (Long) value;
                // The Long is narrowed with (int) for the encoder. The controller gets the full
                // value divided by 1000 with truncation, so 2,500,999 becomes 2500.
                srtSender3.setVideoBitrateOnFly((int) bitrate);
                BitrateController bitrateController = srtSender3.bitrateController;
                if (bitrateController != null) {
                    bitrateController.updateBitrateKbps(bitrate / 1000L);
                }
                return UnitValue.INSTANCE;
        }
    }
}
