package unnamed;

/** An event delivered to a {@link Job}: what happened and the object it concerns. */
public final class JobEvent {
    public final int type;
    public final Object payload;

    public JobEvent(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
