package unnamed;

/** What owns a draw context's transform: W is the context it draws into. */
public final class d0 {
    public uf W;

    public d0(uf context) {
        this.W = context;
    }
}
