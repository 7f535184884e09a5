package unnamed;

/**
 * The lazy list scope under the names the screens cast it to: it is a {@link LazyScope} (so a
 * {@link LazyItemList}) and an {@link Observer}. Lazy lists make their scope as one of these so
 * that every name fits; addItem adds one item.
 */
public class ScopeList extends LazyScope implements Observer {
}
