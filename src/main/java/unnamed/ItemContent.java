package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content of one lazy list item (item scope, index, composer, changed), picked by kind: 0
 * shows the label of entry index of the list in first, 1 the entry of the source in first. key is
 * the key of the item being measured, when known.
 */
public final class ItemContent implements Function4<Object, Object, Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;
    public Object key;

    public ItemContent(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Composer c = Composer.of(composer);
        int i = ((Number) index).intValue();
        Object entry = first instanceof List ? ((List<?>) first).get(i) : first;
        Text.text(String.valueOf(entry), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
