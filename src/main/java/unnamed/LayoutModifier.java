package unnamed;

/** A modifier given to a layout (the modifier parameter of a composable). */
public interface LayoutModifier extends ContextElementBase {
}
