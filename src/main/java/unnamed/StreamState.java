/*
 * Immutable snapshot of a live stream: its status, bitrates, connections, audio and video toggles,
 * donation services, error and reconnect progress. New states come from copy, which takes a value
 * for every field except throughput plus an int mask whose set bits keep the original's value
 * instead. copy then null-checks the required results before building the state. equals, hashCode
 * and toString cover all twenty fields in declaration order, and the no-argument constructor gives
 * the idle starting state.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Immutable state of a stream.
 */
public final class StreamState {
    public final ConnectionStatus status;
    /**
     * May be null; the default state has no message.
     */
    public final String message;
    /** Outbound bitrate in kbps. */
    public final long bitrateKbps;
    /**
     * No parameter of copy sets this, so every copy keeps the original's throughput.
     */
    public final String throughput;
    /**
     * Must be non-null for copy; the default state uses UnitObject.INSTANCE.
     */
    public final List connections;
    public final List moblinkRelays;
    /**
     * adaptiveBitrateKbps is stored and copied independently of this flag, under its own mask bit
     * 0x80.
     */
    public final boolean adaptiveBitrateEnabled;
    public final long adaptiveBitrateKbps;
    public final boolean micMuted;
    public final AudioRoute micSource;
    public final boolean torchOn;
    public final boolean blackScreenOn;
    /** Active video effect. */
    public final VideoEffect videoEffect;
    public final boolean overlayVisible;
    /**
     * A nullable Boolean: null in the default state, giving a third value beside true and false,
     * and hashCode adds 0 for it.
     */
    public final Boolean donationWidgetConnected;
    /**
     * Must be non-null, since hashCode dereferences it and copy rejects a null choice.
     */
    public final Map donationServices;
    /**
     * Nullable, unlike status; null adds 0 to hashCode.
     */
    public final ConnectionReason phase;
    /** The current error, or null. */
    public final ErrorInfo error;
    /**
     * Null in the default state; copy and hashCode both allow null here.
     */
    public final Long connectedAtElapsedMs;
    public final int reconnectAttempt;

    /**
     * Stores every argument as given, with no null checks; those checks happen in copy.
     */
    public StreamState(ConnectionStatus status, String message, long bitrateKbps, String throughput, List connections, List moblinkRelays, boolean adaptiveBitrateEnabled, long adaptiveBitrateKbps, boolean micMuted, AudioRoute micSource, boolean torchOn, boolean blackScreenOn, VideoEffect videoEffect, boolean overlayVisible, Boolean donationWidgetConnected, Map donationServices, ConnectionReason phase, ErrorInfo error, Long connectedAtElapsedMs, int reconnectAttempt) {
        this.status = status;
        this.message = message;
        this.bitrateKbps = bitrateKbps;
        this.throughput = throughput;
        this.connections = connections;
        this.moblinkRelays = moblinkRelays;
        this.adaptiveBitrateEnabled = adaptiveBitrateEnabled;
        this.adaptiveBitrateKbps = adaptiveBitrateKbps;
        this.micMuted = micMuted;
        this.micSource = micSource;
        this.torchOn = torchOn;
        this.blackScreenOn = blackScreenOn;
        this.videoEffect = videoEffect;
        this.overlayVisible = overlayVisible;
        this.donationWidgetConnected = donationWidgetConnected;
        this.donationServices = donationServices;
        this.phase = phase;
        this.error = error;
        this.connectedAtElapsedMs = connectedAtElapsedMs;
        this.reconnectAttempt = reconnectAttempt;
    }

