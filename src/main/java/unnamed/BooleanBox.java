package unnamed;

/** A mutable boolean shared between a collector and the code that created it. */
public final class BooleanBox {
    public boolean value;
}
