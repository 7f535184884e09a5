/*
 * A stateless singleton, IDLE, whose text form is always "Idle()".
 */
package unnamed;

public final class Idle extends CoroutineExceptions {

    public Idle() {
        super();
    }

    public static final Idle IDLE = new Idle();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
