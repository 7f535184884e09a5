package unnamed;

/** A pointer entered the component (hover start). */
public final class SideStart {
}
