package unnamed;

/** Base of a placeholder that stands for "no value". */
public abstract class BasePlaceholder {
}
