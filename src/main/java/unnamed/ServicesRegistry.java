package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The crypto services registry: the constraints in force (never null) and the default entry. */
public final class ServicesRegistry {
    public static final AtomicReference<ServiceConstraints> constraints = new AtomicReference<>(ServiceConstraints.NONE);
    public static final RegistryEntry defaultEntry = new RegistryEntry("constraints", ServiceConstraints.NONE);

    private ServicesRegistry() {
    }
}
