package unnamed;

/** A content draw scope. */
public abstract class ContentDrawScopeBase extends DrawScopeBase {
}
