package unnamed;

/** Marks the state objects the protocol code keeps per connection. */
public interface ProtocolState {
}
