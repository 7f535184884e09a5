package unnamed;

/** The interaction source a wrapping clickable node reports to (BaseNode's interactionSource). */
public interface NodeSpec {
}
