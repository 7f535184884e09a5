package unnamed;

/** The modifier type under the name some composable callbacks hold it by; every {@link Modifier} is one. */
public interface RedirectSchemeBuilder extends ContextElementBase {
}
