package unnamed;

/** Settings route of the SRT channel priorities page (route string "ChannelPriorities"). */
public final class ChannelPrioritiesRoute {
    public static final ChannelPrioritiesRoute INSTANCE = new ChannelPrioritiesRoute();

    private ChannelPrioritiesRoute() {
    }
}
