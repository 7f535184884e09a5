package unnamed;

/** A path command of a vector image under the name some commands extend; see {@link PathNode}. */
public abstract class PathCommand extends PathNode {
    protected PathCommand(int flags) {
        super(flags);
    }
}
