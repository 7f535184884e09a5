/*
 * Wraps a non-null object as a digest key. Equality and hashing defer to the object, and the
 * digest is fed the bytes of its toString in DigestKey.CHARSET.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements DigestKey {

  public final Object object;

  public ObjectKey(Object object) {
    ArgumentChecks.checkNotNull(object, "Argument must not be null");
    this.object = object;
  }

  @Override
  public final void updateDigest(MessageDigest digest) {
    // Two keys with equal objects feed the same bytes only if their toString texts also match.
    digest.update(object.toString().getBytes(DigestKey.CHARSET));
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof ObjectKey) {
      ObjectKey objectKey = (ObjectKey) other;
      return object.equals(objectKey.object);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return object.hashCode();
  }

  @Override
  public final String toString() {
    return "ObjectKey{" +
        "object=" + object +
        '}';
  }
}
