/*
 * Renders the item at a given list index through IconItemRenderer with a fixed spacing. Before
 * that, it folds the scope and the index into the changed bit mask that the composer checks.
 */
package unnamed;

import java.util.List;

public final class IconListContent implements IndexedItemContent {

    public final List items;
    public final float spacing;

    public IconListContent(List items, float spacing) {
        this.items = items;
        this.spacing = spacing;
    }

    @Override
    public final Object renderItem(Object scope, Object idx, Object composer, Object changed) {
        ButtonScope btnScope = (ButtonScope)scope;
        int index = ((Number)idx).intValue();
        ComposerBase composer1 = (ComposerBase)composer;
        int changedVal = ((Number)changed).intValue();

        int updated;
        // Bits 1-2 cover the scope and bits 4-5 the index, and each pair is filled from the
        // composer only while it is still 0, with 0b100 or 0b10. Example: changed 0 with f true
        // and d false yields 0b10100.
        if ((changedVal & 0b110) == 0) {
            int flag = composer1.f(btnScope) ? 0b100 : 0b10;
            updated = changedVal | flag;
        } else {
            updated = changedVal;
        }

        if ((updated & 0b110000) == 0) {
            int flag = composer1.d(index) ? 0b100000 : 0b10000;
            updated |= flag;
        }

        // The second argument is false only when bits 7, 4 and 1 of the mask are set and bit 0 is
        // clear, as in 0b10010010.
        boolean active = composer1.R(updated & 1, (updated & 0b10010011) != 0b10010010);
        if (active) {
            // An index outside the list throws IndexOutOfBoundsException.
            IconItem item = (IconItem)this.items.get(index);
            composer1.a0(-741709434);
            IconItemRenderer.render(item, this.spacing, composer1, 0);
            composer1.p(false);
        } else {
            composer1.U();
        }
        return KotlinUnitHolder.a;
    }
}
