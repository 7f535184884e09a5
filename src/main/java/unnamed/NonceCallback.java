package unnamed;

import kotlin.Unit;

/** Writes the explicit nonce (the record sequence number) in front of an AEAD record body. Kind byte unused (3). */
public final class NonceCallback implements Callback0 {
    public final long sequence;

    public NonceCallback(long sequence, byte kind) {
        this.sequence = sequence;
    }

    @Override
    public Object invoke(Object packet) {
        ((PacketBuilder) packet).writeLong(sequence);
        return Unit.INSTANCE;
    }
}
