package unnamed;

/** A content draw scope under its short name. */
public abstract class ContentDrawScopeBase extends DrawScopeBase {
}
