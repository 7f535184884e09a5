package unnamed;

/** A part of an expression path (a constant or a sequence of parts). */
public interface Expression {
}
