/*
 * Runs a device-code sign-in: it requests a challenge, shows its user code and verification URI,
 * then polls until a final result or until the challenge's lifetime runs out. Progress is
 * published through host._remoteState in a fixed order: loading, then the code, then an error or a
 * hand-off of the token to host.submitValidation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class DeviceRetryCoroutine(
    private val host: SyncRepository,
) {
    suspend fun run(scope: CoroutineScope) {
        host._remoteState.updateState(null, LoadingState)
        val deviceId = host.scopes()
        val challenge = host.chatApi.requestCode(deviceId)

        if (challenge == null) {
            host._remoteState.updateState(null, ErrorState("device"))
            return
        }

        host._remoteState.updateState(null, CodeState(challenge.userCode, challenge.verificationUri))
        // The lifetime is turned into milliseconds on the host clock, e.g. expiresInSeconds 600
        // gives a deadline of now + 600000.
        val deadline = host.homeApi.invoke() + challenge.expiresInSeconds * 1000L
        // An interval of 0 becomes 1 second, so the loop always waits before polling, e.g. an
        // interval of 5 gives 5000 ms.
        var delayMs = challenge.intervalSeconds.coerceAtLeast(1) * 1000L

        var result: PollResult? = null
        while (scope.isActive && host.homeApi.invoke() < deadline) {
            delay(delayMs)
            result = host.chatApi.poll(challenge.deviceCode, deviceId)
            when (result) {
                PollPending -> continue
                PollSlowDown -> {
                    // Each slow-down adds 5 s for every later poll, e.g. 5000 then 10000 then
                    // 15000 ms.
                    delayMs += 5000L
                }
                else -> break
            }
        }

        // Running out of time while still waiting counts as expired too.
        when (val value = result) {
            // A null result means no poll ran, because the scope was inactive or the deadline had
            // already passed.
            PollExpired, PollPending, PollSlowDown, null -> host._remoteState.updateState(null, ErrorState("expired"))
            is PollError -> host._remoteState.updateState(null, ErrorState(value.message))
            is PollSuccess -> host.submitValidation(value.token)
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
