package unnamed;

/** Marks a coroutine started with explicit parent and activity flags. */
public interface MediaFlags {
}
