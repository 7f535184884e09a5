package unnamed;

import app.brix.core.BrowserWidgetConfig$$serializer;

/** Companion of BrowserWidgetConfig: gives its serializer. */
public final class BrowserWidgetConfigCompanion {
    public final KSerializer serializer() {
        return BrowserWidgetConfig$$serializer.INSTANCE;
    }
}
