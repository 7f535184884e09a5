package unnamed;

/** What a connection row names; the row shows its text (toString). */
public interface Parameters {
}
