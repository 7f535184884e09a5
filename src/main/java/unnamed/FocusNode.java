package unnamed;

public interface FocusNode extends StateReadingScope, oj2 {

    /**
     * One shared constant, hu.a, seen by every implementer.
     */
    public static final hu DEFAULT = hu.a;
}
