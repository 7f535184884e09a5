package unnamed;

/** A holder whose content only its {@link Inner} form carries. */
public interface Outer {
}
