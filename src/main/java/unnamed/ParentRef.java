package unnamed;

import java.util.List;

/** A job that lists its child jobs. */
public interface ParentRef extends DeferredJob {
    List<JobHandle> items();
}
