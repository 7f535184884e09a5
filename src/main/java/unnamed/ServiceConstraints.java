package unnamed;

/** The constraints crypto services are checked against; NONE allows everything. */
public interface ServiceConstraints {
    ServiceConstraints NONE = new ServiceConstraints() {
    };
}
