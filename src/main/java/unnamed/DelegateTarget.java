package unnamed;

/** What a delegating holder hands its work to. */
public interface DelegateTarget {
}
