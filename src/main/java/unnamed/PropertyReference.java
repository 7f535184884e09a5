/*
 * Base for property references. Equality uses owner, name, signature and receiver, and hashing
 * uses owner, name and signature. reflect() computes the reflected property on first use and
 * caches it, and toString prefers that property when it is a different object.
 */
package unnamed;

public abstract class PropertyReference extends PropertyBase implements ReflectiveProperty {
    public final boolean isSelfReflective;

    public PropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, (i & 1) == 1);
        // Set to false by this constructor, so reflect() always goes to the cached or computed
        // property.
        this.isSelfReflective = false;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyReference) {
            PropertyReference propertyReference = (PropertyReference) obj;
            // The receiver takes part in equality, so references bound to different receivers are
            // unequal. hashCode leaves it out, which still gives equal objects equal hashes.
            if (getOwner().equals(propertyReference.getOwner()) && name.equals(propertyReference.name) && signature.equals(propertyReference.signature) && ObjectsUtil.areEqual(receiver, propertyReference.receiver)) {
                return true;
            }
            return false;
        }
        if (obj instanceof ReflectiveProperty) {
            // Any other reflective property is compared against this reference's reflected form,
            // using that property's own equals.
            return obj.equals(reflect());
        }
        return false;
    }

    public final KotlinProperty reflect() {
        if (this.isSelfReflective) {
            return this;
        }
        KotlinProperty kotlinProperty = this.reflected;
        // Computed on the first call and cached; a null result is recomputed on the next call.
        if (kotlinProperty == null) {
            kotlinProperty = computeReflected();
            this.reflected = kotlinProperty;
        }
        return kotlinProperty;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return signature.hashCode() + BitUtil.addHash(getOwner().hashCode() * 31, name, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        KotlinProperty kotlinPropertyReflect = reflect();
        if (kotlinPropertyReflect != this) {
            return kotlinPropertyReflect.toString();
        }
        // Reached only when reflect() returns this object itself.
        return ShadowModifiersKt.concat(new StringBuilder("property "), name, " (Kotlin reflection is not available)");
    }
}
