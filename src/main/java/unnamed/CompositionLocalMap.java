package unnamed;

/** The composition locals map as callers name it; {@link PersistentMap} is the one implementation. */
public interface CompositionLocalMap {
}
