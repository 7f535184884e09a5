/*
 * An abstract state base that also carries one value, fixed at construction.
 */
package unnamed;

public abstract class ValueHolder extends StateBase {
	public final Object value;

	public ValueHolder(Object obj, boolean z) {
		super(z);
		this.value = obj;
	}
}
