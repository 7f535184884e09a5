package unnamed;

/** Tracks a pointer's movement on both axes to estimate its velocity (VelocityTracker). */
public final class VelocityTracker {
    public final AxisTracker x = new AxisTracker();
    public final AxisTracker y = new AxisTracker();
}
