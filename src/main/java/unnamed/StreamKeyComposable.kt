package unnamed

import app.brix.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The "Add Twitch server" button of the channel page (kind 1, a lazy item). A click reads the
 * account's stream key and adds or updates the Twitch RTMP server; result gets whether it worked.
 */
class StreamKeyComposable(
    @JvmField val scope: CoroutineScope,
    @JvmField val viewModel: StreamSourcesViewModel,
    @JvmField val result: BooleanState,
    @JvmField val kind: Byte,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val onClick: () -> Any? = {
            scope.launch { result.setValue(viewModel.addTwitchSource()) }
        }
        SettingsComponentsKt.button(
            c, onClick, SizeModifiers.padding(Modifier.INSTANCE, 16f, 4f), true,
            StringResources.stringResource(R.string.twitch_add_server, c), true
        )
        return kotlin.Unit
    }
}
