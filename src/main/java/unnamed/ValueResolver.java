package unnamed;

/** Resolves a value in a context; null when it has no result. */
public interface ValueResolver {
    Object resolve(ResolverContext context, Object value);
}
