package unnamed;

/** A drag scope under its short name. */
public interface sj0 {
}
