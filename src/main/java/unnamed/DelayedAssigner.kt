package unnamed

import kotlinx.coroutines.delay

/**
 * Ждёт [TapIndicationDelay.a], передаёт значение в [service] и присваивает его
 * либо [h1.B0], либо [h1.x0].
 */
class DelayedAssigner(
    private val variant: Byte,
    private val service: tw1,
    private val value: kd2,
    private val target: h1,
) {
    suspend fun assign() {
        delay(TapIndicationDelay.a)
        // service gets the value before it is assigned.
        service.a(value)
        // Byte 0 selects B0; every other value selects x0.
        if (variant == 0.toByte()) {
            target.B0 = value
        } else {
            target.x0 = value
        }
    }
}
