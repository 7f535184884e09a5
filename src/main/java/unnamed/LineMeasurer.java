package unnamed;

/** Measures a line of a lazy grid: the item, its constraints, start column, span and the line spacing. */
public abstract class LineMeasurer {
    public int lineSpacing;

    public abstract Object measure(int index, long constraints, int startColumn, int span, int lineSpacing);
}
