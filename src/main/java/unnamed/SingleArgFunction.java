package unnamed;

/** A function of one argument; the same type as {@link Callback0}. */
public interface SingleArgFunction extends Callback0 {
}
