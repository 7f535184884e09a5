package unnamed;

/** An animation vector as the vectorized animation specs name it; see {@link AnimationVector}. */
public abstract class ve extends AnimationVector {
    @Override
    public abstract ve newVector();
}
