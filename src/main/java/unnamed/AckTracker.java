package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The sequence numbers a link sent that the receiver hasn't acknowledged yet. */
public final class AckTracker {
    private final Set<Long> outstanding = ConcurrentHashMap.newKeySet();

    public void markSent(long sequence) {
        outstanding.add(sequence);
    }

    /** Whether sequence was outstanding on this link; it no longer is afterwards. */
    public boolean markReceived(long sequence) {
        return outstanding.remove(sequence);
    }

    public int outstandingCount() {
        return outstanding.size();
    }
}
