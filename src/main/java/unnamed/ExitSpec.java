package unnamed;

/** An exit transition (ExitTransition): the fade, slide, size change and scale it is made of. */
public final class ExitSpec {
    public final EnterSpec.Parts data;

    public ExitSpec(EnterSpec.Parts data) {
        this.data = data;
    }
}
