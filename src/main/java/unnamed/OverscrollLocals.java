package unnamed;

/** LocalOverscrollConfiguration: a grey glow with no padding unless provided; null turns overscroll off. */
public final class OverscrollLocals {
    public static final FlagHolder configuration = new FlagHolder(
            () -> new OverscrollConfig(ColorValue.fromArgb(0xFF666666), new ContainerScope.Fixed(0f, 0f, 0f, 0f)), (byte) 0);

    private OverscrollLocals() {
    }
}
