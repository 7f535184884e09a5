/*
 * Serves two roles. As a loader factory, it builds a resource-id loader whose inner Uri loader
 * depends on the type byte. As a transcoder, it wraps a loaded resource in a LazyDrawableHolder
 * built with the same Resources.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class UriResourceLoaderFactory implements Transcoder, DataLoaderFactory {
    public final byte type;
    public final Resources resources;

    public UriResourceLoaderFactory(Resources resources, byte type) {
        this.type = type;
        this.resources = resources;
    }

    @Override
    public final DataLoader build(LoaderRegistry registry) {
        byte b = type;
        Resources resources = this.resources;
        // The type selects which data the resource ids are loaded as.
        switch (b) {
            // Type 1 loads through an AssetFileDescriptor loader, type 2 through an InputStream
            // loader, and any other type gets NoOpDataLoader.
            case 1:
                return new ResourceIdLoader(resources, registry.getLoaderFor(Uri.class, AssetFileDescriptor.class));
            case 2:
                return new ResourceIdLoader(resources, registry.getLoaderFor(Uri.class, InputStream.class));
            default:
                return new ResourceIdLoader(resources, NoOpDataLoader.INSTANCE);
        }
    }

    @Override
    public final ResourceHandle transcode(ResourceHandle resource, ImageLoadOptions options) {
        // A null resource passes through as null rather than being wrapped.
        if (resource == null) {
            return null;
        }
        return new LazyDrawableHolder(this.resources, resource);
    }
}
