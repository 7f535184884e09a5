package unnamed;

import java.util.Arrays;

/** Growable builder of a char[] ({@link CharArraySerializer}): buffer holds the chars, position the used part. */
public final class CharArrayBuilder extends Counter {
    public char[] buffer;
    public int position;

    @Override
    public Object getValue() {
        return Arrays.copyOf(buffer, position);
    }

    @Override
    public void setCount(int capacity) {
        if (buffer.length < capacity) {
            buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, capacity));
        }
    }

    @Override
    public int getCount() {
        return position;
    }
}
