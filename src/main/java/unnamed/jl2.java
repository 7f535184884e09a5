package unnamed;

/** An element a node tree holds. */
public final class jl2 {
}
