package unnamed;

/** A state cell (setValue stores its value); a is the shared instance a state holder checks for when it is made. */
public final class jb2 {
    public static final jb2 a = new jb2();

    private jb2() {
    }

    /** The value last set, e.g. a holder's state transition. */
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
