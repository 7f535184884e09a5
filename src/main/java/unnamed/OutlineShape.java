package unnamed;

/** The shape of a surface, under the name the player overlay keeps it. */
public interface OutlineShape extends Shape {
}
