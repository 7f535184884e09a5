package unnamed;

/** The {@link Outer} that carries content. */
public final class Inner implements Outer {
    public final Object content;

    public Inner(Object content) {
        this.content = content;
    }
}
