package unnamed;

/** The crypto services registry as the cipher factories name it; CURRENT is the constraints in force. */
public final class ServiceRegistry {
    public static final java.util.concurrent.atomic.AtomicReference<ServiceConstraints> CURRENT = ServicesRegistry.constraints;

    private ServiceRegistry() {
    }
}
