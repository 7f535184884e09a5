package unnamed;

/** What a cached drawing built (DrawResult): block draws it, given the draw scope. */
public final class DrawResult {
    public final Callback0 block;

    public DrawResult(Callback0 block) {
        this.block = block;
    }
}
