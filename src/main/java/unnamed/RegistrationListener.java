package unnamed;

/** Called once when a connection's registration completes. */
public interface RegistrationListener extends ZeroArgFunction {
}
