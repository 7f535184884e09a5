package unnamed;

/** A value a {@link ValueHolder2} holds. */
public interface HeldValue {
}
