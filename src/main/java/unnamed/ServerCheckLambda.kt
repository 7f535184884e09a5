package unnamed

import kotlinx.coroutines.launch

/**
 * "Add Twitch server" (kind 2) and "Add Kick server" (kind 3): fetches the account's stream key
 * and adds or updates the server, in scope; result gets true on success, false on failure.
 */
class ServerCheckLambda(
    @JvmField val scope: WrappedContextScope,
    @JvmField val viewModel: StreamSourcesViewModel,
    @JvmField val result: MutableStateHolder<Any?>,
    @JvmField val kind: Byte,
) : TypedZeroArgFunction<Any?> {
    override fun invoke(): Any? {
        scope.launch {
            result.setValue(if (kind.toInt() == 2) viewModel.addTwitchSource() else viewModel.addKickSource())
        }
        return Unit
    }
}
