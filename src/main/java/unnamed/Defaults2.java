/*
 * Holds two shared defaults, a flag holder and a policy holder, created once when the class loads.
 */
package unnamed;

public abstract class Defaults2 {
    public static final FlagHolder DEFAULT_FLOW = new FlagHolder(new CompositionDefaults((byte) 20), (byte) 1);
    public static final PolicyHolder DEFAULT_POLICY = new PolicyHolder((byte) 0);
}
