package unnamed;

/** A node factory under the name some screens use; see {@link NodeFactory}. */
public interface NodeConstructor extends ZeroArgFunction {
}
