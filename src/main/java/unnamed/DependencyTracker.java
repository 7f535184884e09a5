package unnamed;

/**
 * The child layers a graphics layer depends on while it records: one in dependency, or several in
 * dependencySet; the old ones are kept to find the layers no longer drawn. tracking is true while
 * recording.
 */
public final class DependencyTracker {
    public boolean tracking;
    public Object dependency;
    public Object dependencySet;
    public Object oldDependency;
    public Object oldDependencySet;
}
