package unnamed;

/** How scrollables show overscroll (OverscrollConfiguration): the glow colour and the padding it keeps. */
public final class OverscrollConfig {
    public final long glowColor;
    public final ContainerScope padding;

    public OverscrollConfig(long glowColor, ContainerScope padding) {
        this.glowColor = glowColor;
        this.padding = padding;
    }
}
