package unnamed;

import java.util.List;

/** The current locales, first preferred (Compose's LocaleList). */
public final class LocaleListWrapper {
    public final List<LocaleWrapper> locales;

    public LocaleListWrapper(List<LocaleWrapper> locales) {
        this.locales = locales;
    }

    public LocaleWrapper get(int index) {
        return locales.get(index);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListWrapper && ((LocaleListWrapper) other).locales.equals(locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }
}
