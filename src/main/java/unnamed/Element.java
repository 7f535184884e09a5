package unnamed;

/** An interaction event sent to interaction listeners (press, focus, drag and their ends). */
public interface Element {
}
