package unnamed;

/** A modifier under the name the screens give it; every Modifier is one, and then() keeps it a Modifier. */
public interface UiModifier extends ContextElementBase {
    @Override
    default Modifier then(ContextElementBase other) {
        return Modifier.concat(this, other);
    }
}
