package unnamed;

import java.util.Objects;

/** Settings route of the scene editor; id is null for a new one (route string "SceneEdit:<id>"). */
public final class SceneEditRoute {
    public final String id;

    public SceneEditRoute(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SceneEditRoute && Objects.equals(id, ((SceneEditRoute) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
