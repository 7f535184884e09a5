package unnamed

/**
 * An interaction event an indication follows (press, release, hover, focus, ...). The events are
 * classes of their own that share no supertype, so the name stands for any value.
 */
typealias StateEvent = Any
