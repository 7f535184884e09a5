package unnamed;

/** The context a {@link ValueResolver} resolves in. */
public interface ResolverContext {
}
