package unnamed;

/** A shared default object that a composition local hands out when nothing is provided. */
public final class FallbacksHolder {
    public static final FallbacksHolder value = new FallbacksHolder();

    private FallbacksHolder() {
    }
}
