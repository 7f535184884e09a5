package unnamed

/** An ImageVectorBuilder with the default tint (unspecified) and blend mode (SrcIn), for Kotlin callers. */
fun ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    autoMirror: Boolean = false,
): ImageVectorBuilder = ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, 0L, 0, autoMirror, 96)
