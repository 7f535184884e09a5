package unnamed

/**
 * A float value a screen animates (an Animatable controller): animate moves it to the target.
 * Animations here jump to their targets (the spec's timing is not played).
 */
class Request(initial: Float) {
    @JvmField val value: StateValueHolder = StateValueHolder(initial, null)

    companion object {
        @JvmStatic
        suspend fun animate(controller: Request, target: Float, spec: Any?) {
            controller.value.setValue(target)
        }
    }
}
