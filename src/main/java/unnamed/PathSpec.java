/*
 * Builds a two-item path expression: a constant for baseValue, then either a constant for count or
 * a nested three-item node.
 */
package unnamed;

public final class PathSpec extends PathSpec2 {
    public int baseValue;
    public int count;
    public int extra;
    public int extraValue;

    @Override
    public final Expression buildPath() {
        int i = this.count;
        PathBuilder pathBuilder = new PathBuilder(2);
        pathBuilder.add(Expressions.constant(this.baseValue));
        int i2 = this.extra;
        // With extra 0, count is added directly: baseValue 7, count 3 gives [7, 3]. With extra 2
        // and extraValue 9 the result is [7, [3, 2, 9]].
        if (i2 == 0) {
            pathBuilder.add(Expressions.constant(i));
        } else {
            PathBuilder pathBuilder2 = new PathBuilder(3);
            pathBuilder2.add(Expressions.constant(i));
            pathBuilder2.add(Expressions.constant(i2));
            pathBuilder2.add(Expressions.constant(this.extraValue));
            PathNode innerNode = new PathNode(pathBuilder2, (byte) 0);
            // cachedSize is set to -1 on each node built here, nested and outer alike.
            innerNode.cachedSize = -1;
            pathBuilder.add(innerNode);
        }
        PathNode pathNode = new PathNode(pathBuilder, (byte) 0);
        pathNode.cachedSize = -1;
        return pathNode;
    }
}
