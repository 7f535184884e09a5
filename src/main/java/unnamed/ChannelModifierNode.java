package unnamed;

/** The node of an interaction-reporting modifier: channel receives its interactions; reset drops the one in progress. */
public final class ChannelModifierNode extends ModifierNode {
    public SuspendingChannel channel;
    public Object interaction;

    public void reset() {
        interaction = null;
    }

    @Override
    public void onDetach() {
        reset();
    }
}
