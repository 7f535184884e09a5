/*
 * Holds the live state of one animation: the current value in an observable holder, the velocity
 * as a vector, frame and finish timestamps, and a running flag. The type converter turns values
 * into vectors and back. Here it builds a velocity when none is given and turns the velocity back
 * into a value for toString.
 */
package unnamed;

public final class AnimationState implements ReadableValue {

    public final TwoWayConverter typeConverter;

    public final StateValueHolder valueState;

    public AnimationVector velocityVector;

    public long lastFrameTimeNanos;

    public long finishedTimeNanos;

    public boolean isRunning;

    public AnimationState(TwoWayConverter twoWayConverter, Object obj, AnimationVector snapshot2, int i) {
        // When the mask has its 4 bit set, the given velocity is replaced by null. Both timestamps
        // start at Long.MIN_VALUE and the state starts as not running.
        this(twoWayConverter, obj, (i & 4) != 0 ? null : snapshot2, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    @Override // unnamed.ReadableValue
    public final Object getValue() {
        return this.valueState.getValue();
    }

    public final String toString() {
        return "AnimationState(value=" + this.valueState.getValue() + ", velocity=" + this.typeConverter.fromVector.invoke(this.velocityVector) + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ')';
    }

    public AnimationState(TwoWayConverter twoWayConverter, Object obj, AnimationVector snapshot2, long j, long j5, boolean z5) {
        this.typeConverter = twoWayConverter;
        this.valueState = TlsUtils.newStateHolder(obj);
        AnimationVector velocity;
        if (snapshot2 != null) {
            // A supplied velocity goes through copyVector rather than being stored as passed.
            velocity = ComposableLambdasKt.copyVector(snapshot2);
        } else {
            // With no velocity given, the initial value is converted to a vector and then reset,
            // so the velocity has the same vector shape as the value.
            velocity = (AnimationVector) twoWayConverter.toVector.invoke(obj);
            velocity.reset();
        }
        this.velocityVector = velocity;
        this.lastFrameTimeNanos = j;
        this.finishedTimeNanos = j5;
        this.isRunning = z5;
    }
}
