package unnamed;

/** A boolean result a callback leaves for its caller. */
public final class Flag {
    public boolean result;
}
