package unnamed;

/** Maps one element to another. */
public interface Transform {
    Object apply(Object element);
}
