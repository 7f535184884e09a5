package unnamed;

/** A host that shows a sheet's content for a value. */
public interface SheetHost {
    void content(Object value, Provider content, Composer composer, int changed);
}
