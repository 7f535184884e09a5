package unnamed;

/** A modifier under the name delegating nodes keep it by; every Modifier is one. */
public interface NodeModifier extends ContextElementBase {
}
