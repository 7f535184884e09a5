package unnamed;

import java.util.concurrent.Executor;

/** A running image load: the executors its decode task is (re)scheduled on. */
public final class EngineJob {
    public final Executor sourceExecutor;
    public final Executor animationExecutor;
    public final boolean useAnimationPool;

    public EngineJob(Executor sourceExecutor, Executor animationExecutor, boolean useAnimationPool) {
        this.sourceExecutor = sourceExecutor;
        this.animationExecutor = animationExecutor;
        this.useAnimationPool = useAnimationPool;
    }
}
