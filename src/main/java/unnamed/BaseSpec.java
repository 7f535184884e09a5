package unnamed;

/** An animation spec another spec can wrap (a delay, a repeat). */
public interface BaseSpec extends ValueSpec {
}
