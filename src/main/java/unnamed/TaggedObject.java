package unnamed;

/**
 * Adds nothing to TaggedContainer; obj and kind pass through unchanged.
 */
public final class TaggedObject extends TaggedContainer {

   public TaggedObject(Object obj, byte kind) {
      super(obj, kind);
   }
}
