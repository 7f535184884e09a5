/*
 * Combines several roles in one class, and its three fields are read differently depending on
 * which constructor ran. As an applier wrapper it forwards each call to the delegate, adding mask
 * to indices only while count is zero. As an offset mapping it forwards to the wrapped mapping and
 * checks the results against mask and count. As a duration spec it forwards to a float tween spec.
 * insert, remove and shiftSlots treat delegate as a long array holding an open-addressed set whose
 * size is count. Calling a method that expects a different delegate type than the one stored
 * throws ClassCastException.
 */
package unnamed;

/**
 * Field meaning depends on the constructor. When wrapping an ComposeApplier, mask is an index shift and count
 * is the nesting depth kept by d and m.
 */
public final class OffsetApplier implements ComposeApplier, OffsetMapping, VectorizedDurationBasedSpec {
    public Object delegate;
    public int mask;
    public int count;

    /**
     * Leaves every field at its default: delegate is null and both mask and count are zero.
     */
    public OffsetApplier(int i) {
    }

    /**
     * first bounds the inputs of u and is passed to the check in p; second bounds the inputs of p
     * and is passed to the check in u.
     */
    public OffsetApplier(OffsetMapping mapping, int first, int second) {
        this.delegate = mapping;
        this.mask = first;
        this.count = second;
    }

    public OffsetApplier() {
        this.delegate = new OffsetApplier[256];
        this.mask = 0;
        this.count = 0;
    }

    /**
     * Keeps first and second, and also builds from them and the easing the float tween spec that o
     * and s forward to.
     */
    public OffsetApplier(int first, int second, TweenEasingFunction easing) {
        this.mask = first;
        this.count = second;
        this.delegate = new VectorizedFloatTweenSpec(new FloatTweenSpec(first, second, easing));
    }

    public OffsetApplier(int first, int second, TypedZeroArgFunction applier) {
        this.mask = first;
        this.count = second;
        this.delegate = applier;
    }

    /**
     * At depth zero an index of 2 with mask 5 reaches the delegate as 7; after any unmatched d the
     * index passes through unshifted.
     */
    @Override
    public void c(int index, Object instance) {
        ((ComposeApplier) this.delegate).c(index + (this.count == 0 ? this.mask : 0), instance);
    }

    @Override
    public void d(Object instance) {
        // Raises the depth before forwarding, and m lowers it, so calls to d and m must come in
        // pairs.
        this.count++;
        ((ComposeApplier) this.delegate).d(instance);
    }

    @Override
    public void e() {
        ((ComposeApplier) this.delegate).e();
    }

    @Override
    public void f(int index, Object instance) {
        ((ComposeApplier) this.delegate).f(index + (this.count == 0 ? this.mask : 0), instance);
    }

    @Override
    public void h(
            int fromIndex,
            int toIndex,
            int count) {
        // One shift applies to both ends of the move, so the distance between source and target
        // stays the same.
        int shift = this.count == 0 ? this.mask : 0;
        ((ComposeApplier) this.delegate).h(fromIndex + shift, toIndex + shift, count);
    }

    @Override
    public void i(Object obj, TypedFunction2 block) {
        ((ComposeApplier) this.delegate).i(obj, block);
    }

    @Override
    public Object j() {
        return ((ComposeApplier) this.delegate).j();
    }

    @Override
    public void k(int index, int count) {
        ((ComposeApplier) this.delegate).k(index + (this.count == 0 ? this.mask : 0), count);
    }

    @Override
    public int l() {
        return this.count;
    }

    @Override
    public void m() {
        // An up with no prior down is reported through ComposerRuntimeErrors.a before the depth is
        // decremented.
        if (this.count <= 0) {
            ComposerRuntimeErrors.a("OffsetApplier up called with no corresponding down");
        }
        this.count--;
        ((ComposeApplier) this.delegate).m();
    }

