package unnamed;

/** Base of the exceptions thrown for an operation in the wrong state (an IllegalStateException). */
public class gb0 extends IllegalStateException {
    public gb0(String message) {
        super(message);
    }
}
