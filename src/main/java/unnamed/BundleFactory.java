package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;

/**
 * Static helpers the renamer gathered under one name: padding modifiers, bundleOf, and the
 * owner and invalidation of a modifier node.
 */
public final class BundleFactory {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    private BundleFactory() {
    }

    public static Modifier padding(ContextElementBase modifier, float all) {
        return SizeModifiers.padding(modifier, all);
    }

    /** padding(horizontal, vertical); bit 1 of mask leaves horizontal at 0, bit 2 vertical. */
    public static Modifier padding(ContextElementBase modifier, float horizontal, float vertical, int mask) {
        return SizeModifiers.padding(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static Modifier v0(ContextElementBase modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    public static Owner requireOwner(Object node) {
        return ((ModifierNode) node).requireOwner();
    }

    /** Asks the node's layout to be drawn and described again. */
    public static void invalidate(Object node) {
        ModifierNode n = (ModifierNode) node;
        if (n.isAttached) {
            n.requireLayoutNode().invalidateSemantics();
            n.invalidateDraw();
        }
    }

    /** A bundle of the pairs' keys and values (bundleOf). */
    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bit 1 or 2 leaves damping 1 or stiffness 1500. */
    public static SpringConfig spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringConfig((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness, visibilityThreshold);
    }

    public static SpringConfig springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return spring(dampingRatio, stiffness, visibilityThreshold, mask);
    }

    /** tween(durationMillis, delayMillis, easing); mask bit 1 or 2 leaves duration 300 or delay 0, bit 4 the easing default. */
    public static TweenAnimation tweenSpec(int durationMillis, int mask, Object easing) {
        return new TweenAnimation((mask & 1) != 0 ? 300 : durationMillis, 0, (mask & 4) != 0 ? null : easing);
    }

    /** The same tween spec, under the name the HUD's status animations use. */
    public static TweenAnimation createSpec(int durationMillis, int mask, Object easing) {
        return tweenSpec(durationMillis, mask, easing);
    }

    public static Bundle create(Object[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Object item : pairs) {
            Pair<?, ?> pair = (Pair<?, ?>) item;
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }

    /**
     * Decodes a bitmap from a stream for an image reader. On API 34 a hardware bitmap of an image
     * with a multi-picture marker (Ultra HDR) is decoded in ARGB_8888 and then copied to hardware,
     * since decoding it straight to hardware fails there.
     */
    public static android.graphics.Bitmap decodeStream(java.io.InputStream stream, android.graphics.BitmapFactory.Options options, DataHolder reader) {
        if (android.os.Build.VERSION.SDK_INT == 34 && BoundaryReflection.isHardwareConfig(options) && needsHardwareWorkaround(reader)) {
            options.inPreferredConfig = android.graphics.Bitmap.Config.ARGB_8888;
            try {
                android.graphics.Bitmap decoded = android.graphics.BitmapFactory.decodeStream(stream, null, options);
                if (decoded == null) {
                    return null;
                }
                android.graphics.Bitmap copy = copyToHardware(decoded);
                decoded.recycle();
                return copy;
            } finally {
                options.inPreferredConfig = android.graphics.Bitmap.Config.HARDWARE;
            }
        }
        return android.graphics.BitmapFactory.decodeStream(stream, null, options);
    }

    /** Whether the reader's image carries a multi-picture marker; an unreadable header counts as no. */
    public static boolean needsHardwareWorkaround(DataHolder reader) {
        try {
            return reader.containsImage();
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** A hardware copy of a software bitmap. */
    public static android.graphics.Bitmap copyToHardware(android.graphics.Bitmap bitmap) {
        android.graphics.Bitmap copy = bitmap.copy(android.graphics.Bitmap.Config.HARDWARE, false);
        if (copy == null) {
            throw new IllegalStateException("Could not copy the bitmap to a hardware bitmap");
        }
        return copy;
    }

    /**
     * The Ed25519 range check on 8-word little-endian unsigned numbers: true when x is at least y,
     * that is when x is NOT below the bound y.
     */
    public static boolean lessThan(int[] x, int[] y) {
        for (int i = 7; i >= 0; i--) {
            int a = x[i] + Integer.MIN_VALUE;
            int b = y[i] + Integer.MIN_VALUE;
            if (a != b) {
                return a > b;
            }
        }
        return true;
    }

    /** zz (16 words) = x * x, x being 8 little-endian unsigned words. */
    public static void squareLimbs(int[] x, int[] zz) {
        multiplyLimbs(x, x, zz);
    }

    /** zz (16 words) = x * y, both 8 little-endian unsigned words. */
    public static void multiplyLimbs(int[] x, int[] y, int[] zz) {
        int[] product = new int[16];
        for (int i = 0; i < 8; i++) {
            long xi = x[i] & 0xffffffffL;
            long carry = 0;
            for (int j = 0; j < 8; j++) {
                carry += xi * (y[j] & 0xffffffffL) + (product[i + j] & 0xffffffffL);
                product[i + j] = (int) carry;
                carry >>>= 32;
            }
            product[i + 8] = (int) carry;
        }
        System.arraycopy(product, 0, zz, 0, 16);
    }

    /** Adds the 8 words of x from xOff, plus carryIn, into z from zOff; returns the carry out. */
    public static int subtractWindow(int xOff, int zOff, int carryIn, int[] x, int[] z) {
        long carry = carryIn & 0xffffffffL;
        for (int i = 0; i < 8; i++) {
            carry += (x[xOff + i] & 0xffffffffL) + (z[zOff + i] & 0xffffffffL);
            z[zOff + i] = (int) carry;
            carry >>>= 32;
        }
        return (int) carry;
    }
}
