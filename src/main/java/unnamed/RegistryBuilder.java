package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.module.LibraryGlideModule;

import java.util.List;

/** Builds an image loader registry and lets each registered module add its components to it. */
public final class RegistryBuilder {
    private RegistryBuilder() {
    }

    public static Registry createRegistry(Glide glide, List modules) {
        Registry registry = new Registry();
        Context context = glide.getContext();
        for (Object module : modules) {
            if (module instanceof LibraryGlideModule) {
                ((LibraryGlideModule) module).registerComponents(context, glide, registry);
            } else if (module instanceof GlideModule) {
                ((GlideModule) module).registerComponents(context, glide, registry);
            } else {
                throw new IllegalArgumentException("not an image loader module: " + module);
            }
        }
        return registry;
    }
}
