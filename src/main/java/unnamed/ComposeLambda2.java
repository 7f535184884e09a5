/*
 * Holds every argument of one ContentRenderer.render call so the call can be replayed once a
 * Composer is available. Invoking it passes the stored values, the composer and a changed mask
 * built from the stored flags to the host, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambda2 implements SuspendFunction2 {
    public final ContentRenderer host;
    public final ContentSource state;
    public final Modifier controller;
    public final boolean enabled;
    public final EventHandler handler;
    public final SuspendFunction2 content;
    public final ComposableFunction shape;
    public final float strokeWidth;
    public final float elevation;
    public final int flags;

    public ComposeLambda2(ContentRenderer contentRenderer, ContentSource contentSource, Modifier modifier, boolean z, EventHandler eventHandler, SuspendFunction2 suspendFunction2, ComposableFunction composableFunction, float f, float f2, int i) {
        this.host = contentRenderer;
        this.state = contentSource;
        this.controller = modifier;
        this.enabled = z;
        this.handler = eventHandler;
        this.content = suspendFunction2;
        this.shape = composableFunction;
        this.strokeWidth = f;
        this.elevation = f2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer or the cast throws ClassCastException; p2 must be an Integer for
        // the unboxing on the next line.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is always ORed into the stored flags before they go through Bits.updateChanged, so
        // the value handed to render never depends on p2.
        int iUpdateChanged = Bits.updateChanged(this.flags | 1);
        this.host.render(this.state, this.controller, this.enabled, this.handler, this.content, this.shape, this.strokeWidth, this.elevation, composer, iUpdateChanged);
        return Unit.INSTANCE;
    }
}
