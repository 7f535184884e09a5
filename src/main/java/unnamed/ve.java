package unnamed;

/** An animation vector as the vectorized animation specs name it; see {@link Snapshot2}. */
public abstract class ve extends Snapshot2 {
    @Override
    public abstract ve newVector();
}
