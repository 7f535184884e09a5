package unnamed;

/** A unit of work a dispatcher runs and ignores the result of. */
public interface Transaction {
}
