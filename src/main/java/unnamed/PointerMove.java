package unnamed;

/** A pointer event handed to a pointer listener. */
public interface PointerMove {
}
