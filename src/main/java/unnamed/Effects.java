package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

/** The effect composables: LaunchedEffect, DisposableEffect and SideEffect. */
public final class Effects {
    private Effects() {
    }

    /** Runs block in a coroutine while the call stays composed with the same key; a new key restarts it. */
    public static void launchedEffect(EffectBlock block, Composer composer, Object key) {
        Composer c = Composer.of(composer);
        boolean invalid = c.changed(key);
        Object slot = c.rememberedValue();
        if (invalid || slot == Composer.EMPTY) {
            c.updateRememberedValue(new LaunchedEffect(c.composition.recomposer, block));
        }
    }

    /** Calls effect(scope) when the call enters the composition or key changes; disposes its result on leaving. */
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        Composer c = Composer.of(composer);
        boolean invalid = c.changed(key);
        Object slot = c.rememberedValue();
        if (invalid || slot == Composer.EMPTY) {
            c.updateRememberedValue(new DisposableEffect((Function1) effect));
        }
    }

    /** Runs effect after every composition of the call, once its changes are applied. */
    public static void sideEffect(Object effect, Composer composer) {
        Composer.of(composer).recordSideEffect((Function0) effect);
    }

    /** The measure policy of a box with the alignment (rememberBoxMeasurePolicy). */
    public static BoxMeasurePolicy measurePolicy(AlignmentStrategy alignment, boolean propagateMinConstraints) {
        return BoxLayout.policy(alignment, propagateMinConstraints);
    }

    /** The same box measure policy under the name the player overlay asks for it by. */
    public static BoxMeasurePolicy policy(AlignmentStrategy alignment, boolean propagateMinConstraints) {
        return BoxLayout.policy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy boxMeasurePolicy(AlignmentStrategy alignment, boolean propagateMinConstraints) {
        return BoxLayout.policy(alignment, propagateMinConstraints);
    }

    static final class LaunchedEffect implements Composer.RememberObserver {
        private final RecomposeLoop loop;
        private final Function2 block;
        private Job job;

        LaunchedEffect(RecomposeLoop loop, Function2 block) {
            this.loop = loop;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            CoroutineScope scope = loop.newEffectScope();
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }
    }

    static final class DisposableEffect implements Composer.RememberObserver {
        private final Function1 effect;
        private Disposable result;

        DisposableEffect(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (Disposable) effect.invoke(DisposableEffectScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            if (result != null) {
                result.dispose();
                result = null;
            }
        }
    }
}
