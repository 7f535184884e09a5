package unnamed;

/** A draw scope of a layout modifier's coordinator: it starts a frame, then draws through its host's draw session. */
public abstract class SceneState {
    /** Where the scope draws: session is the current draw context. */
    public static final class Host {
        public DataHolder session;
    }

    public final Host host = new Host();

    public abstract void beginFrame();

    /** The size of the area being drawn, packed floats. */
    public abstract long getSize();
}
