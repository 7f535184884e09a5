package unnamed;

/**
 * The scope a cached drawing is built in (CacheDrawScope): it reads the size, density and
 * direction of the node it builds for (params, also seen as cacheParams) and keeps the draw result
 * its builder chose with onDrawWithContent.
 */
public final class DrawCacheScope implements Density {
    public DrawCacheParams params;
    public DrawResult drawResult;
    /** The params under the name builders read them by; always the current params. */
    public final DrawCacheParams cacheParams = new DrawCacheParams() {
        @Override
        public Density getDensity() {
            return params.getDensity();
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return params.getLayoutDirection();
        }

        @Override
        public long getSize() {
            return params.getSize();
        }
    };

    @Override
    public float getDensity() {
        return params.getDensity().getDensity();
    }

    @Override
    public float getFontScale() {
        return params.getDensity().getFontScale();
    }

    /** Draws with block (given the draw scope, which draws the content with drawContent()). */
    public DrawResult onDrawWithContent(Callback0 block) {
        drawResult = new DrawResult(block);
        return drawResult;
    }
}
