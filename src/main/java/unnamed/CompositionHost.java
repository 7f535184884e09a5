package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function2;

/**
 * A composition: the composer, the node tree it drives through an applier, and the restart scopes
 * waiting to compose again. Create one on the main thread with the applier over the root node,
 * then call {@link #setContent}; the {@link RecomposeLoop} composes invalid scopes on later frames.
 */
public final class CompositionHost {
    public final RecomposeLoop recomposer;
    public final ComposerState composer;
    private final IdentityHashMap<Object, Set<RecomposeScope>> observers = new IdentityHashMap<>();
    final LinkedHashSet<RecomposeScope> invalid = new LinkedHashSet<>();
    private Function2 content;
    private boolean disposed;
    private boolean composing;

    public CompositionHost(ComposeApplier applier, RecomposeLoop recomposer) {
        this(applier, recomposer, null);
    }

    /** A composition whose content starts with parentLocals in effect (a child composition). */
    public CompositionHost(ComposeApplier applier, RecomposeLoop recomposer, PersistentMap parentLocals) {
        this.recomposer = recomposer != null ? recomposer : RecomposeLoop.getMain();
        this.composer = new ComposerState(applier, this, parentLocals);
        this.recomposer.register(this);
    }

    /** Composes content (a function of composer and change flags) now, replacing earlier content. */
    public void setContent(Object content) {
        if (disposed) {
            throw new IllegalStateException("The composition is disposed");
        }
        this.content = (Function2) content;
        composeAll();
    }

    /** Composes the whole content again. */
    public void composeAll() {
        if (disposed || content == null) {
            return;
        }
        composing = true;
        try {
            invalid.clear();
            composer.composeRoot(content);
        } finally {
            composing = false;
        }
        // Lambdas given new blocks during the pass invalidated their readers: compose them now.
        recomposeInvalid();
    }

    public boolean isDisposed() {
        return disposed;
    }

    public boolean hasInvalidations() {
        return !invalid.isEmpty();
    }

    /** Forgets all remembered values, disposes effects and removes the nodes. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        recomposer.unregister(this);
        composer.disposeAll();
        observers.clear();
        invalid.clear();
    }

    void observe(Object state, RecomposeScope scope) {
        observers.computeIfAbsent(state, k -> Collections.newSetFromMap(new IdentityHashMap<>())).add(scope);
    }

    void unobserve(Object state, RecomposeScope scope) {
        Set<RecomposeScope> scopes = observers.get(state);
        if (scopes != null) {
            scopes.remove(scope);
            if (scopes.isEmpty()) {
                observers.remove(state);
            }
        }
    }

    void invalidate(RecomposeScope scope) {
        scope.invalid = true;
        invalid.add(scope);
        recomposer.scheduleFrame();
    }

    /** Marks the scopes that read any of the changed states. */
    void onStatesChanged(Set<Object> changed) {
        for (Object state : changed) {
            Set<RecomposeScope> scopes = observers.get(state);
            if (scopes != null) {
                for (RecomposeScope scope : new ArrayList<>(scopes)) {
                    invalidate(scope);
                }
            }
        }
    }

    /** Composes the invalid scopes again, outermost first, until none is left. */
    void recomposeInvalid() {
        if (disposed || composing) {
            return;
        }
        composing = true;
        try {
            int guard = 0;
            while (!invalid.isEmpty() && !disposed) {
                RecomposeScope next = outermost();
                invalid.remove(next);
                if (!next.invalid || next.released) {
                    continue;
                }
                if (!composer.recompose(next)) {
                    RecomposeScope parent = enclosingScope(next);
                    next.invalid = false;
                    if (parent != null) {
                        parent.invalid = true;
                        invalid.add(parent);
                    } else {
                        invalid.clear();
                        composer.composeRoot(content);
                    }
                }
                if (++guard > 10_000) {
                    throw new IllegalStateException("Recomposition does not settle");
                }
            }
        } finally {
            composing = false;
        }
    }

    private RecomposeScope outermost() {
        RecomposeScope best = null;
        int bestDepth = Integer.MAX_VALUE;
        for (RecomposeScope scope : invalid) {
            int depth = 0;
            for (Composer.Group g = scope.group; g != null; g = g.parent) {
                depth++;
            }
            if (depth < bestDepth) {
                best = scope;
                bestDepth = depth;
            }
        }
        return best;
    }

    private static RecomposeScope enclosingScope(RecomposeScope scope) {
        for (Composer.Group g = scope.group != null ? scope.group.parent : null; g != null; g = g.parent) {
            if (g.scope != null && !g.scope.released) {
                return g.scope;
            }
        }
        return null;
    }
}
