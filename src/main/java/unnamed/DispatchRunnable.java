/*
 * Delivers a code and a payload to the owner's sink when run; the code keeps only its low byte, so
 * 257 arrives as 1.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final DispatchOwner owner;
    public final byte code;
    public final Object payload;

    public DispatchRunnable(DispatchOwner card, int code, Object token) {
        this.owner = card;
        this.code = (byte) code;
        this.payload = token;
    }

    @Override
    public final void run() {
        ((MessageSink) this.owner.sink).deliver(this.code, this.payload);
    }
}
