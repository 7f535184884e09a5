package unnamed;

/** The owner of layout nodes under its short name. */
public interface h62 extends Owner {
}
