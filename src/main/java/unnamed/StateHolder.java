/*
 * Holds an AndroidViewsHost owner and a mutable jb2 state field that starts out null.
 */
package unnamed;

public final class StateHolder implements lb2 {
    public final AndroidViewsHost owner;
    public jb2 state;

    public StateHolder(AndroidViewsHost owner) {
        this.owner = owner;
        jb2.a.getClass();
    }
}
