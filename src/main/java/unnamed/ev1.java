package unnamed;

/** A modifier under its short name; n appends another modifier (then). */
public interface ev1 extends ContextElementBase {
    default ev1 n(ContextElementBase other) {
        return Modifier.concat(this, other);
    }
}