    public void insert(long value) {
        // -1 is the empty-slot marker, so it cannot be stored as a value and is reported through
        // k.h instead.
        if (value == -1L) {
            k.h(zr0.h(value, "номер ", " зарезервирован как метка пустоты"));
            return;
        }
        // Open addressing with linear probing; -1 marks an empty slot
        long hash = (value * -7046029254386353131L);
        // Multiplies by a fixed constant, folds the high half into the low half and masks to the
        // table size. This requires the array length to be a power of two, with mask equal to
        // length minus one.
        int index = this.mask & ((int) (hash ^ hash >>> 0x20));
        while (true) {
            long[] slots = (long[]) this.delegate;
            long current = slots[index];
            if (current == -1) {
                slots[index] = value;
                // The table grows once the load reaches 70 percent; with 16 slots, the 12th stored
                // value (12 * 10 >= 112) doubles the table to 32.
                if (++this.count * 10 >= slots.length * 7) {
                    int newSize = slots.length * 2;
                    long[] newSlots = new long[newSize];
                    for (int i = 0; i < newSize; ++i) {
                        newSlots[i] = -1;
                    }
                    this.delegate = newSlots;
                    this.mask = newSize - 1;
                    // count is reset because the reinsertion loop below counts every live value
                    // again through insert.
                    this.count = 0;
                    for (long old : slots) {
                        if (old != -1) {
                            this.insert(old);
                        }
                    }
                }

                return;
            }

            // A duplicate value is ignored and leaves count unchanged.
            if (current == value) {
                return;
            }

            // Probing wraps from the last slot back to index 0, and the growth rule keeps free
            // slots available for the search to stop on.
            index = (index + 1) & this.mask;
        }
    }

    @Override
    public ve o(long key, ve defaultValue, ve valueWriter, ve defaultValueWriter) {
        return ((VectorizedFloatTweenSpec) this.delegate).o(key, defaultValue, valueWriter, defaultValueWriter);
    }

    /**
     * The check runs only for group indices from 0 to count inclusive; other indices pass through
     * unchecked.
     */
    @Override
    public int p(int groupIndex) {
        int value = ((OffsetMapping) this.delegate).p(groupIndex);
        if (groupIndex >= 0 && groupIndex <= this.count) {
            IndexMappingChecks.c(value, this.mask, groupIndex);
        }
        return value;
    }

    @Override
    public int q() {
        return this.mask;
    }

    public boolean remove(long key) {
        if (key == -1L) {
            return false;
        }

        long hash = key * -7046029254386353131L;
        // Follows the same probe sequence as insert, so reaching an empty slot means the key is
        // absent.
        int index = this.mask & ((int) (hash ^ hash >>> 32));
        while (true) {
            long current = ((long[]) this.delegate)[index];
            if (current == -1) {
                return false;
            }
            if (current == key) {
                break;
            }
            index = (index + 1) & this.mask;
        }

        // Backward-shift deletion is used instead of leaving a marker, so lookups that stop at -1
        // still find values placed further along the chain.
        this.shiftSlots(index);
        --this.count;
        return true;
    }

    @Override
    public ve s(long key, ve defaultValue, ve valueWriter, ve defaultValueWriter) {
        return ((VectorizedFloatTweenSpec) this.delegate).s(key, defaultValue, valueWriter, defaultValueWriter);
    }

    /**
     * The check runs only for group indices from 0 to mask inclusive; other indices pass through
     * unchecked.
     */
    @Override
    public int u(int groupIndex) {
        int value = ((OffsetMapping) this.delegate).u(groupIndex);
        if (groupIndex >= 0 && groupIndex <= this.mask) {
            IndexMappingChecks.b(value, this.count, groupIndex);
        }
        return value;
    }

    /**
     * Scans forward from the freed slot until it finds an empty one. A value moves back into the
     * gap only if its home slot does not lie cyclically in (gap, index]. In a table of 8 with gap
     * 2, a value at 3 whose home is 2 moves to 2, while a value at 4 whose home is 4 stays.
     */
    public void shiftSlots(int index) {
        ((long[]) this.delegate)[index] = -1L;
        // Moves later entries of the probe chain back into the freed slot
        while (true) {
            int gap = index;
            long[] slots;
            long value;
            int home;
            do {
                index++;
                int currentMask = this.mask;
                index &= currentMask;
                slots = (long[]) this.delegate;
                value = slots[index];
                if (value == -1L) {
                    return;
                }
                long hash = -7046029254386353131L * value;
                home = currentMask & (int) (hash ^ hash >>> 32);
            } while (index > gap ? home > gap && home <= index : home > gap || home <= index);
            slots[gap] = value;
            slots[index] = -1L;
        }
    }
}
