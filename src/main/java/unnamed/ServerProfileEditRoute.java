package unnamed;

import java.util.Objects;

/** Settings route of the server profile editor; id is null for a new one (route string "ServerProfileEdit:<id>"). */
public final class ServerProfileEditRoute {
    public final String id;

    public ServerProfileEditRoute(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ServerProfileEditRoute && Objects.equals(id, ((ServerProfileEditRoute) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
