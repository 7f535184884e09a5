package unnamed;

/** Collects the seven values of an {@link Options}. */
public final class OptionsBuilder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
}
