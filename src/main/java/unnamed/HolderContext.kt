package unnamed

/** The density a wheel scroll converts its deltas with. */
interface HolderContext : Density
