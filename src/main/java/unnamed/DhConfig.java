package unnamed;

/** The finite-field group a DH key exchange uses (a named group 256-260) and whether its values are padded to the prime's length. */
public class DhConfig {
    public final int namedGroup;
    public final boolean padded;

    public DhConfig(int namedGroup, boolean padded) {
        this.namedGroup = namedGroup;
        this.padded = padded;
    }
}
