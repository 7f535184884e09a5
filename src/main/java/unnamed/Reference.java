package unnamed;

/** A shape: gives the outline it has at a size (packed floats), layout direction and density. */
public interface Reference {
    ComposableLambdasKt createOutline(long size, Object layoutDirection, Object density);
}
