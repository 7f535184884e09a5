package unnamed;

/** The lazy value type of {@link Lazy}, under the short name some serializer tables use. */
public interface ui1<T> extends Lazy<T> {
}
