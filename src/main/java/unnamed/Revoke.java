package unnamed;

/** The interaction that withdraws an earlier grant (focus, hover) sent to the same listeners. */
public final class Revoke implements Element {
    public final Object grant;

    public Revoke(Object grant) {
        this.grant = grant;
    }
}
