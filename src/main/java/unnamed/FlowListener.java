package unnamed;

/** A listener a flow source keeps while an effect is active. */
public interface FlowListener {
}
