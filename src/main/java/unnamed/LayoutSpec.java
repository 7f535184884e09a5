package unnamed;

/** How padded content is laid out: the padding values it keeps. */
public interface LayoutSpec extends ContainerScope {
}
