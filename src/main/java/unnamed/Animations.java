package unnamed;

/**
 * Draws a painter in a scope: draw(scope, painter, size, alpha, colorFilter); mask bits leave the
 * size (2: the scope's), alpha (4: 1) and colour filter (8: none) at their defaults.
 */
public final class Animations {
    private Animations() {
    }

    public static void run(SceneState scope, Motion painter, long size, float alpha, Finisher colorFilter, int mask) {
        painter.draw(scope, (mask & 2) != 0 ? scope.getSize() : size, (mask & 4) != 0 ? 1f : alpha,
                (mask & 8) != 0 ? null : colorFilter);
    }
}
