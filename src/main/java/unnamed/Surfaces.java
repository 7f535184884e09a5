package unnamed;

/**
 * The material Surface as the icon buttons call it: surface(onClick, modifier, enabled, shape,
 * containerColor, contentColor, elevation, border, interactionSource, content, composer, changed,
 * defaults); content is a function of composer and changed flags.
 */
public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Object onClick, ContextElementBase modifier, boolean enabled, Reference shape, long containerColor,
            long contentColor, float elevation, Object border, Object interactionSource, Object content, Composer composer,
            int changed, int defaults) {
        SurfaceKt.surface(onClick, modifier, enabled, shape, containerColor, contentColor, border, content, composer);
    }
}
