package unnamed;

/** The tabs of a tab row: how many and each one's label. */
public interface TabsItems {
    int count();

    String label(int index);
}
