package unnamed;

/** Padding values under their short name. */
public interface q62 extends ContainerScope {
}
