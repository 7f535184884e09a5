package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Measures a deletion for a text field's key command, by kind: 18 one character back, 19 one
 * forward, 20 and 21 a word back and forward, 22 and 23 to the line start and end. It gives the
 * distances as a ValueConverter of the same kind does, or null when there is nothing to delete.
 */
public final class TextDeleteDistanceMeasure implements Function1<Object, Object> {
    public final byte kind;

    public TextDeleteDistanceMeasure(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        return new ValueConverter(kind).d(state);
    }
}
