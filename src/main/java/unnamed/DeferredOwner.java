package unnamed;

/** The measure scope a deferred result belongs to: eventState is the placement scope it places with. */
public final class DeferredOwner {
    public EventState eventState;
}
