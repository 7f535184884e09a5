package unnamed;

import android.content.res.Resources;
import android.net.Uri;

/**
 * Loads an Android resource id (an Integer model) by turning it into its
 * android.resource://package/type/name Uri and handing that to the Uri loader.
 */
public final class ResourceIdLoader implements DataLoader {
    public final Resources resources;
    public final ModelLoader uriLoader;

    public ResourceIdLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean a(Object model) {
        return true;
    }

    @Override
    public DecodeResult b(Object model, int width, int height, ImageLoadOptions options) {
        Uri uri = resourceUri((Integer) model);
        return uri == null ? null : uriLoader.b(uri, width, height, options);
    }

    /** null when the id names no resource of this app. */
    private Uri resourceUri(int id) {
        try {
            return Uri.parse("android.resource://" + resources.getResourcePackageName(id) + '/'
                    + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id));
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
