/*
 * Tracks the security parameters of a DTLS connection in two slots. The pending slot is filled
 * during a handshake and is moved into the active slot by completeHandshake. Readers take the
 * monitor on this object so that they see a consistent pair. exportKeyMaterial works only from the
 * active parameters once a handshake has completed.
 */
package unnamed;

public final class DtlsKeyingContext {
    public SecurityParameters pendingParams;
    public SecurityParameters activeParams;
    public RecordBuffer primaryBuffer;
    public RecordBuffer secondaryBuffer;
    public SignatureAlgorithm[] sendQueue;
    public MultiTypeWrapper writeState;
    public MultiTypeWrapper readState;
    /**
     * Set once, when the class is loaded, and shared by every instance.
     */
    public static long startNanos = System.nanoTime();
    /** Random bytes for the record layer (explicit IVs, padding, dummy MAC input). */
    public final NonceGenerator keyBlock = new NonceGenerator();

    public final byte[] exportKeyMaterial() {
        SecurityParameters active;
        // Reads the field under the lock and then runs every check on that local snapshot, so a
        // handshake finishing at the same moment cannot change the parameters halfway through.
        synchronized (this) {
            active = this.activeParams;
        }
        // Every failed precondition calls Check.fail and then returns null; when all of them pass,
        // the method derives a result.
        if (active == null) {
            Check.fail("Export of key material unavailable before handshake completion");
            return null;
        } else if (!active.extendedMasterSecret) {
            Check.fail("Export of key material requires extended_master_secret");
            return null;
        } else if (ProtocolVersions.isTls13(active.negotiatedVersion)) {
            Check.fail("Export of key material only available from notifyHandshakeComplete()");
            return null;
        } else {
            // The seed is the client random followed by the server random, in that order.
            byte[] seed = IoStreams.concatenate(active.clientRandom, active.serverRandom);
            if (active.masterSecret == null) {
                Check.fail("Export of key material only available from notifyHandshakeComplete()");
                return null;
            }
            // Derives 60 bytes from the master secret through the negotiated PRF, using this label
            // and the seed.
            return active.masterSecret.deriveUsingPrf(active.prfAlgorithm, "EXTRACTOR-dtls_srtp", seed, 60).extract();
        }
    }

    public final MultiTypeWrapper getReadState() {
        return readState;
    }

    public final synchronized SecurityParameters getEffectiveParams() {
        SecurityParameters params;
        params = this.pendingParams;
        // Pending parameters take priority while a handshake is under way. The result is null only
        // when neither slot is set.
        if (params == null) {
            params = this.activeParams;
        }
        return params;
    }

    /** The same as getEffectiveParams(). */
    public final SecurityParameters getSecurityParameters() {
        return getEffectiveParams();
    }

    public final synchronized byte[] getSessionId() {
        return activeParams == null ? null : activeParams.sessionId;
    }

    public final synchronized SecurityParameters getPendingParams() {
        return this.pendingParams;
    }

    public final void completeHandshake(TlsPeer tlsPeer) throws TlsFatalAlert {
        synchronized (this) {
            // Fails with alert code 80 when no handshake has set pending parameters, which also
            // covers a second call for the same handshake.
            if (this.pendingParams == null) {
                short s = 80;
                throw new TlsFatalAlert(s, null, null);
            }
            // Moves the parameters from pending to active inside a single lock, so no reader can
            // see both slots empty or both slots filled.
            this.activeParams = this.pendingParams;
            this.pendingParams = null;
        }
        // The peer must be a TlsClientProtocol. Any other type throws ClassCastException, and a
        // null peer fails at getClass().
        TlsClientProtocol tlsClientProtocol = (TlsClientProtocol) tlsPeer;
        tlsClientProtocol.getClass();
        try {
            // Runs after the promotion above. Any exception from reading the session id is
            // discarded.
            tlsClientProtocol.sessionId = tlsClientProtocol.context.getSessionId();
        } catch (Exception unused) {
        }
    }
}
