package unnamed;

/** The motion scheme tokens a component animates with (fast or default, spatial or effects). */
public enum MotionToken {
    FastSpatial, DefaultSpatial, FastEffects, DefaultEffects
}
