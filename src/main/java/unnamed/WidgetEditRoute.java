package unnamed;

import java.util.Objects;

/**
 * Settings route of the widget editor: an existing widget by id, or a new widget of newType
 * (route string "WidgetEdit:<id>" or "WidgetEdit:new.<kind>").
 */
public final class WidgetEditRoute {
    public final String id;
    public final WidgetKind newType;

    public WidgetEditRoute(String id, WidgetKind newType) {
        this.id = id;
        this.newType = newType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WidgetEditRoute && Objects.equals(id, ((WidgetEditRoute) other).id)
                && newType == ((WidgetEditRoute) other).newType;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id) * 31 + Objects.hashCode(newType);
    }
}
