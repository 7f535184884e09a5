package unnamed;

import java.util.ArrayList;

/**
 * Several loaders for one model and data class, asked in order: it takes a model any of them
 * takes, and builds the load data of the first one that takes the model and gives load data.
 */
public final class MultiLoader implements ModelLoader {
    public final ArrayList loaders;
    public final DataHolder pool;
    public final byte kind;

    public MultiLoader(ArrayList loaders, DataHolder pool, byte kind) {
        this.loaders = loaders;
        this.pool = pool;
        this.kind = kind;
    }

    @Override
    public boolean a(Object model) {
        for (Object loader : loaders) {
            if (((ModelLoader) loader).a(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public DecodeResult b(Object model, int width, int height, ImageLoadOptions options) {
        for (Object item : loaders) {
            ModelLoader loader = (ModelLoader) item;
            if (loader.a(model)) {
                DecodeResult data = loader.b(model, width, height, options);
                if (data != null) {
                    return data;
                }
            }
        }
        return null;
    }
}
