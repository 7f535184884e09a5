/*
 * Returns one shared spring spec for every index, ignoring the argument.
 */
package unnamed;

public final class SpeedSpecProvider implements SpecProvider {
    public static final SpeedSpecProvider INSTANCE = new SpeedSpecProvider();
    public static final SpringSpec defaultSpec = new SpringSpec(1.0f, 1500.0f);

    @Override // unnamed.SpecProvider
    public final TimingFunction get(int i) {
        return defaultSpec;
    }
}
