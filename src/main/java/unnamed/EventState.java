package unnamed;

/** A placement scope as a deferred measure result hands it to its placement block. */
public abstract class EventState extends AbstractPointerMove {
}
