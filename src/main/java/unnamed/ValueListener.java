package unnamed;

/** Told each value a sink receives. */
public interface ValueListener {
    void onValue(Object value);
}
