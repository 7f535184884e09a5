package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

/**
 * A composable lambda: it runs block, whose last two arguments are the composer and the change
 * flags, inside its own restart group. The instance is remembered by the composable that made it;
 * giving it a new block composes again the places that invoked it.
 */
public class ComposableLambdaImpl implements Function2, Function3, Function4, Function5, Function6 {
    public final int key;
    public final boolean tracked;
    private Object block;
    private final ArrayList<RecomposeScope> scopes = new ArrayList<>();

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public Object getBlock() {
        return block;
    }

    /** Replaces the block; the scopes that ran the old one compose again. */
    public void update(Object newBlock) {
        if (newBlock != block) {
            boolean replaced = block != null;
            block = newBlock;
            if (replaced && tracked) {
                for (RecomposeScope scope : new ArrayList<>(scopes)) {
                    scope.invalidate();
                }
            }
        }
    }

    private Composer begin(Object composer) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(key);
        RecomposeScope scope = c.currentScope();
        if (tracked && scope != null && !scopes.contains(scope)) {
            scopes.removeIf(s -> s.released);
            scopes.add(scope);
        }
        return c;
    }

    private static int dirty(Composer c, Object self, int changed, int params) {
        int shift = 1 + 3 * params;
        return changed | (c.changed(self) ? 2 << shift : 1 << shift);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = begin(composer);
        int flags = ((Number) changed).intValue();
        Object result = ((Function2) block).invoke(c, dirty(c, this, flags, 0));
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (nc, ignored) -> invoke(nc, Bits.updateChangedFlags(flags) | 1);
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        Composer c = begin(composer);
        int flags = ((Number) changed).intValue();
        Object result = ((Function3) block).invoke(p1, c, dirty(c, this, flags, 1));
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (nc, ignored) -> invoke(p1, nc, Bits.updateChangedFlags(flags) | 1);
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer c = begin(composer);
        int flags = ((Number) changed).intValue();
        Object result = ((Function4) block).invoke(p1, p2, c, dirty(c, this, flags, 2));
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (nc, ignored) -> invoke(p1, p2, nc, Bits.updateChangedFlags(flags) | 1);
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        Composer c = begin(composer);
        int flags = ((Number) changed).intValue();
        Object result = ((Function5) block).invoke(p1, p2, p3, c, dirty(c, this, flags, 3));
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (nc, ignored) -> invoke(p1, p2, p3, nc, Bits.updateChangedFlags(flags) | 1);
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        Composer c = begin(composer);
        int flags = ((Number) changed).intValue();
        Object result = ((Function6) block).invoke(p1, p2, p3, p4, c, dirty(c, this, flags, 4));
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (nc, ignored) -> invoke(p1, p2, p3, p4, nc, Bits.updateChangedFlags(flags) | 1);
        }
        return result;
    }

    /** The remembered lambda for key at the composer's position, holding block. */
    public static ComposableLambdaImpl remember(int key, Object block, Object composer) {
        Composer c = Composer.of(composer);
        c.startReplaceableGroup(key);
        Object slot = c.rememberedValue();
        ComposableLambdaImpl lambda;
        if (slot instanceof ComposableLambdaImpl) {
            lambda = (ComposableLambdaImpl) slot;
            lambda.update(block);
        } else {
            lambda = new ComposableLambdaImpl(key, true, block);
            c.updateRememberedValue(lambda);
        }
        c.end(false);
        return lambda;
    }
}
