package unnamed;

/** A node factory under its short name; see {@link NodeFactory}. */
public interface NodeFactoryShortcut extends ZeroArgFunction {
}
