package unnamed;

/** A draw scope as graphics layers draw into it: its draw context holds canvas, size and the current layer. */
public interface DrawScope {
    CanvasDrawScope.Context getDrawContext();
}
