package unnamed;

/** Static helpers that the renamer gathered under one name: string building for now. */
public final class ShadowModifiersKt {
    private ShadowModifiersKt() {
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder joinToBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** A data-class hash step: adds the float's hash to hash, then multiplies by factor. */
    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return joinToBuilder(a, b, c, d, e);
    }

    public static StringBuilder startDescription(String a, String b, String c, String d, String e) {
        return joinToBuilder(a, b, c, d, e);
    }

    public static void appendPairs(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** a + b + c: the string template of a toString or a message. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Appends b and c to the builder and gives the whole text. */
    public static String concat(StringBuilder a, String b, String c) {
        return a.append(b).append(c).toString();
    }

    /** prefix + value + suffix. */
    public static String surround(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Same step as hashFloat. */
    public static int mixHash(float value, int hash, int factor) {
        return hashFloat(value, hash, factor);
    }

    public static StringBuilder beginToString(String a, float b, String c, float d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** The end of withTransform on a draw context: restores the canvas saved before, then the size. */
    public static void restore(DataHolder context, long size) {
        context.getCallback().restore();
        context.setDeadline(size);
    }

    /** Same as restore, for a draw scope's own context. */
    public static void restoreAfter(DrawScopeState.Context context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }

    /** Stores the node's new composite key hash in its slot and applies it to the node with setter. */
    public static void updateKeyHash(int hash, Composer composer, int value, Object setter) {
        Composer c = Composer.of(composer);
        c.updateRememberedValue(hash);
        c.apply(value, setter);
    }

    /** A string resource read inside its own replace group (key), as a composable branch reads it. */
    public static String orNone(Composer composer, int groupKey, int id, Composer composer2, boolean isNode) {
        return ResourceHelpers.stringResource(composer, groupKey, id, composer2, isNode);
    }

    /** Same as {@link #orNone}, under another caller's name. */
    public static String i(Composer composer, int groupKey, int id, Composer composer2, boolean isNode) {
        return ResourceHelpers.stringResource(composer, groupKey, id, composer2, isNode);
    }

    /** The modifier inside the scaffold's padding, then padded horizontally and vertically in dp (a card's place). */
    public static Modifier cardModifier(ContainerScope scaffoldPadding, Object modifier, float horizontal, float vertical) {
        return Shapes.cardModifier(scaffoldPadding, modifier, horizontal, vertical);
    }

    /** Same as {@link #cardModifier}, under another caller's name. */
    public static Modifier padding(ContainerScope scaffoldPadding, Object modifier, float horizontal, float vertical) {
        return Shapes.cardModifier(scaffoldPadding, modifier, horizontal, vertical);
    }

    /** Same as {@link #cardModifier}, under another caller's name. */
    public static Modifier f(ContainerScope scaffoldPadding, Object modifier, float horizontal, float vertical) {
        return Shapes.cardModifier(scaffoldPadding, modifier, horizontal, vertical);
    }
}
