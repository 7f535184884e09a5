package unnamed;

/** The two-argument function type of {@link SuspendFunction2}, under the name its Kotlin users give it. */
public interface TwoArgFunction extends SuspendFunction2 {
}
