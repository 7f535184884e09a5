package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class DeviceRetryCoroutine(
    private val host: SyncRepository,
) {
    suspend fun run(scope: CoroutineScope) {
        host.stateFlow.updateState(null, LoadingState)
        val deviceId = host.fetcher.invoke().requestParams()
        val challenge = host.api.requestCode(deviceId)

        if (challenge == null) {
            host.stateFlow.updateState(null, ErrorState("device"))
            return
        }

        host.stateFlow.updateState(null, CodeState(challenge.userCode, challenge.verificationUri))
        // Seconds become milliseconds, so 600 gives a deadline 600000 ms from now.
        val deadline = host.clock.invoke() + challenge.expiresInSeconds * 1000L
        // An interval under one second is raised to one, so 0 becomes 1000 ms.
        var delayMs = challenge.intervalSeconds.coerceAtLeast(1) * 1000L

        var result: PollResult? = null
        // Each poll waits a full delay first, so none is sent right away.
        while (scope.isActive && host.clock.invoke() < deadline) {
            DelayUtil.delay(delayMs)
            result = host.api.poll(challenge.deviceCode, deviceId)
            when (result) {
                PollPending -> continue
                PollSlowDown -> {
                    // Every slow-down adds five seconds to all later waits, so 5000 grows to
                    // 10000.
                    delayMs += 5000L
                }
                else -> break
            }
        }

        // Running out of time while still waiting counts as expired too.
        when (val value = result) {
            PollExpired, PollPending, PollSlowDown, null -> host.stateFlow.updateState(null, ErrorState("expired"))
            is PollError -> host.stateFlow.updateState(null, ErrorState(value.message))
            is PollSuccess -> host.submitValidation(value.token)
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
