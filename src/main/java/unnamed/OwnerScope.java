package unnamed;

/** The owner whose view-model value a content observes (the kind-7 content of {@link ComposableLambda}). */
public interface OwnerScope {
}
