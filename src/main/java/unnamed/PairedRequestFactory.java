/*
 * Creates a new PairedNode from the current primary and secondary fields on each create call.
 */
package unnamed;

public final class PairedRequestFactory extends PathSpec2 {
    public PrimarySource primary;
    public SecondarySource secondary;

    @Override
    public final ElementNode create() {
        return new PairedNode(this.primary, this.secondary);
    }
}
