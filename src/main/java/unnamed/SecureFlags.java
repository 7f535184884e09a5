/*
 * Window configuration built from focusability, a SecurePolicy and a clipping flag, with value
 * equality over every field. The int flags combine a base value chosen by focusable with extra
 * bits for SecurePolicy.SecureOn and for disabled clipping. The dismiss, gesture-exclusion and
 * window type fields are the same for every instance.
 */
package unnamed;

public final class SecureFlags {
    public final int flags;
    public final boolean inheritSecurePolicy;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean excludeFromSystemGesture;
    public final short windowType;

    public SecureFlags(boolean focusable, SecurePolicy securePolicy, boolean clippingEnabled, int mask) {
        WindowConfig config = WindowDefaults.DEFAULT;
        int windowFlags;
        // Example: focusable true, SecureOn and clipping false give 262144 | 8192 | 512 = 270848.
        if (!focusable) {
            windowFlags = 262152;
        } else {
            windowFlags = 262144;
        }
        if (securePolicy == SecurePolicy.SecureOn) {
            windowFlags |= 8192;
        }
        // Inherit is stored as a separate boolean rather than folded into flags; any other policy
        // sets neither the bit nor this flag.
        boolean inherit = securePolicy == SecurePolicy.Inherit;
        if (!clippingEnabled) {
            windowFlags |= 512;
        }
        this.flags = windowFlags;
        this.inheritSecurePolicy = inherit;
        this.dismissOnBackPress = true;
        this.dismissOnClickOutside = true;
        this.excludeFromSystemGesture = true;
        this.windowType = (short) 1002;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SecureFlags)) {
                return false;
            }
            SecureFlags secureFlags = (SecureFlags) obj;
            if (this.flags != secureFlags.flags || this.inheritSecurePolicy != secureFlags.inheritSecurePolicy || this.dismissOnBackPress != secureFlags.dismissOnBackPress || this.dismissOnClickOutside != secureFlags.dismissOnClickOutside || this.excludeFromSystemGesture != secureFlags.excludeFromSystemGesture || this.windowType != secureFlags.windowType) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same six fields that equals compares, plus a constant false term, so equal
        // objects hash alike.
        return (CommonHelpers.mixBoolean(CommonHelpers.mixBoolean(CommonHelpers.mixBoolean(CommonHelpers.mixBoolean(CommonHelpers.mixBoolean(this.flags * 31, 31, this.inheritSecurePolicy), 31, this.dismissOnBackPress), 31, this.dismissOnClickOutside), 31, this.excludeFromSystemGesture), 31, false) + this.windowType) * 31;
    }
}
