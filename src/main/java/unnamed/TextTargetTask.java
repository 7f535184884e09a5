package unnamed;

import kotlin.jvm.functions.Function2;

/** The block that hands a request to its target's sink (run in the target's context). */
public final class TextTargetTask implements Function2<Object, Object, Object> {
    public final TextCopier.Target target;
    public final TextTargetRequest request;

    public TextTargetTask(TextCopier.Target target, TextTargetRequest request, Object continuation) {
        this.target = target;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return target.sink.invoke(request);
    }
}
