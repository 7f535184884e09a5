package unnamed;

/** A node factory; see {@link NodeFactory}. */
public interface NodeFactoryShortcut extends ZeroArgFunction {
}
