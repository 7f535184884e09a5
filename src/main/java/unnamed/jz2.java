package unnamed;

/** A selectable part of a larger source; {@link SubsetSource} picks them by index. */
public interface jz2 {
}
