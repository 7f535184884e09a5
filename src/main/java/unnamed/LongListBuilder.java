/*
 * Collects longs in the growable values buffer, of which the first count slots are in use. d
 * reports count, and a returns just those slots as a ULongArray.
 */
package unnamed;

import java.util.Arrays;

public final class LongListBuilder extends PrimitiveArrayBuilder {

    public long[] values;
    public int count;

    // Grows the buffer to at least the requested size, at least doubling it.
    @Override
    public final void b(int i) {
        long[] buffer = this.values;
        if (buffer.length < i) {
            int length = buffer.length * 2;
            // With length 4, a request for 5 gives 8 and a request for 20 gives 20.
            if (i < length) {
                i = length;
            }
            this.values = Arrays.copyOf(buffer, i);
        }
    }

    @Override
    public final int d() {
        return this.count;
    }

    @Override
    public final Object a() {
        return new ULongArray(Arrays.copyOf(this.values, this.count));
    }
}
