package unnamed;

/** The Material "ArrowUpward" icon, built on first use. */
public final class ArrowIcons {
    private static ImageVector arrowUpward;

    private ArrowIcons() {
    }

    /** An upward arrow with its tip at (12, 4). */
    public static ImageVector getArrowUpward() {
        if (arrowUpward == null) {
            arrowUpward = Icons.filled("Filled.ArrowUpward",
                    new float[][]{{4, 12, 5.41f, 13.41f, 11, 7.83f, 11, 20, 13, 20, 13, 7.83f, 18.58f, 13.42f, 20, 12, 12, 4}});
        }
        return arrowUpward;
    }
}
