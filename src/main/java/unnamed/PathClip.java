package unnamed;

/** A shape that is a fixed path (a clip to a text selection's outline). */
public final class PathClip {
    public final PathHolder path;

    public PathClip(PathHolder path) {
        this.path = path;
    }
}
