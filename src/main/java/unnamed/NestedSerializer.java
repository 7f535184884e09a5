package unnamed;

public interface NestedSerializer extends de1 {
   de1[] children();
}
