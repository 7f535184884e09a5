package unnamed;

/**
 * Passes tag 6 to the superclass; pattern starts as "*".
 */
public final class WildcardConfig extends TaggedContainer implements Wildcard {
    public String pattern = "*";

    public WildcardConfig() {
        super((byte) 6);
    }
}
