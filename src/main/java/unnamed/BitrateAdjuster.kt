/*
 * Both suspend functions drive a controller's value through animations while a given state holds.
 * Otherwise they set it straight to a rest value: 0 for reconnect and 1 for overheat.
 */
package unnamed

internal suspend fun adjustForReconnect(
    connectionState:  DonationType,
    rateController:   CollectorOptions,
)  {
    if (connectionState != DonationType.RECONNECTING) {
        rateController.setValue(0f)
        return
    }

    // Nine swings between 1 and -1, then a settle back at 0.
    repeat(9) {
        rateController.animate(1f, BundleFactory.createSpec(140, 2, LinearInterpolators.Linear))
        rateController.animate(-1f, BundleFactory.createSpec(140, 2, LinearInterpolators.Linear))
    }
    rateController.animate(0f, BundleFactory.createSpec(140, 2, LinearInterpolators.Linear))

}

internal suspend fun adjustForOverheat(
    connectionState:  DonationType,
    rateController:   CollectorOptions,
) {
    if (connectionState != DonationType.OVERHEAT) {
        rateController.setValue(1f)
        return
    }

    // Three dips to 0.25 and back up to 0.90, then a settle at 1.
    repeat(3) {
        rateController.animate(0.25f, BundleFactory.createSpec(500, 2, Interpolators.Standard))
        rateController.animate(0.90f, BundleFactory.createSpec(500, 2, Interpolators.Standard))
    }
    rateController.animate(1f, BundleFactory.createSpec(200, 6, null))

}
