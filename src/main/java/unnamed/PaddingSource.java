package unnamed;

/** Padding values read from a source such as window insets (PaddingValues). */
public interface PaddingSource extends ContainerScope {
}
