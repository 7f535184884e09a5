/*
 * Declares a source that returns a list for an Integer argument and reports readiness.
 */
package unnamed;

import java.util.List;

public interface ItemProvider {
    List getItems(Integer n);

    boolean isReady();
}