    /** Copies original; each set bit in flags keeps the original's value for that field. */
    public static StreamState copy(StreamState original, ConnectionStatus status, String message, long bitrateKbps, List connections, List moblinkRelays, boolean adaptiveBitrateEnabled, long adaptiveBitrateKbps, boolean micMuted, AudioRoute micSource, boolean torchOn, boolean blackScreenOn, VideoEffect videoEffect, boolean overlayVisible, Boolean donationWidgetConnected, LinkedHashMap donationServices, ConnectionReason phase, ErrorInfo error, Long connectedAtElapsedMs, int reconnectAttempt, int flags) {
        // Bits follow field order, from 0x1 for status to 0x80000 for reconnectAttempt; throughput
        // has no bit and 0x8 is never tested. To change only torchOn, pass flags 0xFFBFF, with
        // every bit from 0x1 through 0x80000 set except 0x400, so every other field comes from
        // original. Flags 0 takes every argument as given.
        ConnectionStatus newStatus = (flags & 1) != 0 ? original.status : status;
        String newMessage = (flags & 2) != 0 ? original.message : message;
        long newBitrateKbps = (flags & 4) != 0 ? original.bitrateKbps : bitrateKbps;
        // Read from original whatever the flags are, so original must be non-null even when every
        // bit is clear.
        String throughput = original.throughput;
        List newConnections;
        if ((flags & 0x10) != 0) {
            newConnections = original.connections;
        } else {
            newConnections = connections;
        }
        List newMoblinkRelays;
        if ((flags & 0x20) != 0) {
            newMoblinkRelays = original.moblinkRelays;
        } else {
            newMoblinkRelays = moblinkRelays;
        }
        boolean newAdaptiveEnabled = (flags & 0x40) != 0 ? original.adaptiveBitrateEnabled : adaptiveBitrateEnabled;
        long newAdaptiveKbps = (flags & 0x80) != 0 ? original.adaptiveBitrateKbps : adaptiveBitrateKbps;
        boolean newMicMuted = (flags & 0x100) != 0 ? original.micMuted : micMuted;
        AudioRoute newMicSource;
        if ((flags & 0x200) != 0) {
            newMicSource = original.micSource;
        } else {
            newMicSource = micSource;
        }
        boolean newTorchOn = (flags & 0x400) != 0 ? original.torchOn : torchOn;
        boolean newBlackScreenOn = (flags & 0x800) != 0 ? original.blackScreenOn : blackScreenOn;
        VideoEffect newVideoEffect = (flags & 0x1000) != 0 ? original.videoEffect : videoEffect;
        boolean newOverlayVisible = (flags & 0x2000) != 0 ? original.overlayVisible : overlayVisible;
        Boolean newDonationWidget = (flags & 0x4000) != 0 ? original.donationWidgetConnected : donationWidgetConnected;
        // donationServices arrives as a LinkedHashMap but is stored as the wider Map type, so the
        // original's map may be any Map.
        Map newDonationServices = (flags & 0x8000) != 0 ? original.donationServices : donationServices;
        ConnectionReason newPhase = (flags & 0x10000) != 0 ? original.phase : phase;
        ErrorInfo newError = (flags & 0x20000) != 0 ? original.error : error;
        Long newConnectedAt = (flags & 0x40000) != 0 ? original.connectedAtElapsedMs : connectedAtElapsedMs;
        int newReconnectAttempt = (flags & 0x80000) != 0 ? original.reconnectAttempt : reconnectAttempt;
        // Each getClass throws NullPointerException if original, or the chosen status, throughput,
        // connections, moblinkRelays, micSource, videoEffect or donationServices, is null.
        // message, donationWidgetConnected, phase, error and connectedAtElapsedMs may stay null.
        original.getClass();
        newStatus.getClass();
        throughput.getClass();
        newConnections.getClass();
        newMoblinkRelays.getClass();
        newMicSource.getClass();
        newVideoEffect.getClass();
        newDonationServices.getClass();
        return new StreamState(newStatus, newMessage, newBitrateKbps, throughput, newConnections, newMoblinkRelays, newAdaptiveEnabled, newAdaptiveKbps, newMicMuted, newMicSource, newTorchOn, newBlackScreenOn, newVideoEffect, newOverlayVisible, newDonationWidget, newDonationServices, newPhase, newError, newConnectedAt, newReconnectAttempt);
    }

