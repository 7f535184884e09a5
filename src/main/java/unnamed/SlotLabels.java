package unnamed;

import java.util.EnumMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Slot contents the facades hand out as singletons: fixed text labels and spacers (composables
 * that take any scope arguments before composer and flags), the label lambda typed as
 * {@link ComposableContent}, and the Material-style icons of the quick-button actions and of
 * deleting.
 */
public final class SlotLabels {
    private static final EnumMap<SlotAction, ImageVector> ON_ICONS = new EnumMap<>(SlotAction.class);
    private static final EnumMap<SlotAction, ImageVector> OFF_ICONS = new EnumMap<>(SlotAction.class);
    private static ImageVector delete;

    private SlotLabels() {
    }

    /** A label showing the string resource id, or literal when id is 0. */
    static Provider text(int key, int id, String literal) {
        return new Provider(key, false, new Block(id, literal, 0f));
    }

    /** A blank item height dp high (a spacer between list items). */
    static Provider spacer(int key, float height) {
        return new Provider(key, false, new Block(0, null, height));
    }

    /** A composable lambda of block that callers may also hold as a {@link ComposableContent}. */
    static ContentLambda content(int key, Object block) {
        return new ContentLambda(key, block);
    }

    /**
     * A composable lambda under the ComposableContent name: it runs the remembered lambda of block
     * with the arguments it is given (none, or scope and index, before composer and flags).
     */
    public static final class ContentLambda implements ComposableContent, Function2<Object, Object, Object>,
            Function3<Object, Object, Object, Object> {
        final Provider lambda;

        public ContentLambda(int key, Object block) {
            this.lambda = new Provider(key, false, block);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return lambda.invoke(composer, changed);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return lambda.invoke(scope, composer, changed);
        }

        @Override
        public Object invoke(Object scope, Object index, Object composer, Object changed) {
            return lambda.invoke(scope, index, composer, changed);
        }
    }

    /** Shows the text (or the blank space) whatever scope arguments come before composer and flags. */
    static final class Block implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
            Function4<Object, Object, Object, Object, Object> {
        final int id;
        final String literal;
        final float height;

        Block(int id, String literal, float height) {
            this.id = id;
            this.literal = literal;
            this.height = height;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            int flags = ((Number) changed).intValue();
            if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                if (literal == null && id == 0) {
                    SettingsComponentsKt.box(c, Padding.height(Modifier.INSTANCE, height), null);
                } else {
                    TextComponentsKt.text(id != 0 ? StringResources.stringResource(id, c) : literal, null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                }
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, 0);
        }

        @Override
        public Object invoke(Object scope, Object index, Object composer, Object changed) {
            return invoke(composer, 0);
        }
    }

    // ---- icons ---------------------------------------------------------------------------------

    /** The icon of a quick-button action; active is its "on" look (muted, torch lit, locked). */
    static ImageVector icon(SlotAction action, boolean active) {
        EnumMap<SlotAction, ImageVector> cache = active ? ON_ICONS : OFF_ICONS;
        ImageVector icon = cache.get(action);
        if (icon == null) {
            icon = Icons.filled("Brix." + action.name() + (active ? ".On" : ".Off"), shapes(action, active));
            cache.put(action, icon);
        }
        return icon;
    }

    /** Material "Delete": a bin with its lid. */
    static ImageVector deleteIcon() {
        if (delete == null) {
            delete = Icons.filled("Filled.Delete", new float[][]{
                    {6, 7, 18, 7, 18, 19, 16, 21, 8, 21, 6, 19},
                    {19, 4, 15.5f, 4, 14.5f, 3, 9.5f, 3, 8.5f, 4, 5, 4, 5, 6, 19, 6}});
        }
        return delete;
    }

    private static final float[] SLASH = {3.3f, 4.7f, 4.7f, 3.3f, 20.7f, 19.3f, 19.3f, 20.7f};

