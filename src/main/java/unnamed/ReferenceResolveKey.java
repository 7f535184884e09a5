package unnamed;

/** The key a reference is resolved by. */
public final class ReferenceResolveKey {
}