    /** {@link #copy} under the name of Kotlin's default-argument copy; flags work the same way. */
    public static StreamState copy$default(StreamState original, ConnectionStatus status, String message, long bitrateKbps, List connections, List moblinkRelays, boolean adaptiveBitrateEnabled, long adaptiveBitrateKbps, boolean micMuted, AudioRoute micSource, boolean torchOn, boolean blackScreenOn, VideoEffect videoEffect, boolean overlayVisible, Boolean donationWidgetConnected, LinkedHashMap donationServices, ConnectionReason phase, ErrorInfo error, Long connectedAtElapsedMs, int reconnectAttempt, int flags) {
        return copy(original, status, message, bitrateKbps, connections, moblinkRelays, adaptiveBitrateEnabled, adaptiveBitrateKbps, micMuted, micSource, torchOn, blackScreenOn, videoEffect, overlayVisible, donationWidgetConnected, donationServices, phase, error, connectedAtElapsedMs, reconnectAttempt, flags);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamState)) {
            return false;
        }
        StreamState other = (StreamState) o;
        // status, micSource, videoEffect and phase are compared by reference, other object fields
        // through ObjectsUtil.areEqual and primitives by value, and the method returns false at
        // the first mismatch.
        if (status != other.status) {
            return false;
        }
        if (!ObjectsUtil.areEqual(message, other.message)) {
            return false;
        }
        if (bitrateKbps != other.bitrateKbps) {
            return false;
        }
        if (!ObjectsUtil.areEqual(throughput, other.throughput)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(connections, other.connections)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(moblinkRelays, other.moblinkRelays)) {
            return false;
        }
        if (adaptiveBitrateEnabled != other.adaptiveBitrateEnabled) {
            return false;
        }
        if (adaptiveBitrateKbps != other.adaptiveBitrateKbps) {
            return false;
        }
        if (micMuted != other.micMuted) {
            return false;
        }
        if (micSource != other.micSource) {
            return false;
        }
        if (torchOn != other.torchOn) {
            return false;
        }
        if (blackScreenOn != other.blackScreenOn) {
            return false;
        }
        if (videoEffect != other.videoEffect) {
            return false;
        }
        if (overlayVisible != other.overlayVisible) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.donationWidgetConnected, other.donationWidgetConnected)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(donationServices, other.donationServices)) {
            return false;
        }
        if (phase != other.phase) {
            return false;
        }
        if (!ObjectsUtil.areEqual(error, other.error)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(connectedAtElapsedMs, other.connectedAtElapsedMs)) {
            return false;
        }
        // reconnectAttempt decides the result once every other field has matched.
        return reconnectAttempt == other.reconnectAttempt;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash and multiplies by 31, in declaration order. Nullable
        // fields add 0 when null, while status, micSource, videoEffect and donationServices are
        // dereferenced and so must be non-null.
        int result = status.hashCode() * 31;
        int zero = 0;
        String message = this.message;
        int h1 = BitUtil.hashString(BitUtil.hashLong((result + (message == null ? 0 : message.hashCode())) * 31, 31, bitrateKbps), throughput, 31);
        int connectionsHash = BitUtil.hashList(connections, h1, 31);
        int h2 = BitUtil.hashBoolean(BitUtil.hashLong(BitUtil.hashBoolean(BitUtil.hashList(this.moblinkRelays, connectionsHash, 31), 31, this.adaptiveBitrateEnabled), 31, adaptiveBitrateKbps), 31, this.micMuted);
        int h3 = BitUtil.hashBoolean(BitUtil.hashBoolean((micSource.hashCode() + h2) * 31, 31, torchOn), 31, blackScreenOn);
        int h4 = BitUtil.hashBoolean((videoEffect.hashCode() + h3) * 31, 31, overlayVisible);
        Boolean donationWidget = this.donationWidgetConnected;
        int h5 = (h4 + (donationWidget == null ? 0 : donationWidget.hashCode())) * 31;
        int h6 = (donationServices.hashCode() + h5) * 31;
        ConnectionReason reason = this.phase;
        int h7 = (h6 + (reason == null ? 0 : reason.hashCode())) * 31;
        ErrorInfo info = this.error;
        int h8 = (h7 + (info == null ? 0 : info.hashCode())) * 31;
        Long connectedAt = this.connectedAtElapsedMs;
        int h9 = (h8 + (connectedAt != null ? connectedAt.hashCode() : zero)) * 31;
        // reconnectAttempt is added last, with no further multiply.
        return Integer.hashCode(reconnectAttempt) + h9;
    }

    public final String toString() {
        // Lists every field by name in declaration order; null fields print as null.
        return "StreamState(status=" + status + ", message=" + message + ", bitrateKbps=" + bitrateKbps + ", throughput=" + throughput + ", connections=" + connections + ", moblinkRelays=" + moblinkRelays + ", adaptiveBitrateEnabled=" + adaptiveBitrateEnabled + ", adaptiveBitrateKbps=" + adaptiveBitrateKbps + ", micMuted=" + micMuted + ", micSource=" + micSource + ", torchOn=" + torchOn + ", blackScreenOn=" + blackScreenOn + ", videoEffect=" + videoEffect + ", overlayVisible=" + overlayVisible + ", donationWidgetConnected=" + donationWidgetConnected + ", donationServices=" + donationServices + ", phase=" + phase + ", error=" + error + ", connectedAtElapsedMs=" + connectedAtElapsedMs + ", reconnectAttempt=" + reconnectAttempt + ")";
    }

    public StreamState() {
        // The idle state: Idle status, AudioRoute.AUTO and VideoEffect.NONE, every boolean false,
        // every numeric field zero and every nullable field null. The two lists use the shared
        // UnitObject.INSTANCE and the donation map uses ArrangementSpec.INSTANCE.
        this(ConnectionStatus.Idle, null, 0L, "", UnitObject.INSTANCE, UnitObject.INSTANCE, false, 0L, false, AudioRoute.AUTO, false, false, VideoEffect.NONE, false, null, ArrangementSpec.INSTANCE, null, null, null, 0);
    }
}
