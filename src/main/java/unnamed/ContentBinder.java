package unnamed;

import android.view.View;

/**
 * The content of a view's composition wrapped in the Android locals (context, view, lifecycle and
 * saved-state owners, configuration, density, layout direction) of the view it runs in.
 */
public final class ContentBinder implements SuspendFunction2 {
    public final ComposeViewDisposer composition;
    public final ViewOwners owners;
    public final Object content;
    public final byte kind;

    public ContentBinder(ComposeViewDisposer composition, ViewOwners owners, Object content, byte kind) {
        this.composition = composition;
        this.owners = owners;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AndroidComposeView owner = composition.owner;
        View view = owner;
        ValueRequest[] values = {
                AndroidLocals.context.provides(view.getContext()),
                AndroidLocals.LOCAL_VIEW.provides(owner),
                AndroidLocals.lifecycleOwner.provides(owners.getLifecycleOwner()),
                AndroidLocals.savedStateRegistryOwner.provides(composition.savedStateOwner),
                AndroidLocals.configuration.provides(view.getResources().getConfiguration()),
                CompositionLocals.localDensity.provides(owner.getDensity()),
                CompositionLocals.localLayoutDirection.provides(owner.getNodeLayoutDirection()),
        };
        LocalProviders.provide(values, content, (Composer) composer, ((Integer) changed) << 3);
        return kotlin.Unit.INSTANCE;
    }
}
