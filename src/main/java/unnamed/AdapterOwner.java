package unnamed;

/** Something whose items adapters refer to by index. */
public interface AdapterOwner {
}
