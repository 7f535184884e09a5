package unnamed;

/** A shape (Compose's Shape): the outline it has at a size, layout direction and density. */
public interface Shape extends Reference {
}
