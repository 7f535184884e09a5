package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Starts the background steps, fades the drawer in, counts the presses up, then fades out and reports completion
class SequenceRunner(
    private val drawerController: Request,
    private val welcomeController: Request,
    private val onComplete: Content,
    private val buttonRotation: Holder,
    private val buttonScale: MutableState<Any?>,
    private val entryController: Request,
    private val buttonPressCount: ValueTracker
) {
    suspend fun invoke(scope: CoroutineScope) {
        // These steps are launched and not awaited, so they keep running alongside the rest of the
        // sequence.
        CoroutineLauncher.launch(scope, null, SwitchStep(buttonRotation, null), 3)
        CoroutineLauncher.launch(scope, null, StatePollingTask(buttonScale, null, 0), 3)
        delay(2200L)
        scope.launch { StreamActionCoroutine(entryController, 1).invoke(this) }
        Request.animate(drawerController, 1.0f, ChannelFactory.tweenSpec(250, 2, EnterEasing.curve))
        // The count goes 1, 2, 3, 4 with 90 ms after each, about 360 ms in all.
        for (repeat in 0..3) {
            buttonPressCount.set(repeat + 1)
            delay(90L)
        }
        delay(700L)
        Request.animate(welcomeController, 0.0f, ChannelFactory.tweenSpec(300, 2, ExitEasing.curve))
        // This is reported only after the fade-out call returns.
        onComplete.invoke()
    }
}

// Syncs the chat every four seconds while the scope is active, holding the lease for the whole run
class ChatPollRunner(
    private val syncer: ChatSyncer,
    private val first: String,
    private val second: String,
    private val third: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        // use releases the lease when the loop ends or when cancellation throws out of delay.
        LeaseRegistry.acquire(4000L, "vk-chat").use {
            while (scope.isActive) {
                syncer.sync(first, second, third)
                delay(4000L)
            }
        }
    }
}
