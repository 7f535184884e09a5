package unnamed;

import java.util.Locale;

/** A platform locale (Compose's Locale). */
public final class LocaleWrapper {
    public final Locale locale;

    public LocaleWrapper(Locale locale) {
        this.locale = locale;
    }

    public String toLanguageTag() {
        return locale.toLanguageTag();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleWrapper && ((LocaleWrapper) other).locale.equals(locale);
    }

    @Override
    public int hashCode() {
        return locale.hashCode();
    }

    @Override
    public String toString() {
        return toLanguageTag();
    }
}
