package unnamed;

import java.util.List;

/** A job that lists its child jobs. */
public interface ParentRef extends Connection2 {
    List<JobHandle> items();
}
