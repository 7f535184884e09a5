package unnamed;

/** Holds the two slots a {@link DelayedAssigner} can fill. */
public class h1 {
    public kd2 B0;
    public kd2 x0;
}
