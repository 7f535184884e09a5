package unnamed;

/** The source of the events a tracker (DataHolder kind 28) reports. */
public interface TrackerSource {
}
