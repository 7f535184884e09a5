/*
 * Composable entry point that renders a holder's owner and lookup through Dispatcher.render with a
 * remembered content lambda. It skips the body when the composer allows it, then registers a
 * RestartAction so the group can be run again with the same holder and flags.
 */
package unnamed;

public final class ComposableSlots {
    public static final ComposableSlots INSTANCE = new ComposableSlots();

    public final void Content(JobHolder holder, Composer composer, int changed) {
        composer.startRestartGroup(1565826668);
        // 4 marks the holder as changed and 2 as unchanged. The second argument to shouldExecute
        // is false only when the low two bits come out as 2.
        int changedFlags = (composer.changed(holder) ? 4 : 2) | changed;
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            Dispatcher.render((ZeroArgFunction) holder.owner, (Lookup) holder.lookup, ComposableLambdasKt.rememberLambda(1163527043, new ContentLambda(holder, (byte) 1), composer), composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RequestState restart = composer.endRestartGroup();
        if (restart != null) {
            restart.secondaryListener = new RestartAction((byte) 5, changed, this, holder);
        }
    }
}
