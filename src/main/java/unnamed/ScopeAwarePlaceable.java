package unnamed;

/** A placeable that wants to know whether the scope placing it is a lookahead placement. */
public interface ScopeAwarePlaceable {
    void setScopeFlag(boolean flag);
}
