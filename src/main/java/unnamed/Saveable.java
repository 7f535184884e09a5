package unnamed;

/** A layout node's measure policy as the node setters name it; the layout layer gives it its members. */
public interface Saveable {
}
