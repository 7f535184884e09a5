package unnamed;

/** An entry of a saveable registry: what it saves. */
public interface ur2 {
    Object save();
}
