package unnamed;

/** A modifier under the name some screens use; INSTANCE is the empty modifier chains start from. */
public interface ModifierBase extends ContextElementBase {
    EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}
