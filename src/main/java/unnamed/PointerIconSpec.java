package unnamed;

/** A mouse pointer icon (Compose's PointerIcon); PointerIconHelper shows it on a view. */
public interface PointerIconSpec {
}
