package unnamed;

/**
 * The kind of a descriptor. The JSON format writes CLASS and OBJECT kinds as objects, LIST as
 * arrays, MAP as objects keyed by the entries' keys, ENUM as the constant's name and the
 * primitive kinds as plain values.
 */
public class SerialKinds {
    public static final SerialKinds ENUM = new SerialKinds("ENUM");
    public static final SerialKinds CONTEXTUAL = new SerialKinds("CONTEXTUAL");

    public final String kindName;

    public SerialKinds(String kindName) {
        this.kindName = kindName;
    }

    @Override
    public String toString() {
        return kindName;
    }
}
