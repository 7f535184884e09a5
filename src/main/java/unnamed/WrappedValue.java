/*
 * Wraps octet content as an encodable primitive that is never empty and serves as its own
 * canonical and definite form. Equality compares contents, and only against another WrappedValue.
 */
package unnamed;

import java.io.IOException;

/** A wrapped value. */
public final class WrappedValue extends EncodablePrimitive {
  /** Creates a wrapped value. */
  public WrappedValue(OctetContent value) {
    this.value = value;
  }

  @Override
  public final int hashCode() {
    // Takes the bitwise complement of the byte hash of the contents.
    return ~IoStreams.hashBytes(value.contents);
  }

  @Override
  public final boolean contentEquals(EncodablePrimitive f) {
    if (!(f instanceof WrappedValue)) return false;

    WrappedValue other = (WrappedValue) f;
    return value.contentEquals(other.value);
  }

  @Override
  public final void encode(MultiTypeWrapper output, boolean noUnknown) throws IOException {
    // The optional tag is written first, then the contents are written as field bytes, with the
    // tag and field numbers passed through as given.
    output.writeOptionalTag(7, noUnknown);
    output.writeFieldBytes(25, false, value.contents);
  }

  @Override
  public final boolean isEmpty() {
    return false;
  }

  @Override
  public final int encodedLength(boolean deterministic) {
    // The length is the wrapped content's own encoded length for the same deterministic flag.
    return value.encodedLength(deterministic);
  }

  @Override
  public final EncodablePrimitive toCanonical() {
    return this;
  }

  @Override
  public final EncodablePrimitive toDefinite() {
    return this;
  }

  public final OctetContent value;
}
