package unnamed;

/** A generated serializer as the named-type descriptor refers to it. */
public interface GeneratedSerialization extends NestedSerializer {
}
