package unnamed;

/** What a draw scope's state is told to draw into besides its canvas (the callback of DrawParams). */
public interface DrawSurface {
}
