package unnamed;

public interface FocusNode extends StateReadingScope, oj2 {

    /**
     * One shared constant, FocusNodeDefaults.a, seen by every implementer.
     */
    public static final FocusNodeDefaults DEFAULT = FocusNodeDefaults.a;
}
