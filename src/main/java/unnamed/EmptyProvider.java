package unnamed;

/** The provider a host uses when none is given: it provides nothing. */
public final class EmptyProvider {
    public static final EmptyProvider INSTANCE = new EmptyProvider();

    private EmptyProvider() {
    }
}
