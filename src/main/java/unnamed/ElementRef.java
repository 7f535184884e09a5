package unnamed;

/** A key (public or private) as a key-pair holder (MultiTypeWrapper kind 5) keeps it. */
public interface ElementRef {
}
