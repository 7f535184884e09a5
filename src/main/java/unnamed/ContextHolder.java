package unnamed;

public final class ContextHolder implements o70 {
    public final TlsSocketOutput owner;
    public final d70 context;

    public ContextHolder(TlsSocketOutput socket2, d70 context) {
        // Fails with a NullPointerException for a null context; owner is not checked.
        context.getClass();
        this.owner = socket2;
        this.context = context;
    }

    @Override
    public final d70 g() {
        return this.context;
    }
}
