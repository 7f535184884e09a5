package unnamed;

import kotlin.jvm.functions.Function2;

/** The block that runs a range mapping task with its resolver (in the resolver's context). */
public final class ContextTask implements Function2<Object, Object, Object> {
    public final TextRangeResolver resolver;
    public final RangeMappingTask task;

    public ContextTask(TextRangeResolver resolver, RangeMappingTask task, Object continuation) {
        this.resolver = resolver;
        this.task = task;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return resolver.resolve(task.range, task.text);
    }
}
