package unnamed

/** Told the velocity a scroll ended with (onScrollStopped). */
fun interface HolderOptions {
    suspend operator fun invoke(velocity: PackedVelocity)
}
