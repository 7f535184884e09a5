package unnamed;

/** Icons built once by the screens that draw them and kept for later calls. */
public final class ImageResources {
    /** "AutoMirrored.Filled.ArrowBack", or null until first drawn. */
    public static ImageVector autoMirroredArrowBack;

    private ImageResources() {
    }
}
