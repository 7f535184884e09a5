package unnamed;

/** The padding a button puts around its content (PaddingValues). */
public interface ContentPadding extends ContainerScope {
}
