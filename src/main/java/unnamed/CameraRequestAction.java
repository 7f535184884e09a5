/*
 * A single Callback0 whose invoke picks behaviour from the kind byte and casts the argument to the
 * type that branch expects. Many branches only cast and return Unit. Others test a mode, read
 * composition locals, set semantics flags, post work to a view's handler, pick a layout, build
 * enter and exit transitions, or reset the camera autofocus trigger.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.view.View;

import com.pedro.encoder.input.sources.audio.AudioFileSource;
import kotlin.Unit;

public final class CameraRequestAction implements Callback0 {
    /**
     * Selects the invoke branch: 0 to 28 are explicit cases, and any other value treats the
     * argument as a CaptureRequest.Builder.
     */
    public final byte kind;

    public CameraRequestAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean zA;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ModeHolder modeHolder = (ModeHolder) obj;
                zA = false;
                // Returns true unless a non-null holder has mode 2. A null holder also gives true.
                if (modeHolder != null && modeHolder.mode == 2) {
                    zA = true;
                }
                return !zA;
            }
            case 1: {
                // The cast alone checks the argument type: a wrong type throws ClassCastException,
                // otherwise Unit is returned.
                Callback2 callback2 = (Callback2) obj;
                return unit;
            }
            case 2: {
                Callback2 callback22 = (Callback2) obj;
                return unit;
            }
            case 3: {
                BufferImpl it = (BufferImpl) obj;
                return Boolean.TRUE;
            }
            case 4:
                return ComposeUpdater.update((UpdateTarget) obj);
            case 5:
                return (InputValue) obj;
            case 6: {
                PersistentMap it2 = (PersistentMap) obj;
                CompositionKey configurationKey = Locals.configuration;
                // getClass works here as a null check and throws NullPointerException for a null
                // map.
                it2.getClass();
                Closeables.getRequired(it2, configurationKey);
                // Returns the Resources of the Context stored under Locals.context, failing
                // through getRequired if it is absent.
                return ((Context) Closeables.getRequired(it2, Locals.context)).getResources();
            }
            case 7:
                return ComposeUpdater.update((UpdateTarget) obj);
            case 8: {
                Callback2 callback23 = (Callback2) obj;
                PropertyRef[] properties = SemanticsSetters.properties;
                // Sets the presence flag semantics property to Unit on the receiving callback.
                callback23.onResult(SemanticsKeys.presenceFlag, unit);
                return unit;
            }
            case 9:
                ((Long) obj).getClass();
                return unit;
            case 10: {
                Callback2 callback24 = (Callback2) obj;
                PropertyRef[] properties = SemanticsSetters.properties;
                // Same as case 8, but sets the marker flag instead.
                callback24.onResult(SemanticsKeys.markerFlag, unit);
                return unit;
            }
            case 11:
                ((Long) obj).getClass();
                return unit;
            case 12: {
                AbstractPointerMove offset = (AbstractPointerMove) obj;
                return unit;
            }
            case 13: {
                HostView hostView = (HostView) obj;
                // Posts a kind-4 ViewRunnable on the view's Handler, so the callback runs later on
                // that handler's thread rather than inside this call.
                hostView.getHandler().post(new ViewRunnable(hostView.viewCallback, (byte) 4));
                return unit;
            }
            case 14: {
                Callback2 callback25 = (Callback2) obj;
                return unit;
            }
            case 15: {
                AbstractPointerMove offset2 = (AbstractPointerMove) obj;
                return unit;
            }
            case 16: {
                View it3 = (View) obj;
                return unit;
            }
            case 17:
                // True for any entry that is not a PlaceholderEntry. A null argument also gives
                // true, because instanceof is false for null.
                zA = !(((NodeEntry) obj) instanceof PlaceholderEntry);
                return zA;
            case 18:
                return AudioFileSource.b((Boolean) obj);
            case 19: {
                ManagedNode node = (ManagedNode) obj;
                node.getClass();
                // Null-checks the node before registering it.
                NodeRegistry.register(node);
                return unit;
            }
            case 20:
                ((ManagedNode) obj).detach();
                return unit;
            case 21: {
                TextResult it4 = (TextResult) obj;
                return unit;
            }
            case 22:
                ((Releasable) obj).release();
                return unit;
            case 23: {
                AbstractPointerMove offset3 = (AbstractPointerMove) obj;
                return unit;
            }
            case 24: {
                AbstractPointerMove offset4 = (AbstractPointerMove) obj;
                return unit;
            }
            case 25: {
                PersistentMap persistentMap = (PersistentMap) obj;
                CompositionKey contextKey = Locals.context;
                persistentMap.getClass();
                // Devices reporting the leanback system feature get the TV layout; all others get
                // the mobile default.
                if (((Context) Closeables.getRequired(persistentMap, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return TvLayout.DEFAULT;
                }
                MobileLayoutHolder.INSTANCE.getClass();
                obj = MobileLayout.DEFAULT;
                return obj;
            }
            case 26: {
                Long it5 = (Long) obj;
                // Returns the same boxed Long; unboxing throws on null.
                it5.longValue();
                return it5;
            }
            case 27: {
                ((TransitionScope) obj).getClass();
                // Enter combines a scale-in from 0.55 driven by a spring spec with a fade-in
                // tween.
                EnterAnimation enter = Transitions.scaleIn(0.55F, BundleFactory.springSpec(0.5F, 0.0F, null, 6)).plus(Transitions.fadeIn(BundleFactory.tweenSpec(120, 6, null), 2));
                TweenAnimation tween = BundleFactory.tweenSpec(120, 6, null);
                long center = Origins.CENTER;
                // Exit scales to 0.55 around the centre origin with a tween and adds a fade-out
                // tween, mirroring the enter animation.
                ExitAnimation exit = new ExitAnimation(new TransitionInfo(null, null, null, new ScaleInfo(0.55F, center, tween), null, 119))
                        .plus(Transitions.fadeOut(BundleFactory.tweenSpec(90, 6, null), 2));
                return new ContentSwap(enter, exit);
            }
            case 28:
                // Sets role 0 on the semantics receiver.
                SemanticsSetters.setRole((Callback2) obj, 0);
                return unit;
            default:
                ((CaptureRequest.Builder) obj).set(CaptureRequest.CONTROL_AF_TRIGGER, 0);
                return unit;
        }
    }
}
