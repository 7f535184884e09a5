package unnamed;

/** Icons under the names the settings screens call: an image vector tinted, with its description. */
public final class IconButtonsKt {
    private IconButtonsKt() {
    }

    /** icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults); bit 3 of defaults leaves the tint at the content colour. */
    public static void icon(Object imageVector, String contentDescription, Object modifier, long tint, Object composer, int changed,
            int defaults) {
        Icon.draw(imageVector, contentDescription, modifier instanceof ContextElementBase ? (ContextElementBase) modifier : null, tint,
                composer, changed, defaults | (modifier == null ? 4 : 0));
    }

    public static void Icon(Object imageVector, String contentDescription, Object modifier, long tint, Object composer, int changed,
            int defaults) {
        icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
