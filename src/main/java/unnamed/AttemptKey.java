package unnamed;

/** The key a load was first attempted under (the data-cache key of the original request). */
public interface AttemptKey extends CacheKey {
}
