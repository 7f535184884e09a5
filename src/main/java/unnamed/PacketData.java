package unnamed;

/** A segment of a channel's cell list, as a waiter parked in one of its cells is told (kotlinx Segment). */
public interface PacketData {
}
