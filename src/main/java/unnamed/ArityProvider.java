package unnamed;

public interface ArityProvider extends FunctionRef {
    /**
     * Reports how many parameters the referenced function takes.
     */
    int getArity();
}
