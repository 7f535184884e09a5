/*
 * A growable int buffer. getValue returns a copy of only the first size elements.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayList extends Counter {
	public int[] values;
	public int size;

	@Override
	public final Object getValue() {
		int[] iArr = this.values;
		int i = this.size;
		return Arrays.copyOf(iArr, i);
	}

	@Override
	public final void setCount(int i) {
		int[] iArr = this.values;
		// Grows the array to at least double its length. For example, length 4 asked for 5 becomes
		// 8, and asked for 20 becomes 20.
		if (iArr.length < i) {
			int[] copyOf = Arrays.copyOf(iArr, Math.max(iArr.length * 2, i));
			this.values = copyOf;
		}
	}

	@Override
	public final int getCount() {
		return this.size;
	}
}
