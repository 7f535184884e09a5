package unnamed;

import java.util.Objects;

/** Settings route of the stream profile editor; id is null for a new one (route string "StreamProfileEdit:<id>"). */
public final class StreamProfileEditRoute {
    public final String id;

    public StreamProfileEditRoute(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StreamProfileEditRoute && Objects.equals(id, ((StreamProfileEditRoute) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
