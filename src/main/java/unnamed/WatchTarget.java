package unnamed;

/** Something whose state reads are watched while a block runs for it. */
public interface WatchTarget extends TargetKey {
}
