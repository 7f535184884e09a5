package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs provideLocalContent again with the same arguments when its restart scope recomposes. */
public final class RestartProvideContent implements Function2 {
    public final long value;
    public final TextStyle style;
    public final BinaryFunction content;
    public final int changed;
    public final byte kind;

    public RestartProvideContent(long value, TextStyle style, BinaryFunction content, int changed, byte kind) {
        this.value = value;
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TlsUtils.provideLocalContent(value, style, content, (GroupComposer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