    /** Polygons in a 24 by 24 box; an inner polygon wound the other way leaves a hole. */
    private static float[][] shapes(SlotAction action, boolean active) {
        switch (action) {
            case MUTE: {
                float[][] mic = {{9, 3, 15, 3, 15, 12, 14, 14, 12, 15, 10, 14, 9, 12}, {11, 17, 13, 17, 13, 20, 11, 20},
                        {8, 20, 16, 20, 16, 22, 8, 22}, {5, 11, 7, 11, 8, 14, 12, 16, 16, 14, 17, 11, 19, 11, 18, 15, 12, 18, 6, 15}};
                return active ? append(mic, SLASH) : mic;
            }
            case TORCH: {
                float[][] torch = {{6, 2, 18, 2, 18, 5, 6, 5}, {6, 6, 18, 6, 14, 11, 14, 22, 10, 22, 10, 11}};
                return active ? torch : append(torch, SLASH);
            }
            case FLIP:
                return new float[][]{{12, 2, 17, 7, 13, 7, 13, 11, 11, 11, 11, 7, 7, 7},
                        {12, 22, 7, 17, 11, 17, 11, 13, 13, 13, 13, 17, 17, 17}};
            case INFO:
                return new float[][]{ring(12, 12, 10, 8, 16), {11, 6, 13, 6, 13, 8, 11, 8}, {11, 10, 13, 10, 13, 18, 11, 18}};
            case LOCK: {
                float[] body = {5, 10, 19, 10, 19, 22, 5, 22};
                float[] shackle = active
                        ? new float[]{7, 10, 7, 6, 9, 3, 15, 3, 17, 6, 17, 10, 15, 10, 15, 6.5f, 14, 5, 10, 5, 9, 6.5f, 9, 10}
                        : new float[]{7, 10, 7, 8, 7, 4, 9, 1, 15, 1, 17, 4, 17, 6, 15, 6, 15, 4.5f, 14, 3, 10, 3, 9, 4.5f, 9, 10};
                return new float[][]{body, shackle};
            }
            case ADAPTIVE_BITRATE:
                return new float[][]{{4, 14, 7, 14, 7, 20, 4, 20}, {10.5f, 9, 13.5f, 9, 13.5f, 20, 10.5f, 20},
                        {17, 4, 20, 4, 20, 20, 17, 20}};
            default:
                return new float[][]{gear()};
        }
    }

    private static float[][] append(float[][] polygons, float[] extra) {
        float[][] all = java.util.Arrays.copyOf(polygons, polygons.length + 1);
        all[polygons.length] = extra;
        return all;
    }

    /** A ring: the outer circle of n points one way round, then the inner one the other way. */
    private static float[] ring(float cx, float cy, float outer, float inner, int n) {
        float[] points = new float[4 * n + 4];
        for (int i = 0; i <= n; i++) {
            double a = 2 * Math.PI * i / n;
            points[2 * i] = cx + (float) (outer * Math.cos(a));
            points[2 * i + 1] = cy + (float) (outer * Math.sin(a));
            points[2 * (n + 1) + 2 * i] = cx + (float) (inner * Math.cos(-a));
            points[2 * (n + 1) + 2 * i + 1] = cy + (float) (inner * Math.sin(-a));
        }
        return points;
    }

    /** A cog of eight teeth around a hole. */
    private static float[] gear() {
        int teeth = 8;
        float[] outline = new float[4 * teeth * 2];
        for (int i = 0; i < 4 * teeth; i++) {
            double a = 2 * Math.PI * (i - 0.5) / (4 * teeth);
            float r = (i % 4 == 0 || i % 4 == 1) ? 10.5f : 7.5f;
            outline[2 * i] = 12 + (float) (r * Math.cos(a));
            outline[2 * i + 1] = 12 + (float) (r * Math.sin(a));
        }
        float[] hole = ring(12, 12, 0f, 3.5f, 12);
        float[] points = java.util.Arrays.copyOf(outline, outline.length + hole.length / 2);
        System.arraycopy(hole, hole.length / 2, points, outline.length, hole.length / 2);
        return points;
    }
}
