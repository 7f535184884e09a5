package unnamed;

/** Material icons the settings screens draw: "OpenWith" for changing a position. */
public final class Icons {
    private static ImageVector position;

    private Icons() {
    }

    /** Four arrows pointing outwards from the centre. */
    public static ImageVector position() {
        if (position == null) {
            position = filled("Filled.OpenWith", new float[][]{
                    {10, 9, 14, 9, 14, 6, 17, 6, 12, 1, 7, 6, 10, 6},
                    {9, 10, 6, 10, 6, 7, 1, 12, 6, 17, 6, 14, 9, 14},
                    {23, 12, 18, 7, 18, 10, 15, 10, 15, 14, 18, 14, 18, 17},
                    {14, 15, 10, 15, 10, 18, 7, 18, 12, 23, 17, 18, 14, 18}});
        }
        return position;
    }

    /** A 24 by 24 icon filling closed polygons, each given as x, y pairs. */
    static ImageVector filled(String name, float[][] polygons) {
        PathBuilder path = new PathBuilder((byte) 3);
        for (float[] points : polygons) {
            path.moveTo(points[0], points[1]);
            for (int i = 2; i < points.length; i += 2) {
                path.lineTo(points[i], points[i + 1]);
            }
            path.close();
        }
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidColorBrush(TextDefaults.color));
        return builder.build();
    }
}
