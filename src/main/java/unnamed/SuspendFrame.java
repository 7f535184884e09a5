package unnamed;

/** A frame of suspended work that OwnedContinuation keeps while its owner's step waits. */
public final class SuspendFrame {
}
