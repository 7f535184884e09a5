package unnamed;

/** A pointer icon backed by a platform icon type (Compose's AndroidPointerIcon side of PointerIcon). */
public interface PointerIconKind extends PointerIconSpec {
}
