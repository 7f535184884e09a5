package unnamed;

import kotlin.jvm.functions.Function2;

/** Has a callback told each new position (scope, packed position). */
public interface PositionCallbackOwner {
    Function2<Object, Object, Object> getOnPosition();
}
