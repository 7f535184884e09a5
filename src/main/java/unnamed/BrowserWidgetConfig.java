/*
 * An immutable value describing one browser widget: an id, a URL, an enabled switch, position and
 * size as floats, and a refresh interval in milliseconds. The plain constructor requires a
 * non-null id and url. The mask constructor fills any field absent from serialized data with a
 * default. equals, hashCode and toString all cover the same eight fields.
 */
package unnamed;

import app.brix.core.BrowserWidgetConfig$$serializer;

public final class BrowserWidgetConfig {

    public static final BrowserWidgetConfigCompanion Companion = new BrowserWidgetConfigCompanion();

    public final String id;

    public final String url;

    public final boolean enabled;

    public final float posX;

    public final float posY;

    public final float width;

    public final float height;

    public final long refreshMs;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrowserWidgetConfig)) {
            return false;
        }
        BrowserWidgetConfig browserWidgetConfig = (BrowserWidgetConfig) other;
        // Floats are compared with Float.compare, so two NaN values count as equal while 0.0f and
        // -0.0f do not.
        return Equality.areEqual(this.id, browserWidgetConfig.id) &&
                Equality.areEqual(this.url, browserWidgetConfig.url) &&
                this.enabled == browserWidgetConfig.enabled &&
                Float.compare(this.posX, browserWidgetConfig.posX) == 0 &&
                Float.compare(this.posY, browserWidgetConfig.posY) == 0 &&
                Float.compare(this.width, browserWidgetConfig.width) == 0 &&
                Float.compare(this.height, browserWidgetConfig.height) == 0 &&
                this.refreshMs == browserWidgetConfig.refreshMs;
    }

    @Override
    public final int hashCode() {
        // The helper calls nest so that id is folded in first and refreshMs is added last, with 31
        // as the multiplier at each step; this must stay in step with the fields that equals
        // compares.
        return Long.hashCode(this.refreshMs) +
                TextHelpers.hashFloat(this.height,
                        TextHelpers.hashFloat(this.width,
                                TextHelpers.hashFloat(this.posY,
                                        TextHelpers.hashFloat(this.posX,
                                                ObjectHelpers.hashBoolean(ObjectHelpers.hashString(this.id.hashCode() * 31, this.url, 31), 31, this.enabled),
                                                31),
                                        31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text such as BrowserWidgetConfig(id=a, url=b, enabled=true, posX=0.5, posY=0.5,
        // width=0.18, height=0.18, refreshMs=200), with posY, width and their labels appended by
        // the float helper.
        StringBuilder builder = TextHelpers.builderOf("BrowserWidgetConfig(id=", this.id, ", url=", this.url, ", enabled=");
        builder.append(this.enabled);
        builder.append(", posX=");
        builder.append(this.posX);
        builder.append(", posY=");
        TextHelpers.appendFloats(builder, this.posY, ", width=", this.width, ", height=");
        builder.append(this.height);
        builder.append(", refreshMs=");
        builder.append(this.refreshMs);
        builder.append(")");
        return builder.toString();
    }

    public BrowserWidgetConfig(String id, String url, boolean enabled, float posX, float posY, float width, float height, long refreshMs) {
        // getClass() on a null id or url throws NullPointerException before any field is assigned.
        id.getClass();
        url.getClass();
        this.id = id;
        this.url = url;
        this.enabled = enabled;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.refreshMs = refreshMs;
    }

    // Deserialization constructor: each bit of mask marks a field that was present; id and url are required.
    public BrowserWidgetConfig(int mask, String id, String url, boolean enabled, float posX, float posY, float width, float height, long refreshMs) {
        // Bits 0 and 1 must both be set; for example, mask 5 (binary 101) gives 5 & 3 = 1, so the
        // required-field error is raised.
        if (3 != (mask & 3)) {
            SerializationErrors.throwMissingFields(mask, 3, BrowserWidgetConfig$$serializer.INSTANCE.getDescriptor());
            // This line runs only if the helper returns; throwing null then raises
            // NullPointerException, so construction never goes on with a missing id or url.
            throw null;
        }
        this.id = id;
        this.url = url;
        // Bits 4 through 128 guard the optional fields in declaration order; for example, mask 3
        // yields enabled true, posX and posY 0.5, width and height 0.18, and refreshMs 200.
        if ((mask & 4) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((mask & 8) == 0) {
            this.posX = 0.5f;
        } else {
            this.posX = posX;
        }
        if ((mask & 16) == 0) {
            this.posY = 0.5f;
        } else {
            this.posY = posY;
        }
        if ((mask & 32) == 0) {
            this.width = 0.18f;
        } else {
            this.width = width;
        }
        if ((mask & 64) == 0) {
            this.height = 0.18f;
        } else {
            this.height = height;
        }
        if ((mask & 128) == 0) {
            this.refreshMs = 200;
        } else {
            this.refreshMs = refreshMs;
        }
    }
}
